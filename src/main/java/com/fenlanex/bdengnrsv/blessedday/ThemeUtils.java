/*
 * Holds the chosen color theme as a static int and maps it to one of nineteen AppTheme styles.
 * changeToTheme records a new index and recreates the calling activity: it starts a fresh instance
 * of the same class and finishes the old one. onActivityCreateSetTheme then applies the stored
 * index to an activity, and it must run before that activity's content view is set. The index
 * lives only in a static field, so it starts at 0 (Amber) and keeps its value only while the
 * process runs.
 */
package com.fenlanex.bdengnrsv.blessedday;

import android.app.Activity;
import android.content.Intent;

public class ThemeUtils {

    String userThemeValue;

    /**
     * These indices are the values onActivityCreateSetTheme switches on, and each one selects the
     * style with the same color name.
     */
    public static final int AMBER = 0;
    public static final int BLUE = 1;
    public static final int BLUEGREY = 2;
    public static final int BROWN = 3;
    public static final int CYAN = 4;
    public static final int DEEPORANGE = 5;
    public static final int DEEPPURPLE = 6;
    public static final int GREEN = 7;
    public static final int GREY = 8;
    public static final int INDIGO = 9;
    public static final int LIGHTBLUE = 10;
    public static final int LIGHTGREEN = 11;
    public static final int LIME = 12;
    public static final int ORANGE = 13;
    public static final int PINK = 14;
    public static final int PURPLE = 15;
    public static final int RED = 16;
    public static final int TEAL = 17;
    public static final int YELLOW = 18;

    // Currently selected color theme.
    private static int cTheme;

    /**
     * The index is stored before the restart because cTheme is static, so the fresh instance
     * started below reads this same value when it applies its theme.
     */
    public static void changeToTheme(Activity activity, int cTheme) {
        ThemeUtils.cTheme = cTheme;

        activity.startActivity(new Intent(activity, activity.getClass()));
        // This must follow startActivity so that the cross-fade replaces the default transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Finishing the old instance leaves only the rethemed one on the back stack.
        activity.finish();
    }

    /**
     * Set the theme of the Activity.
     * Must be called before setContentView.
     */
    public static void onActivityCreateSetTheme(Activity activity) {
        switch (cTheme) {
            // The default label sits above AMBER and falls through to it, so any index outside 0
            // to 18, such as 42 or -1, gets the Amber style.
            default:
            case AMBER:
                activity.setTheme(R.style.AppTheme_Amber);
                break;
            case BLUE:
                activity.setTheme(R.style.AppTheme_Blue);
                break;
            case BLUEGREY:
                activity.setTheme(R.style.AppTheme_BlueGrey);
                break;
            case BROWN:
                activity.setTheme(R.style.AppTheme_Brown);
                break;
            case CYAN:
                activity.setTheme(R.style.AppTheme_Cyan);
                break;
            case DEEPORANGE:
                activity.setTheme(R.style.AppTheme_DeepOrange);
                break;
            case DEEPPURPLE:
                activity.setTheme(R.style.AppTheme_DeepPurple);
                break;
            case GREEN:
                activity.setTheme(R.style.AppTheme_Green);
                break;
            case GREY:
                activity.setTheme(R.style.AppTheme_Grey);
                break;
            case INDIGO:
                activity.setTheme(R.style.AppTheme_Indigo);
                break;
            case LIGHTBLUE:
                activity.setTheme(R.style.AppTheme_LightBlue);
                break;
            case LIGHTGREEN:
                activity.setTheme(R.style.AppTheme_LightGreen);
                break;
            case LIME:
                activity.setTheme(R.style.AppTheme_Lime);
                break;
            case ORANGE:
                activity.setTheme(R.style.AppTheme_Orange);
                break;
            case PINK:
                activity.setTheme(R.style.AppTheme_Pink);
                break;
            case PURPLE:
                activity.setTheme(R.style.AppTheme_Purple);
                break;
            case RED:
                activity.setTheme(R.style.AppTheme_Red);
                break;
            case TEAL:
                activity.setTheme(R.style.AppTheme_Teal);
                break;
            case YELLOW:
                activity.setTheme(R.style.AppTheme_Yellow);
                break;
        }
    }


}
