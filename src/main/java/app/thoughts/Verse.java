/*
 * An immutable, serializable verse: its text, translation and reference, each shown in its own
 * view of a verse card.
 */
package app.thoughts;

import java.io.Serializable;

public final class Verse implements Serializable {
    public final String text;
    public final String translation;
    public final String reference;

    public Verse(String text, String translation, String reference) {
        this.text = text;
        this.translation = translation;
        this.reference = reference;
    }
}
