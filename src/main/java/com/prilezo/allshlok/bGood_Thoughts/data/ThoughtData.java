package com.prilezo.allshlok.bGood_Thoughts.data;

import java.io.Serializable;

/**
 * One thought of a topic; serializable so a list of them can be put into a Bundle.
 */
public final class ThoughtData implements Serializable {
    /**
     * Filled by Gson from the JSON field of the same name.
     */
    public String text;
}
