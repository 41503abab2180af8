/*
 * Fixed string keys, one for each fragment screen, kept in one class so every caller uses the same
 * constant.
 */
package com.fenlanex.bdengnrsv.blessedday;

public class Constants {

    // constants for fragments display
    public static final String FRAG_README                  = "fragment_read_me";
    public static final String FRAG_DISPLAY_VERSE           = "fragment_display_verse";
    public static final String FRAG_HOME                    = "fragment_home";
    public static final String FRAG_A                       = "fragment_a";
    /**
     * Its value matches "fragment_b", the argument key under which FragmentB.newInstance stores
     * its value.
     */
    public static final String FRAG_B                       = "fragment_b";
    public static final String FRAG_C                       = "fragment_c";
    public static final String FRAG_WORD_FOR_THE_DAY        = "fragment_wordfortheday";
    public static final String FRAG_DISPLAY_YESTER_VERSE    = "fragment_display_yester_verse";
    public static final String FRAG_YESTER                  = "fragment_yester";
    public static final String FRAG_ARCHIVE                 = "fragment_archive";

}
