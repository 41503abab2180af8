/*
 * Shows a prayer text with tappable HTML links and a button that runs
 * DatabaseHelper.getReceiveWord at most once per second. After that call it loads the verse list
 * for MainActivity.currentSysDate into the activity's list view. It then swaps a new
 * DisplayVerseFragment into the activity's fragment container and records the swap on the back
 * stack, so Back returns to the previous screen.
 */
package com.fenlanex.bdengnrsv.blessedday;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenlanex.bdengnrsv.blessedday.adapter.ListBibleAdapter;
import com.fenlanex.bdengnrsv.blessedday.database.DatabaseHelper;

public class WordForTheDayFragment extends Fragment {
    private DatabaseHelper mDBHelper;
    private ListView lvBible;
    private ListBibleAdapter adapter;
    /**
     * This starts at 0, so the first click passes once the device has been up for more than a
     * second.
     */
    private long mLastClickTime = 0;

    Fragment fragment = null;
    Class fragmentClass = null;
    Bundle args = new Bundle();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        MainActivity.getSysDate();
        View view = inflater.inflate(R.layout.fragment_wordfortheday,
                container, false);
        TextView tvPrayer = view.findViewById(R.id.Prayer);
        tvPrayer.setClickable(true);
        // LinkMovementMethod makes the links in the HTML string respond to taps.
        tvPrayer.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrayer.setText(Html.fromHtml(getString(R.string.prayer)));

        Button btnReceiveWord = view.findViewById(R.id.btnReceiveWord);
        btnReceiveWord.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                // Only accepted clicks update the stamp. With clicks at 5000, 5600 and 6100 ms,
                // the first and third pass, since 5600 - 5000 is 600 and 6100 - 5000 is 1100.
                mLastClickTime = SystemClock.elapsedRealtime();

                // getReceiveWord runs before the list is rebuilt.
                DatabaseHelper.getReceiveWord();
                displayVerses();
            }
        });

        return view;
    }
    public void displayVerses() {
        // The list view is looked up in the activity's layout, not in this fragment's view. It
        // must be present there, or setAdapter fails on null.
        lvBible = getActivity().findViewById(R.id.listview_bible);

        mDBHelper = new DatabaseHelper(getActivity());

        ListBibleAdapter.mBibleList = mDBHelper.getListBible(MainActivity.currentSysDate);
        // The adapter's checkbox listener later casts this context to FragmentActivity.
        adapter = new ListBibleAdapter(DatabaseHelper.mContext, ListBibleAdapter.mBibleList);
        lvBible.setAdapter(adapter);

        try {
            fragmentClass = DisplayVerseFragment.class;
            // args is a field, so each click writes the same key into the same bundle again.
            args.putString("fragment_display_verse", "Display Verse Fragment");

            // Any failure while creating or showing the fragment is caught and printed, and the
            // list stays in place.
            fragment = (Fragment) fragmentClass.newInstance();
            fragment.setArguments(args);

            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.relativelayout_for_fragment, fragment)
                    .addToBackStack(null)
                    .commit();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
