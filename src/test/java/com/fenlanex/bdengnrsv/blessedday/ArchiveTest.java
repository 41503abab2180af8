/*
 * Drives the Archive screen through the shared Robolectric helpers. It seeds bd_archive, presses
 * the export button and reads back the HTML file from the Downloads directory, checking that each
 * archived date appears once with its headings, references and numbered verses. The other cases
 * check that going back to Archive from Yester's empty-archive dialog leaves a single footer, and
 * that a dialog appears when there is nothing to export.
 */
package com.fenlanex.bdengnrsv.blessedday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The archive export writes every archived day into "Blessed Day.html" in Downloads. */
public class ArchiveTest extends AppTestBase {

    /**
     * Reads a view from the most recent AlertDialog; the dialogs use their own layouts, so the
     * text is found by view id.
     */
    private static String dialogText(int viewId) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return ((TextView) dialog.findViewById(viewId)).getText().toString();
    }

    /**
     * Counts matches by splitting with limit -1, which keeps trailing empty pieces: "aXbX" split
     * on "X" gives three pieces, so two matches. The part is a regular expression, so the count is
     * exact only for text whose characters match literally.
     */
    private static int occurrences(String text, String part) {
        return text.split(part, -1).length - 1;
    }

    @Test
    public void exportWritesEveryArchivedDayOnce() throws Exception {
        start();
        archiveTwoDays();
        // Gives the command verse a non-ASCII dash before the export, so the later check shows the
        // text survives writing and reading the file as UTF-8.
        sql("UPDATE bible SET verse = ? WHERE book = 42 AND chapter = 13 AND versecount = 34",
                "Love one another — as I have loved you.");
        nav(R.id.nav_archived_bible_verses);
        assertEquals("Archive", title());
        assertTrue(text(R.id.tv_archive_welcome).contains("Blessed Day.html"));
        // Lets posted main-looper work run so the footer has text before it is read.
        idle(300);
        assertFalse(text(R.id.textFooter).isEmpty());

        activity.findViewById(R.id.btnGetArchiveData).performClick();

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Blessed Day.html");
        String html = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(html.startsWith("<html>"));
        // each archived date gets exactly one header, however many rows it has
        assertEquals(1, occurrences(html, "Date : 2026-12-15"));
        assertEquals(1, occurrences(html, "Date : 2026-12-16"));
        assertEquals(1, occurrences(html, "Praise the Lord Offering - Worship"));
        assertTrue(html.contains("Psalms  103 : 1 - 2"));
        assertTrue(html.contains("1. Placeholder text of Psalms 103:1."));
        assertTrue(html.contains("2. Placeholder text of Psalms 103:2."));
        assertTrue(html.contains("God Commands - Love one another"));
        assertTrue(html.contains("John  13 : 34"));
        assertTrue(html.contains("34. Love one another — as I have loved you."));
        assertTrue(html.contains("Numbers  6 : 24 - 26"));
        assertTrue(html.contains("26. Placeholder text of Numbers 6:26."));
        assertEquals("Archiving Done", dialogText(R.id.alert_dialog_heading));

        // After the export, moving to About must stop the footer's slogan rotation.
        assertRotationEndsOnLeaving(R.id.textFooter, R.id.nav_about);
    }

    @Test
    public void returningToArchiveShowsOneFooter() {
        start();
        nav(R.id.nav_archived_bible_verses);
        nav(R.id.nav_yester); // the archive is empty: OK on Yester's dialog goes back to Archive
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialogButtonOK).performClick();
        idle(300);

        // Counts every FooterFragment the activity holds; reopening Archive must leave one footer,
        // not add a second.
        int footers = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FooterFragment) {
                footers++;
            }
        }
        assertEquals(1, footers);
    }

    @Test
    public void emptyArchiveShowsDialog() {
        start();
        nav(R.id.nav_archived_bible_verses);

        // With nothing in bd_archive, pressing export must show a dialog instead.
        activity.findViewById(R.id.btnGetArchiveData).performClick();

        assertTrue(dialogText(R.id.alert_dialog_message).startsWith("No Bible Readings available for Archiving"));
    }
}
