/*
 * Shows a bar with a share button. A click reads the string list under "BibleChapter" from the
 * fragment's arguments and joins it into one plain text. It then offers that text through the
 * system chooser. Next it walks the container given to onCreateView, unchecking each CheckBox it
 * reaches, and tries to hide the share button. Last, it clears the adapter's stored selection
 * through ListBibleAdapter.removeAllSelectsItems.
 */
package com.fenlanex.bdengnrsv.blessedday;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.fenlanex.bdengnrsv.blessedday.adapter.ListBibleAdapter;

import java.util.ArrayList;

public class BottomNavigationFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_bottom_navigation, container, false);
        Button btnShare = rootView.findViewById(R.id.btn_share_verse);

        // share button click
        btnShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // read the selected verses passed to this fragment
                Bundle passedJoinBundle = getArguments();
                // The arguments must hold a "BibleChapter" list; if they are missing, this line or
                // the toString below throws NullPointerException.
                ArrayList<String> selectedBibleChapter = passedJoinBundle.getStringArrayList("BibleChapter");

                // share intent to other app
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.share_using));
                // For example, ["a.", "b."] prints as "[a., b.]". Stripping the brackets gives
                // "a., b.", and replacing ".," gives "a.\n b." The store footer is appended after
                // that.
                shareIntent.putExtra(Intent.EXTRA_TEXT, selectedBibleChapter.toString()
                        .replace("[", "").replace("]", "").replace("\n,","\n").replace(".,",".\n")+
                        "sent from : "+getResources().getString(R.string.share_using)+"\n URL - https://play.google.com/store/apps/details?id=com.fenlanex.bdengnrsv.blessedday");

                startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_using)));

                // uncheck all boxes and hide the share button
                removeAllChecks(container);
                // remove the selected values
                ListBibleAdapter.removeAllSelectsItems();
            }
        });


        return rootView;
    }// onCreateView()

    /**
     * Unchecks all child checkboxes from the parent container
     *
     * @param parent
     * 		container for the checkboxes
     */
    private void removeAllChecks(final ViewGroup parent) {
        View child = null;
        // Each child is first cast to CheckBox and unchecked. If the cast throws, the catch
        // recurses into the child as a ViewGroup. Children that are neither are skipped by the
        // empty inner catch.
        for (int i = 0; i < parent.getChildCount(); i++) {
            try {
                child = parent.getChildAt(i);
                ((CheckBox)child).setChecked(false);
            } catch (Exception e) {
                try {
                    removeAllChecks((ViewGroup) child);
                } catch (Exception e1) {
                }
            }
        }
        // hide the share button
        Button btnDelayedShare = child.findViewById(R.id.btn_share_verse);
        // The button is searched only within the last child visited, so it is hidden only if it
        // lies inside that child.
        try {
            // delay 200 milliseconds
            Thread.sleep(200);
            // The 200 ms sleep before this check blocks the thread that runs the click.
            if (btnDelayedShare.getVisibility() == Button.VISIBLE) {
                btnDelayedShare.setVisibility(Button.GONE);
            }
        } catch (Exception e) {
        }

    }


} // class BottomNavigationFragment
