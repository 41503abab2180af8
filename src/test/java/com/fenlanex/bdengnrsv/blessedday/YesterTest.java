/*
 * Covers the Yester screen. With two seeded archive days it checks one tab per date, each page's
 * rows, sharing a ticked continuation verse, and that the slogan rotation runs once per page and
 * stops on leaving. With an empty archive it checks the dialog and that OK returns Home.
 */
package com.fenlanex.bdengnrsv.blessedday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Yester shows one tab per archived day, lists its verses and shares ticked ones. */
public class YesterTest extends AppTestBase {

    /** The list of the page that shows the given day. */
    private ListView page(String date) {
        // Finds the pager page whose "fragment_b" argument holds the date; only pages the pager
        // has already created are among the child fragments.
        YesterFragment yester = (YesterFragment) shown();
        for (Fragment page : yester.getChildFragmentManager().getFragments()) {
            if (date.equals(page.getArguments().getString("fragment_b"))) {
                return page.getView().findViewById(R.id.listview_bible1);
            }
        }
        throw new AssertionError("no page for " + date);
    }

    @Test
    public void tabsListArchivedDaysAndShareTickedVerse() {
        start();
        archiveTwoDays();

        nav(R.id.nav_yester);

        assertEquals("Yester", title());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Two archived dates give two tabs, in date order.
        assertEquals(2, tabs.getTabCount());
        assertEquals("2026-12-15", tabs.getTabAt(0).getText().toString());
        assertEquals("2026-12-16", tabs.getTabAt(1).getText().toString());
        ListView first = page("2026-12-15");
        // Three rows per day: a two-verse range plus a single verse on the first day, and a
        // three-verse range on the second.
        assertEquals(3, first.getAdapter().getCount() - first.getFooterViewsCount());
        assertEquals("Psalms  103 : 1 - 2", row(first.getChildAt(0), R.id.tv_bible_BookName1));
        // The second row is the range's verse 2, shown with its number.
        assertEquals("2. Placeholder text of Psalms 103:2.", row(first.getChildAt(1), R.id.tv_bible_verse1));
        // Lets the slogan under the pages appear.
        idle(600);
        assertFalse(text(R.id.textView2).isEmpty());

        tabs.getTabAt(1).select();
        idle(300);
        ListView second = page("2026-12-16");
        assertEquals(3, second.getAdapter().getCount() - second.getFooterViewsCount());
        assertEquals("Blessings and Assurance", row(second.getChildAt(0), R.id.tv_category_head1));
        assertEquals("Numbers  6 : 24 - 26", row(second.getChildAt(0), R.id.tv_bible_BookName1));

        // The third row of the second day is the continuation verse 26.
        second.getChildAt(2).findViewById(R.id.chk_share1).performClick();
        idle(300);
        // Yester's share button lives in its own container, so it is looked up there rather than
        // in the main one.
        View share = activity.findViewById(R.id.relativelayout_for_fragment1).findViewById(R.id.btn_share_verse);
        share.performClick();

        Intent sent = chosen();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("26. Placeholder text of Numbers 6:26."));
        // Sharing unticks the box, and rebuilt rows must not tick it again.
        assertFalse(ticked(second.getChildAt(2), R.id.chk_share1));
        second.invalidateViews(); // rows rebuilt, as on scrolling
        idle(300);
        assertFalse(ticked(second.getChildAt(2), R.id.chk_share1));

        // back to the first day: its list keeps one footer and no second rotation; they end with Yester
        tabs.getTabAt(0).select();
        idle(300);
        // Returning to a page must not add another footer.
        assertEquals(1, page("2026-12-15").getFooterViewsCount());
        TextView slogan = activity.findViewById(R.id.textView2);
        // A one-element array, so the anonymous watcher can count each text change during the
        // wait.
        final int[] shown = {0};
        slogan.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) {
                shown[0]++;
            }
        });
        // 100 s of idle time for the count checked below.
        idle(100000);
        assertEquals(20, shown[0]); // one rotation per page, one slogan every 10 s each
        assertRotationEndsOnLeaving(R.id.textView2, R.id.nav_about);
    }

    @Test
    public void emptyArchiveShowsDialogAndOkGoesBack() {
        start();

        nav(R.id.nav_yester);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TextView message = dialog.findViewById(R.id.alert_dialog_message);
        assertTrue(message.getText().toString().startsWith("No Bible Readings available in Yester"));
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        idle(300);
        assertFalse(dialog.isShowing());
        // OK on the empty-archive dialog closes it and goes Home.
        assertTrue(shown() instanceof HomeFragment);
        assertEquals("Blessed Day", title());
    }
}
