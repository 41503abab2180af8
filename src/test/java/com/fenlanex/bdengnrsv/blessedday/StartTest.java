package com.fenlanex.bdengnrsv.blessedday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The first start copies the database and shows Home with a verse from it. */
public class StartTest extends AppTestBase {

    @Test
    public void firstStartCopiesDatabaseAndShowsHomeVerse() {
        start();

        assertEquals("Copy database success", ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof HomeFragment);
        assertEquals("Blessed Day", title());
        // all 16 home verses were found in table bible, and one of them shows
        assertEquals(16, MainActivity.homeList.size());
        String verse = text(R.id.introtextmainpage1);
        assertTrue(verse, MainActivity.homeList.contains(verse));
        assertTrue(verse, verse.startsWith("Placeholder text of "));
        assertEquals(34, MainActivity.EnviMsgArray.length);

        assertRotationEndsOnLeaving(R.id.introtextmainpage1, R.id.nav_about);
    }
}
