package com.fenlanex.bdengnrsv.blessedday;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenlanex.bdengnrsv.blessedday.database.DatabaseHelper;

import java.util.Random;

/**
 * Shows a random entry of MainActivity.homeList 1 second after the view is created, then a new one
 * every 10 seconds until the view is destroyed.
 */
public class WelcomeVerseFragment extends Fragment {

// Bible database fields
    private static final String TABLE_BIBLE = "bible";
    private static final String KEY_BOOK = "book";
    private static final String KEY_CHAPTER = "chapter";
    private static final String KEY_VERSE = "verse";
    private static final String KEY_BOOKNAME = "bookname";
    private static final String KEY_VERSECOUNT = "versecount";

    // Create a Handler
    Handler mHandler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome_verse,
                container, false);




        final TextView tvVerse = view.findViewById(R.id.introtextmainpage1);
        // Call the Runnable for the first time
        mHandler.postDelayed(new Runnable() {
                     // min and max are fixed when the Runnable is built, so later size changes of
                     // homeList are not seen. An empty list gives max -1, and nextInt(0) then
                     // throws IllegalArgumentException.
                     final int min = 0;
                     final int max = MainActivity.homeList.size() -1;

            @Override
            public void run() {
                // The range is inclusive. For example, size 5 gives max 4 and nextInt(5), so
                // indexes 0 to 4.
                int randomNumber = new Random().nextInt((max - min) + 1) + min;
                tvVerse.setText(MainActivity.homeList.get(randomNumber));

                tvVerse.startAnimation(AnimationUtils.loadAnimation(DatabaseHelper.mContext, android.R.anim.fade_out));

                // Schedule this Runnable again
                mHandler.postDelayed(this, 10000);
                tvVerse.startAnimation(AnimationUtils.loadAnimation(DatabaseHelper.mContext, android.R.anim.fade_in));

            }
        }, 1000);
    return view;
}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the rotation ends with the view it updates
        mHandler.removeCallbacksAndMessages(null);
    }

}
