/*
 * Exercises Word for the Day end to end. Pressing receive draws passages into receiveword and
 * lists them; a second visit shows the stored words with a rotating slogan; ticked rows are shared
 * and the selection is then cleared; and a start on a later day moves the stored words into
 * bd_archive. Lower-level cases call DatabaseHelper directly to check how a verse range is split
 * into rows and that repeated draws reach every row. Others build ListBibleAdapter rows to check
 * how single verses, ranges and continuation rows are shown.
 */
package com.fenlanex.bdengnrsv.blessedday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlanex.bdengnrsv.blessedday.adapter.ListBibleAdapter;
import com.fenlanex.bdengnrsv.blessedday.database.DatabaseHelper;
import com.fenlanex.bdengnrsv.blessedday.model.Bible;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Receiving the day's words, the revisit, sharing chosen verses and the rollover. */
public class WordForTheDayTest extends AppTestBase {

    /**
     * The verse list of the current screen; it is looked up each time because navigating replaces
     * the fragment and its views.
     */
    private ListView list() {
        return activity.findViewById(R.id.listview_bible);
    }

    @Test
    public void firstVisitReceivesOnePassageOfEachKindAndListsThem() {
        start();
        nav(R.id.nav_wordfortheday);
        assertTrue(shown() instanceof WordForTheDayFragment);
        // Before receiving, the screen shows a prayer text and the title carries the current date.
        assertTrue(text(R.id.Prayer).length() > 0);
        assertEquals("Word for the Day - " + MainActivity.currentSysDate, title());

        activity.findViewById(R.id.btnReceiveWord).performClick();
        idle(300);

        // one passage head row each from praises, commands and blessings, under today's date
        assertEquals(3, count("SELECT * FROM receiveword WHERE bd_date = ? AND versecount_to != 999",
                MainActivity.currentSysDate));
        ListAdapter adapter = list().getAdapter();
        // Every stored row appears in the list; here the adapter count is compared with no footer
        // subtracted.
        assertEquals(count("SELECT * FROM receiveword"), adapter.getCount());
        Set<String> heads = new HashSet<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list());
            // Each row's verse reads as a number, a dot and a space, then the text.
            assertTrue(row(row, R.id.tv_bible_verse).matches("\\d+\\. Placeholder text of .+"));
            // Rows whose verse-to value is infy are continuation rows. Only the others carry a
            // category head and a reference such as "John  13 : 34" or "Numbers  6 : 24 - 26".
            if (((Bible) adapter.getItem(i)).getVerseCountTo() != DatabaseHelper.infy) {
                heads.add(row(row, R.id.tv_category_head));
                assertTrue(row(row, R.id.tv_bible_BookName).matches(".+  \\d+ : \\d+( - \\d+)?"));
            }
        }
        assertEquals(new HashSet<>(Arrays.asList("Praise the Lord Offering", "God Commands",
                "Blessings and Assurance")), heads);
    }

    @Test
    public void revisitListsTodaysWordsWithChangingSlogan() {
        receiveWord();
        int stored = count("SELECT * FROM receiveword");

        nav(R.id.nav_wordfortheday);

        // Once today's words are stored, the same drawer item opens DisplayVerseFragment instead
        // of the receive screen.
        assertTrue(shown() instanceof DisplayVerseFragment);
        assertEquals(stored, list().getAdapter().getCount() - list().getFooterViewsCount());
        TextView slogan = activity.findViewById(R.id.textView1);
        // Six samples five seconds apart; more than one distinct text shows the slogan rotates.
        Set<String> slogans = textsShown(slogan, 5000);
        assertTrue(slogans.toString(), slogans.size() > 1);

        // Destroying the activity must stop the rotation, so the text stays fixed for the next 90
        // s.
        controller.pause().stop().destroy();
        assertTextStays(slogan);
    }

    @Test
    public void tickedVersesAreSharedAndSelectionReset() {
        receiveWord();
        String first = row(list().getChildAt(0), R.id.tv_bible_verse);
        String second = row(list().getChildAt(1), R.id.tv_bible_verse);

        list().getChildAt(0).findViewById(R.id.chk_share).performClick();
        idle(300);
        // The first tick brings up BottomNavigationFragment with the share button.
        assertTrue(shown() instanceof BottomNavigationFragment);
        list().getChildAt(1).findViewById(R.id.chk_share).performClick();
        idle(300);
        activity.findViewById(R.id.btn_share_verse).performClick();

        Intent sent = chosen();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String shared = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains(first) && shared.contains(second));
        // Sharing resets the static selection and its count and unticks both checkboxes.
        assertTrue(ListBibleAdapter.selectedItems.isEmpty());
        assertEquals(0, ListBibleAdapter.checkBoxChecked);
        assertFalse(ticked(list().getChildAt(0), R.id.chk_share));
        assertFalse(ticked(list().getChildAt(1), R.id.chk_share));
        list().invalidateViews(); // rows rebuilt, as on scrolling
        idle(300);
        // Rebuilt rows must not bring back a tick from the cleared selection.
        assertFalse(ticked(list().getChildAt(0), R.id.chk_share));
    }

    @Test
    public void tickLeftOnAScreenDoesNotCountOnTheNext() {
        receiveWord();
        String first = row(list().getChildAt(0), R.id.tv_bible_verse);
        list().getChildAt(0).findViewById(R.id.chk_share).performClick();
        idle(300);

        // Opening the screen again drops the tick on the first row, so only the second verse is
        // shared.
        nav(R.id.nav_wordfortheday);
        String second = row(list().getChildAt(1), R.id.tv_bible_verse);
        list().getChildAt(1).findViewById(R.id.chk_share).performClick();
        idle(300);
        assertTrue(shown() instanceof BottomNavigationFragment);
        activity.findViewById(R.id.btn_share_verse).performClick();

        String shared = chosen().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains(second) && !shared.contains(first));
    }

    @Test
    public void startOnLaterDayArchivesStoredWords() {
        start();
        // A stored row dated on a different day from today; the next start must treat it as old
        // words.
        sql("INSERT INTO receiveword VALUES ('2026-01-01', 'God Commands', 'Walk humbly', 32, 6, 8, 0)");

        start();

        // The second start moved the old row into bd_archive and emptied receiveword, so the
        // receive screen shows again.
        assertEquals(1, count("SELECT * FROM bd_archive WHERE bd_date = '2026-01-01' AND book = 32"));
        assertEquals(0, count("SELECT * FROM receiveword"));
        nav(R.id.nav_wordfortheday);
        assertTrue(shown() instanceof WordForTheDayFragment);
    }

    @Test
    public void rangeStoresOneRowPerVerseMarked999() {
        start();
        MainActivity.getSysDate();

        DatabaseHelper.getTableRecords("blessings", 1); // Numbers 6:24-26
        DatabaseHelper.getTableRecords("commands", 1);  // John 13:34

        // Numbers 6:24-26 gives a head row with verse-to 26 and one row each for verses 25 and 26
        // marked 999. The single John verse gives one row with verse-to 0, so there are four rows
        // in all.
        assertEquals(1, count("SELECT * FROM receiveword WHERE book = 3 AND versecount = 24 AND versecount_to = 26"));
        assertEquals(2, count("SELECT * FROM receiveword WHERE book = 3 AND versecount IN (25, 26) AND versecount_to = 999"));
        assertEquals(1, count("SELECT * FROM receiveword WHERE book = 42 AND versecount = 34 AND versecount_to = 0"));
        assertEquals(4, count("SELECT * FROM receiveword"));
    }

    @Test
    public void drawReachesEveryRowOfEachTable() {
        start();
        // Sixty draws, each adding rows to receiveword, give enough chances to reach every passage
        // of every table.
        for (int i = 0; i < 60; i++) {
            DatabaseHelper.getReceiveWord();
        }
        // three passages in each of the three tables, the first and the last rows among them
        assertEquals(9, count("SELECT DISTINCT category FROM receiveword"));
    }

    @Test
    public void listRowsShowSingleVerseRangeAndContinuation() {
        start();
        List<Bible> bibles = Arrays.asList(
                new Bible(42, 13, 34, "Love.", "John", 0, "Love one another", "God Commands"),
                new Bible(3, 6, 24, "Bless.", "Numbers", 26, "Peace", "Blessings and Assurance"),
                new Bible(3, 6, 25, "Shine.", "Numbers", DatabaseHelper.infy, "Peace", "Blessings and Assurance"));
        ListBibleAdapter adapter = new ListBibleAdapter(activity, bibles);

        // Verse-to 0 yields a plain "chapter : verse" reference.
        View single = adapter.getView(0, null, list());
        assertEquals("John  13 : 34", row(single, R.id.tv_bible_BookName));
        assertEquals("34. Love.", row(single, R.id.tv_bible_verse));
        assertEquals("God Commands", row(single, R.id.tv_category_head));

        // Verse-to 26 turns the reference into a range starting at verse 24.
        View range = adapter.getView(1, null, list());
        assertEquals("Numbers  6 : 24 - 26", row(range, R.id.tv_bible_BookName));
        assertEquals("Peace", row(range, R.id.tv_category));

        // A continuation row hides the reference and both category labels but keeps its checkbox,
        // so each verse of a range can be shared on its own.
        View continuation = adapter.getView(2, null, list());
        assertEquals("", row(continuation, R.id.tv_bible_BookName));
        assertEquals("25. Shine.", row(continuation, R.id.tv_bible_verse));
        assertEquals(View.GONE, continuation.findViewById(R.id.tv_category).getVisibility());
        assertEquals(View.GONE, continuation.findViewById(R.id.tv_category_head).getVisibility());
        assertNotEquals(View.GONE, continuation.findViewById(R.id.chk_share).getVisibility());
    }
}
