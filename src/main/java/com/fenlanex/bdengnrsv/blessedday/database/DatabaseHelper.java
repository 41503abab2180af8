/*
 * Holds the app's SQLite access and its dialogs. The static methods share one connection,
 * mDatabase, which is opened by path using mContext. getReceiveWord picks a random row from each
 * of the praises, commands and blessings tables and copies it into receiveword, adding one row for
 * each extra verse of a range; copyDataToArchive then copies receiveword into bd_archive. The list
 * methods join receiveword or bd_archive with bible on book, chapter and verse, and
 * saveArchiveAsHtml writes the whole archive to an HTML file. A constructor call must come first
 * because it sets mContext, and each querying method opens the connection and closes it at its
 * end.
 */
package com.fenlanex.bdengnrsv.blessedday.database;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlanex.bdengnrsv.blessedday.MainActivity;
import com.fenlanex.bdengnrsv.blessedday.R;
import com.fenlanex.bdengnrsv.blessedday.model.Bible;
import com.fenlanex.bdengnrsv.blessedday.model.BibleYesterViewHolder;
import com.fenlanex.bdengnrsv.blessedday.model.YesterTabNameHolder;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 2;

    public static String DBNAME = "holybible_eng_nrsv.db";

    public static final String TABLE_RECEIVEWORD = "receiveword";
    private static final String KEY_BD_DATE = "bd_date";
    private static final String KEY_CATEGORY_HEAD = "category_head";
    private static final String KEY_CATEGORY = "category";
    private static final String KEY_BOOK = "book";
    private static final String KEY_CHAPTER = "chapter";

    private static final String KEY_VERSECOUNT_TO = "versecount_to";

    public static final String TABLE_BD_ARCHIVE = "bd_archive";

    private static final String TABLE_COMMANDS = "commands";
    private static final String TABLE_PRAISES = "praises";
    private static final String TABLE_BLESSINGS = "blessings";

    private static final String TABLE_BIBLE = "bible";
    private static final String KEY_VERSECOUNT = "versecount";
    private static final String KEY_VERSE = "verse";
    private static final String KEY_BOOKNAME = "bookname";

    /**
     * Single connection shared by every static method. Because each method closes it at its end,
     * calls must not overlap, or an inner close would end the outer caller's work.
     */
    public static SQLiteDatabase mDatabase;
    /**
     * Static and set by each constructor call. openDatabase, alertWithOk and goToHome all use the
     * latest value, and goToHome casts it to AppCompatActivity.
     */
    public static Context mContext;

    public static int i;

    /**
     * ROWIDs picked by the latest getReceiveWord call, one for each source table.
     */
    public static int praisesRowId;
    public static int commandsRowId;
    public static int blessingsRowId;

    /**
     * Set by getTableRecords from the table name. It keeps its old value when the name matches
     * none of the three table constants.
     */
    public static String i_category_head;

    /**
     * Row count of the last non-empty getListBibleYester result; an empty result leaves it
     * unchanged.
     */
    public static int yesterListCount;

    /**
     * Marker stored in versecount_to on rows that continue a verse range. saveArchiveAsHtml uses
     * it to skip the headings for those rows.
     */
    public static int infy = 999;

    /**
     * Set by getBD_Date to the first column of the last receiveword row, or to "No Data" when the
     * table is empty.
     */
    public static String latestBdDate;

    public DatabaseHelper(Context mContext) {
        // SQLiteOpenHelper is given version 1, but its onCreate and onUpgrade are empty; the
        // static methods reach the file through openDatabase instead.
        super(mContext, DBNAME, null, 1);
        this.mContext = mContext;
    }

    /**
     * Opens the database file directly by path, not through getWritableDatabase, so onCreate and
     * onUpgrade are not run for it. The file must already exist at mContext's database path.
     */
    public static void openDatabase() {
        // Reopens only when there is no connection yet or the last one was closed, so calls within
        // one method reuse the same connection.
        if (mDatabase == null || !mDatabase.isOpen()) {
            String mPath = mContext.getDatabasePath(DBNAME).getPath();
            mDatabase = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.OPEN_READWRITE);
        }

    }

    public static void closeDatabase() {
        // mDatabase stays set after closing, which is why openDatabase checks isOpen as well as
        // null.
        if (mDatabase != null) {
            mDatabase.close();
        }
    }

    // Verses of the reading received on the given date
    public List<Bible> getListBible(String i_bd_date) {
        List<Bible> bibleList = new ArrayList<Bible>();
        openDatabase();

        // Joins on book, chapter and verse number, so each receiveword row, including continuation
        // rows marked with infy, brings back one bible verse. There is no ORDER BY, so rows come
        // in the order SQLite returns them.
        String bQuery = "SELECT " + TABLE_BIBLE + "." + KEY_BOOK + ", " + TABLE_BIBLE + "." + KEY_CHAPTER + ", " + TABLE_BIBLE + "." + KEY_VERSECOUNT + ", " + TABLE_BIBLE + "." + KEY_VERSE
                + ", " + TABLE_BIBLE + "." + KEY_BOOKNAME + ", " + TABLE_RECEIVEWORD + "." + KEY_VERSECOUNT_TO
                + ", " + TABLE_RECEIVEWORD + "." + KEY_CATEGORY + ", " + TABLE_RECEIVEWORD + "." + KEY_CATEGORY_HEAD
                + " FROM "
                + TABLE_BIBLE + " INNER JOIN " + TABLE_RECEIVEWORD + " ON " + TABLE_RECEIVEWORD + "." + KEY_BOOK + " = " + TABLE_BIBLE + "." + KEY_BOOK + " AND " + TABLE_RECEIVEWORD + "." + KEY_CHAPTER + " = " + TABLE_BIBLE + "." + KEY_CHAPTER + " AND " + TABLE_RECEIVEWORD + "." + KEY_VERSECOUNT + " = " + TABLE_BIBLE + "." + KEY_VERSECOUNT + " WHERE " + TABLE_RECEIVEWORD + "." + KEY_BD_DATE + " = ?";
        Cursor c = mDatabase.rawQuery(bQuery, new String[]{String.valueOf(i_bd_date)});

        // On an empty cursor moveToFirst leaves it after the last row, so the loop is skipped and
        // an empty list is returned.
        c.moveToFirst();
        while (!c.isAfterLast()) {

            // Columns are read by position in SELECT order: book, chapter, verse number, verse
            // text, book name, versecount_to, category, category_head.
            Bible bible = new Bible(c.getInt(0), c.getInt(1), c.getInt(2), c.getString(3),
                    c.getString(4), c.getInt(5), c.getString(6), c.getString(7));

            bibleList.add(bible);

            c.moveToNext();
        }
        c.close();
        closeDatabase();

        return bibleList;
    }

    // Archived verses of the given date
    public List<BibleYesterViewHolder> getListBibleYester(String i_bd_date) {
        List<BibleYesterViewHolder> bibleList = new ArrayList<BibleYesterViewHolder>();
        openDatabase();

        // Same join as getListBible, but against bd_archive, with bd_date added as a ninth column.
        String bQuery = "SELECT " + TABLE_BIBLE + "." + KEY_BOOK + ", " + TABLE_BIBLE + "." + KEY_CHAPTER + ", " + TABLE_BIBLE + "." + KEY_VERSECOUNT + ", " + TABLE_BIBLE +
                "." + KEY_VERSE + ", " + TABLE_BIBLE + "." + KEY_BOOKNAME + ", " + TABLE_BD_ARCHIVE + "." + KEY_VERSECOUNT_TO +
                ", " + TABLE_BD_ARCHIVE + "." + KEY_CATEGORY + ", " + TABLE_BD_ARCHIVE + "." + KEY_CATEGORY_HEAD + ", " + TABLE_BD_ARCHIVE + "." + KEY_BD_DATE + " FROM "
                + TABLE_BIBLE + " INNER JOIN " + TABLE_BD_ARCHIVE + " ON " + TABLE_BD_ARCHIVE + "." + KEY_BOOK + " = " + TABLE_BIBLE + "." + KEY_BOOK + " AND " + TABLE_BD_ARCHIVE + "." + KEY_CHAPTER + " = " + TABLE_BIBLE + "." + KEY_CHAPTER + " AND " + TABLE_BD_ARCHIVE + "." + KEY_VERSECOUNT + " = " + TABLE_BIBLE + "." + KEY_VERSECOUNT + " WHERE " + TABLE_BD_ARCHIVE + "." + KEY_BD_DATE + " = ?";
        Cursor c = mDatabase.rawQuery(bQuery, new String[]{String.valueOf(i_bd_date)});

        // With no rows the dialog appears and an empty list is returned; its OK button then leaves
        // the screen through goToHome.
        if (c.getCount() == 0 || c == null) {
            alertWithOk("Yester....", "No data available");
            c.close();
            closeDatabase();
        } else {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                BibleYesterViewHolder bibleYest = new BibleYesterViewHolder(c.getInt(0), c.getInt(1), c.getInt(2),
                        c.getString(3), c.getString(4), c.getInt(5), c.getString(6),
                        c.getString(7), c.getString(8));

                bibleList.add(bibleYest);

                c.moveToNext();
            }
            c.close();
            closeDatabase();
            yesterListCount = bibleList.size();
        }
        return bibleList;
    }


    // Distinct archived dates, one tab each
    public List<YesterTabNameHolder> getBdDateYester() {
        List<YesterTabNameHolder> bdDateYester = new ArrayList<YesterTabNameHolder>();
        openDatabase();

        // GROUP BY leaves one row per date, and SQLite takes category and category_head from one
        // row of that date's group. strftime recasts each date as year-month-day, so the sort
        // follows calendar order when bd_date is in a form strftime parses.
        String bQuery = "SELECT " + KEY_BD_DATE + ", " + KEY_CATEGORY + ", " + KEY_CATEGORY_HEAD + " FROM " + TABLE_BD_ARCHIVE +
                " GROUP BY " + KEY_BD_DATE +
                " ORDER BY strftime('%Y-%m-%d', bd_date ) ASC";
        Cursor c = mDatabase.rawQuery(bQuery, null);

        if (c.getCount() == 0 || c == null) {
            String message = "No Bible Readings available in Yester.  Your Bible Reading must be one day old.\n\nPlease Yester.... tomorrow.  " +
                    "For better understanding of this app, please read \"About\" and \"User Guide\".";
            alertWithOk("Yester....", message);
            c.close();
            closeDatabase();
        } else {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                YesterTabNameHolder yesterTabNameHolder = new YesterTabNameHolder(c.getString(0), c.getString(1), c.getString(2));

                bdDateYester.add(yesterTabNameHolder);

                c.moveToNext();
            }
            c.close();
            closeDatabase();
        }

        return bdDateYester;
    }

    //    ======================================= Saving the whole archive as an HTML file in Downloads
    public void saveArchiveAsHtml() {
        openDatabase();

        // Sorts by date and then by category_head descending, so each date's readings sit together
        // under a single date header.
        String ySQL = "SELECT bible.book, bible.chapter, bible.versecount, bible.verse, bible.bookname, bd_archive.versecount_to, bd_archive.category, bd_archive.category_head, bd_archive.bd_date FROM bible INNER JOIN bd_archive ON bd_archive.book = bible.book AND bd_archive.chapter = bible.chapter AND bd_archive.versecount = bible.versecount ORDER BY strftime('%Y-%m-%d', bd_archive.bd_date ) ASC , bd_archive.category_head  DESC ";
        Cursor c = mDatabase.rawQuery(ySQL, null);

        if (c.getCount() == 0 || c == null) {
            String message = "No Bible Readings available for Archiving.  Your Bible Reading must be one day old.\n\nPlease Archive tomorrow.  " +
                    "For better understanding of this app, please read \"About\" and \"User Guide\".";
            alertWithOk("Archive", message);
            c.close();
            closeDatabase();
        } else {
            c.moveToFirst();
            // The name is fixed, so each export replaces the previous file in Downloads.
            String p_DailyBible = "Blessed Day.html";
            try {

                // mkdir creates only this one folder; it does not create missing parents.
                File newFolder = new File(Environment.getExternalStorageDirectory() + "/Download");
                if (!newFolder.exists()) {
                    newFolder.mkdir();
                }
                File flname = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), p_DailyBible);
                FileOutputStream fos = new FileOutputStream(flname);
                // writeBytes keeps only the low byte of each char, so it writes the ASCII markup
                // alone; the text from the database is written as UTF-8, as the meta tag declares.
                DataOutputStream oos = new DataOutputStream(fos);

                oos.writeBytes("<html>");
                oos.writeBytes("\r\n");
                oos.writeBytes("<head>");
                oos.writeBytes("\r\n");
                oos.writeBytes("<meta charset=\"utf-8\">");
                oos.writeBytes("\r\n");
                oos.writeBytes("<title> Blessed Day with Love from Jesus</title>");
                oos.writeBytes("\r\n");
                oos.writeBytes("</head>");
                oos.writeBytes("\r\n");
                oos.writeBytes("<body>");
                oos.writeBytes("\r\n");
                oos.writeBytes("<table border=0 cellpadding=\"1\" cellspacing=\"1\" width = 100%>");
                oos.writeBytes("<tr><td align=\"center\">");
                oos.writeBytes("<strong style=\"font-size: 24px;\" > Blessed Day - Archive of Every Day Bible Readings </strong>");
                oos.writeBytes("</td></tr>");

                // Starting value for the first comparison. Any row whose date differs from it
                // begins with a rule and a "Date :" line, so the first date gets its header unless
                // it equals this value.
                String strLastDate = "2000-01-01";
                while (!c.isAfterLast()) {
                    String str_bd_date = c.getString(8);
                    // Rows come sorted by date, so comparing with the previous row's date finds
                    // where each new date starts.
                    if (strLastDate.compareTo(str_bd_date) != 0) {
                        oos.writeBytes("<tr><td>");
                        oos.writeBytes("<hr>");
                        oos.writeBytes("</td></tr>");
                        oos.writeBytes("<tr><td><strong ><font size =\"3\" color=\"red\">");
                        oos.writeBytes("Date : " + c.getString(8));
                        oos.writeBytes("</strong></td></tr>");
                    }

                    // The reading heading is written for the first row of each reading, single
                    // verse or range; rows marked with infy continue a range.
                    if (c.getInt(5) != infy) {
                        oos.writeBytes("<tr><td><strong style=\"font-size: 18px;\" >");
                        oos.write((c.getString(7) + " - " + c.getString(6)).getBytes(StandardCharsets.UTF_8));
                        oos.writeBytes("</strong></td></tr>");
                    }

                    // versecount_to 0 marks a single verse, written as book name, chapter and
                    // verse, e.g. "Psalms  23 : 1". A real end verse adds " - 4". Rows marked with
                    // infy match neither test, so only their verse line is written.
                    if (c.getInt(5) == 0) {
                        oos.writeBytes("<tr><td><strong style=\"font-size: 18px;\" >");
                        oos.write((c.getString(4) + "  " + c.getInt(1) + " : " + c.getInt(2)).getBytes(StandardCharsets.UTF_8));
                        oos.writeBytes("</strong></td></tr>");
                    }
                    if (c.getInt(5) != 0 && c.getInt(5) != infy) {
                        oos.writeBytes("<tr><td><strong style=\"font-size: 18px;\" >");
                        oos.write((c.getString(4) + "  " + c.getInt(1) + " : " + c.getInt(2) + " - " + c.getInt(5)).getBytes(StandardCharsets.UTF_8));
                        oos.writeBytes("</strong></td></tr>");
                    }

                    // Every row, single or continuation, ends with its own line in the form
                    // "number. text".
                    oos.writeBytes("<tr><td>");
                    oos.write((c.getInt(2) + ". " + c.getString(3)).getBytes(StandardCharsets.UTF_8));
                    oos.writeBytes("</td></tr>");

                    // Saved after the row is written, so the next row's date is compared with this
                    // one.
                    strLastDate = c.getString(8);
                    c.moveToNext();
                }

                oos.writeBytes("</table>");
                oos.writeBytes("\r\n");
                oos.writeBytes("</body>");
                oos.writeBytes("\r\n");
                oos.writeBytes("</html>");
                // Closing the stream flushes the file before the success dialog is shown.
                oos.close();
                c.close();
                closeDatabase();
                String message = "\"" + p_DailyBible + " \" file has been created in the Download folder.  Please use File Manger to browse to the folder.";
                alertWithOk("Archiving Done", message);
                Log.v("MyApp", "File has been written");
            } catch (Exception e) {
                e.printStackTrace();
                c.close();
                closeDatabase();
                alertWithOk("Archiving Failed!", "File didn't write.  May be " +
                        "insufficient space.");
                Log.v("Archiving Failed", "File didn't write");
            }
        }
    }

    /**
     * Builds the custom dialog from mContext. Because OK also calls goToHome, every use of this
     * dialog leaves the current screen.
     */
    public void alertWithOk(String heading, String message) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View subView = inflater.inflate(R.layout.custom_alert_dialog, null);
        final AlertDialog dialogBuilder = new AlertDialog.Builder(mContext).create();
        dialogBuilder.setView(subView);

        final TextView alert_dialog_heading = subView.findViewById(R.id.alert_dialog_heading);
        final TextView alert_dialog_message = subView.findViewById(R.id.alert_dialog_message);
        Button dialogButtonOK = subView.findViewById(R.id.dialogButtonOK);
        ImageView img_alert = subView.findViewById(R.id.img_alert);
        alert_dialog_heading.setText(heading);
        alert_dialog_message.setText(message);

        dialogButtonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                goToHome();
            }
        });
        dialogBuilder.show();
    }

    /**
     * Pops back a screen and restores the app title. mContext must be an AppCompatActivity with a
     * support action bar; otherwise the cast or setTitle throws.
     */
    public void goToHome() {
        ((AppCompatActivity) mContext).onBackPressed();
        ((AppCompatActivity) mContext).getSupportActionBar().setTitle(R.string.app_name);
    }

    /**
     * Unlike alertWithOk, OK here only dismisses the dialog and stays on the current screen.
     */
    public void alertErrorWithOk(String heading, String message) {

        AlertDialog.Builder dialogError = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View subView = inflater.inflate(R.layout.custom_alert_dialog_error, null);
        dialogError.setView(subView);

        final TextView alert_dialog_error_heading = subView.findViewById(R.id.alert_dialog_error_heading);
        final TextView alert_dialog_error_message = subView.findViewById(R.id.alert_dialog_error_message);
        Button dialogButtonErrorOK = subView.findViewById(R.id.dialogButtonErrorOK);
        ImageView img_alert_error = subView.findViewById(R.id.img_alert_error);
        alert_dialog_error_heading.setText(heading);
        alert_dialog_error_message.setText(message);

        // The listener is set after show because it needs the AlertDialog that show returns in
        // order to dismiss it.
        final AlertDialog showError = dialogError.show();

        dialogButtonErrorOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showError.isShowing()) {
                    showError.dismiss();
                }
            }
        });
    }

    /**
     * Returns a random ROWID from 1 to rowCount, e.g. 1..5 for 5 rows.
     * Random.nextInt throws IllegalArgumentException when the table is empty.
     */
    public static int getRandomRowId(String tableName) {

        openDatabase();
        // Counts rows by running a full SELECT. The count bounds the ROWID, so the table's ROWIDs
        // must run from 1 to that count without gaps.
        String sql1 = "SELECT * FROM " + tableName;
        Cursor cursor1 = mDatabase.rawQuery(sql1, null);
        int cntRows = cursor1.getCount();
        cursor1.close();
        Random rand = new Random();
        int r = rand.nextInt(cntRows) + 1;
        closeDatabase();
        return r;
    }

//    Receive Word Code
    public static void getTableRecords(String tableName, int rowId) {

        openDatabase();
        String sql1 = "SELECT * FROM " + tableName + " WHERE ROWID = " + rowId;
        Cursor cursor = mDatabase.rawQuery(sql1, null);
        // Expects one row for this ROWID; its columns are then read by name.
        cursor.moveToFirst();
        String str_category = cursor.getString(cursor.getColumnIndex("category"));
        final int i_book = cursor.getInt(cursor.getColumnIndex("book"));
        final int i_chapter = cursor.getInt(cursor.getColumnIndex("chapter"));
        final int i_versecount = cursor.getInt(cursor.getColumnIndex("versecount"));
        final int i_versecount_to = cursor.getInt(cursor.getColumnIndex("versecount_to"));
        cursor.close();

        // Compares references, so a heading is set only when one of the table constants itself is
        // passed, as getReceiveWord does.
        if (tableName == TABLE_PRAISES) {
            i_category_head = "Praise the Lord Offering";
        }
        if (tableName == TABLE_COMMANDS) {
            i_category_head = "God Commands";
        }
        if (tableName == TABLE_BLESSINGS) {
            i_category_head = "Blessings and Assurance";
        }

        ContentValues cv = new ContentValues();

        // The date is MainActivity.currentSysDate, which getReceiveWord refreshes before any
        // insert.
        cv.put(KEY_BD_DATE, MainActivity.currentSysDate);
        cv.put(KEY_CATEGORY_HEAD, i_category_head);
        cv.put(KEY_CATEGORY, str_category);
        cv.put(KEY_BOOK, i_book);
        cv.put(KEY_CHAPTER, i_chapter);
        cv.put(KEY_VERSECOUNT, i_versecount);
        cv.put(KEY_VERSECOUNT_TO, i_versecount_to);
        mDatabase.insert(TABLE_RECEIVEWORD, null, cv);

        // One more row for each further verse of the range, marked with infy
        if (i_versecount_to > 0) {
            for (int i = i_versecount; i++ < i_versecount_to; ) {
                // cv is reused, so from one insert to the next only versecount and versecount_to
                // change.
                cv.put(KEY_BD_DATE, MainActivity.currentSysDate);
                cv.put(KEY_CATEGORY_HEAD, i_category_head);
                cv.put(KEY_CATEGORY, str_category);
                cv.put(KEY_BOOK, i_book);
                cv.put(KEY_CHAPTER, i_chapter);
                cv.put(KEY_VERSECOUNT, i);
                cv.put(KEY_VERSECOUNT_TO, infy);
                mDatabase.insert(TABLE_RECEIVEWORD, null, cv);
            }
        }
        closeDatabase();
    }// End of getTableRecords method

    /**
     * Refreshes the date first, then draws all three ROWIDs before inserting. Praises, commands
     * and blessings are added to receiveword in that order.
     */
    public static void getReceiveWord() {
        MainActivity.getSysDate();

        praisesRowId = getRandomRowId(TABLE_PRAISES);
        commandsRowId = getRandomRowId(TABLE_COMMANDS);
        blessingsRowId = getRandomRowId(TABLE_BLESSINGS);

        getTableRecords(TABLE_PRAISES, praisesRowId);
        getTableRecords(TABLE_COMMANDS, commandsRowId);
        getTableRecords(TABLE_BLESSINGS, blessingsRowId);

    }

    /**
     * rawQuery only prepares the statement; the getCount call makes the cursor step it, which is
     * what runs the DELETE.
     */
    public static void deleteTblRecords(String tableName) {
        openDatabase();
        String sql1 = "DELETE FROM " + tableName;
        Cursor cursor1 = mDatabase.rawQuery(sql1, null);
        cursor1.getCount();
        cursor1.close();
        closeDatabase();
    }

    /**
     * Copies every receiveword row, continuation rows included, into bd_archive unchanged;
     * receiveword keeps its rows.
     */
    public static void copyDataToArchive() {
        openDatabase();
        String sql1 = "SELECT * FROM " + TABLE_RECEIVEWORD;
        Cursor c = mDatabase.rawQuery(sql1, null);
        if (c.getCount() != 0) {
            // The cursor starts before the first row, so moveToNext visits row one first and no
            // moveToFirst is needed.
            while (c.moveToNext()) {
                String i_bd_date = c.getString(c.getColumnIndex("bd_date"));
                String i_category_head = c.getString(c.getColumnIndex("category_head"));
                String i_category = c.getString(c.getColumnIndex("category"));
                int i_book = c.getInt(c.getColumnIndex("book"));
                int i_chapter = c.getInt(c.getColumnIndex("chapter"));
                int i_versecount = c.getInt(c.getColumnIndex("versecount"));
                int i_versecount_to = c.getInt(c.getColumnIndex("versecount_to"));

                ContentValues cv = new ContentValues();

                cv.put(KEY_BD_DATE, i_bd_date);
                cv.put(KEY_CATEGORY_HEAD, i_category_head);
                cv.put(KEY_CATEGORY, i_category);
                cv.put(KEY_BOOK, i_book);
                cv.put(KEY_CHAPTER, i_chapter);
                cv.put(KEY_VERSECOUNT, i_versecount);
                cv.put(KEY_VERSECOUNT_TO, i_versecount_to);
                mDatabase.insert(TABLE_BD_ARCHIVE, null, cv);
            }
        }
        c.close();
        closeDatabase();
    }// End of copy table Receive Word to Archive

    /**
     * Reads column 0 of the last row by position, so the result depends on the column order of
     * receiveword.
     */
    public static void getBD_Date() {
        openDatabase();
        String getBDDate = "SELECT * FROM " + TABLE_RECEIVEWORD;
        Cursor cGetBD = mDatabase.rawQuery(getBDDate, null);
        if (cGetBD == null || cGetBD.getCount() == 0) {
            latestBdDate = "No Data";
        } else {
            cGetBD.moveToLast();
            latestBdDate = cGetBD.getString(0);
        }
        cGetBD.close();
        closeDatabase();
    }

    // ===========================================  Get Daily Reading their Date Count =========================================
    public static void getArchiveRecCount(String i_bd_date) {
        openDatabase();
        String countSQL = "SELECT * FROM " + TABLE_BD_ARCHIVE + " WHERE " + KEY_BD_DATE + " = ?";
        Cursor c = mDatabase.rawQuery(countSQL, new String[]{String.valueOf(i_bd_date)});
        c.getCount();
        c.close();
        closeDatabase();

    }

    /**
     * Empty because the database is opened by path in openDatabase, which never triggers this
     * callback; the tables must already exist in the file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
