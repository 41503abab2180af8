package com.fenlanex.bdengnrsv.blessedday;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenlanex.bdengnrsv.blessedday.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.Random;

public class HomeFragment extends Fragment {

    public static String tvWelcomeVerse = "";
    private static final String TABLE_BIBLE = "bible";
    private static final String KEY_BOOK = "book";
    private static final String KEY_CHAPTER = "chapter";
    private static final String KEY_VERSE = "verse";
    private static final String KEY_VERSECOUNT = "versecount";
    private static final String KEY_BOOKNAME = "bookname";
    Bundle args = new Bundle();
    final Handler mHandler = new Handler();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        final TextView tvVerse = rootView.findViewById(R.id.introtextmainpage1);

        // homeList is static on MainActivity and is filled only once, and later views reuse it.
        if (MainActivity.homeList.size() == 0) {
            getHomeVerse();
        }

        mHandler.postDelayed(new Runnable() {

            // Captured when the runnable is created, after getHomeVerse; 16 entries give indexes
            // 0..15. An empty list makes nextInt(0) throw.
            final int min = 0, max = MainActivity.homeList.size() - 1;

            @Override
            public void run() {

                Random rnd = new Random();
                int randNumber = min + rnd.nextInt(max - min + 1);
                tvVerse.setText(MainActivity.homeList.get(randNumber));
                tvVerse.startAnimation(AnimationUtils.loadAnimation(DatabaseHelper.mContext,
                        android.R.anim.fade_out));

                // Reposts itself, so the verse changes every 15 s after the first 100 ms, until
                // onDestroyView.
                mHandler.postDelayed(this, 15000);

                tvVerse.startAnimation(AnimationUtils.loadAnimation(DatabaseHelper.mContext,
                        android.R.anim.fade_in));
            }

        }, 100);

        return rootView;
    } // onCreateView()

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the rotation ends with the view it updates
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Appends one formatted entry per triple to MainActivity.homeList and returns that same list.
     * The database is opened before the queries and closed after them.
     */
    public ArrayList getHomeVerse() {

        // open database file
        DatabaseHelper.openDatabase();

        // array of bible book, chapter and verse to display at startup
        String[] moabArrayBooks = {"18", "57", "18", "42", "22", "39", "41", "39", "42", "18", "22", "19", "18", "59", "48", "41"};
        // The three arrays are parallel: index i of each forms one WHERE clause on book, chapter
        // and versecount. They must keep the length of moabArrayBooks (16), or indexing throws.
        String[] moabArrayChapter = {"119", "4", "119", "3", "40", "24", "11", "4", "1", "33", "55", "30", "19", "1", "6", "11"};
        String[] moabArrayVerseCount = {"18", "12", "105", "16", "8", "35", "28", "4", "1", "4", "11", "5", "7", "23", "17", "28"};

        for (int i = 0; i < moabArrayBooks.length; i++) {

            String RAND_QUERY = "SELECT " + KEY_BOOK + ", " + KEY_CHAPTER + ", " + KEY_VERSECOUNT + ", " + KEY_VERSE + ", " + KEY_BOOKNAME +
                    " FROM " + TABLE_BIBLE +
                    " WHERE " + KEY_BOOK +" =  "+ moabArrayBooks[i]+" AND "
                    + KEY_CHAPTER +" =  "+ moabArrayChapter[i]+" AND "
                    + KEY_VERSECOUNT +" =  "+ moabArrayVerseCount[i];

            // Each triple must match a row: on an empty cursor moveToFirst returns false and
            // getString throws.
            Cursor cursor = DatabaseHelper.mDatabase.rawQuery(RAND_QUERY, null);
            // The first triple yields "<verse text>\n         <bookname>  119 : 18", with the
            // chapter followed by the versecount.
            cursor.moveToFirst();

            // get details at index
            // cursor column 0 - KEY_BOOK ;  cursor column 1 - KEY_CHAPTER ;
            // cursor column 2 - KEY_VERSECOUNT ; cursor column 3 - KEY_VERSE
            // cursor column 4 - KEY_BOOKNAME
            tvWelcomeVerse = cursor.getString(3) + " \n         " + cursor.getString(4) + "  " + cursor.getInt(1) + " : " + cursor.getInt(2);

            // storing verses in array list
            MainActivity.homeList.add(tvWelcomeVerse);

            // closing cursor
            cursor.close();

        } // for loop

        // close the database
        DatabaseHelper.closeDatabase();

        return MainActivity.homeList;
    } // getHomeVerse()

} // class HomeFragment
