/*
 * A serializable topic with a key, a display title and its items.
 */
package app.thoughts;

import java.io.Serializable;
import java.util.List;

public final class Topic implements Serializable {
    public String key;
    public String title;
    public List items;
}
