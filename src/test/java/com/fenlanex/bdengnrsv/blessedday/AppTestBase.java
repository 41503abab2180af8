package com.fenlanex.bdengnrsv.blessedday;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenlanex.bdengnrsv.blessedday.adapter.ListBibleAdapter;
import com.fenlanex.bdengnrsv.blessedday.database.DatabaseHelper;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/** Starts MainActivity on Robolectric and drives it as a user would; reads the app's database. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    // the app keeps its selection and its open database in static fields, which outlive a test
    @Before
    public void clearSelection() {
        ListBibleAdapter.removeAllSelectsItems();
    }

    @After
    public void closeDatabase() {
        DatabaseHelper.closeDatabase();
    }

    protected MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle(300);
        return activity;
    }

    protected void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Picks a drawer item. */
    protected void nav(int itemId) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        idle(300);
    }

    /** Starts the app and receives today's words through Word for the Day. */
    protected void receiveWord() {
        start();
        nav(R.id.nav_wordfortheday);
        activity.findViewById(R.id.btnReceiveWord).performClick();
        idle(300);
    }

    protected Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.relativelayout_for_fragment);
    }

    protected String text(int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    /** The text of a view inside a list row or another view. */
    protected static String row(View row, int viewId) {
        return ((TextView) row.findViewById(viewId)).getText().toString();
    }

    /** Whether the CheckBox inside a list row is ticked. */
    protected static boolean ticked(View row, int viewId) {
        return ((CheckBox) row.findViewById(viewId)).isChecked();
    }

    /** The texts a view shows at six checks, one after each interval. */
    protected Set<String> textsShown(TextView view, long everyMillis) {
        Set<String> texts = new HashSet<>();
        for (int i = 0; i < 6; i++) {
            idle(everyMillis);
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /** A view's text stays the same over 90 s, in which any of the app's rotations would change it. */
    protected void assertTextStays(TextView view) {
        String before = view.getText().toString();
        Set<String> texts = textsShown(view, 15000);
        texts.add(before);
        assertEquals(texts.toString(), 1, texts.size());
    }

    /** Leaving the screen for another drawer item ends the rotation of the given view's text. */
    protected void assertRotationEndsOnLeaving(int viewId, int otherItemId) {
        TextView view = activity.findViewById(viewId);
        nav(otherItemId);
        assertTextStays(view);
    }

    protected String title() {
        return activity.getSupportActionBar().getTitle().toString();
    }

    /** The intent inside the chooser that the activity started last. */
    protected Intent chosen() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private SQLiteDatabase open() {
        return SQLiteDatabase.openDatabase(activity.getDatabasePath(DatabaseHelper.DBNAME).getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
    }

    protected void sql(String sql, Object... args) {
        SQLiteDatabase db = open();
        db.execSQL(sql, args);
        db.close();
    }

    protected int count(String sql, String... args) {
        SQLiteDatabase db = open();
        Cursor c = db.rawQuery(sql, args);
        int n = c.getCount();
        c.close();
        db.close();
        return n;
    }

    /** Words of two days in the archive: a praise range and a command, then a blessing range. */
    protected void archiveTwoDays() {
        String insert = "INSERT INTO bd_archive VALUES (?, ?, ?, ?, ?, ?, ?)";
        sql(insert, "2026-12-15", "Praise the Lord Offering", "Worship", 18, 103, 1, 2);
        sql(insert, "2026-12-15", "Praise the Lord Offering", "Worship", 18, 103, 2, 999);
        sql(insert, "2026-12-15", "God Commands", "Love one another", 42, 13, 34, 0);
        sql(insert, "2026-12-16", "Blessings and Assurance", "Peace", 3, 6, 24, 26);
        sql(insert, "2026-12-16", "Blessings and Assurance", "Peace", 3, 6, 25, 999);
        sql(insert, "2026-12-16", "Blessings and Assurance", "Peace", 3, 6, 26, 999);
    }
}
