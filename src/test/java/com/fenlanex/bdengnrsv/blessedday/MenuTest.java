/*
 * Checks the drawer's simpler screens and actions. User Guide and About must show their text and a
 * changing footer slogan. Share and Feedback must start send and mailto intents. Choosing a colour
 * theme must save it and restart the activity with that theme, and the back key must return Home
 * with the verse list emptied.
 */
package com.fenlanex.bdengnrsv.blessedday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Set;

/** User guide, about, sharing the app, feedback, colour themes and the back key. */
public class MenuTest extends AppTestBase {

    /** The footer's slogans over a minute: they are shown and they change. */
    private void assertSlogansChange() {
        // Six samples ten seconds apart cover a minute; more than one distinct text means the
        // slogan changed, and no sample may be empty.
        Set<String> slogans = textsShown(activity.findViewById(R.id.textFooter), 10000);
        assertTrue(slogans.toString(), slogans.size() > 1 && !slogans.contains(""));
    }

    @Test
    public void userGuideShowsGuideAndSlogans() {
        start();
        nav(R.id.nav_userguide);
        assertTrue(shown() instanceof ReadMeFragment);
        assertEquals("User Guide", title());
        assertTrue(text(R.id.tv_htmlText).contains("Word for the Day"));
        assertSlogansChange();

        assertRotationEndsOnLeaving(R.id.textFooter, R.id.nav_about);
    }

    @Test
    public void aboutShowsTextWithLinksAndSlogans() {
        start();
        nav(R.id.nav_about);
        assertTrue(shown() instanceof AboutFragment);
        assertTrue(text(R.id.tv_htmlText).contains("feedback@mail.example"));
        // getUrls returns the link spans, so at least one link must be clickable, not just present
        // as text.
        assertTrue(((TextView) activity.findViewById(R.id.tv_htmlText)).getUrls().length > 0);
        assertSlogansChange();

        assertRotationEndsOnLeaving(R.id.textFooter, R.id.nav_userguide);
    }

    @Test
    public void shareAppSendsShareTextWithAppName() {
        start();
        nav(R.id.nav_share);

        // Share goes through a chooser, so the inner intent is unwrapped before it is checked.
        Intent sent = chosen();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(activity.getString(R.string.share), sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Blessed Day", sent.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void feedbackOpensMailTo() {
        start();
        nav(R.id.nav_send_email);

        // Feedback starts its intent directly, with no chooser around it.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("mailto:feedback@mail.example", sent.getDataString());
        assertEquals("from Blessed Day app user", sent.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void colourThemeIsSavedAndRestartsActivity() {
        start();
        shadowOf(activity).clickMenuItem(R.id.red);

        // The choice is saved under UserTheme in the BlessedDay_data preferences, and the activity
        // finishes itself.
        assertEquals("RED", activity.getSharedPreferences("BlessedDay_data", Context.MODE_PRIVATE).getString("UserTheme", ""));
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        // A new activity built from the restart intent must read the saved theme; its resolved
        // colorPrimary shows the choice took effect.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        TypedValue primary = new TypedValue();
        restarted.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(0xFFC62828, primary.data);
    }

    @Test
    public void backKeyReturnsHomeAndEmptiesTheList() {
        receiveWord();
        nav(R.id.nav_wordfortheday);
        ListView list = activity.findViewById(R.id.listview_bible);
        // More entries than footers means verse rows are listed before back is pressed.
        assertTrue(list.getAdapter().getCount() > list.getFooterViewsCount());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(300);

        // Only footers remain, so the back key cleared the rows.
        assertEquals(list.getFooterViewsCount(), list.getAdapter().getCount());
        assertTrue(shown() instanceof HomeFragment);
        assertEquals("Blessed Day", title());
    }
}
