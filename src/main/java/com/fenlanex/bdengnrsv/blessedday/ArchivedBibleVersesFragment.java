package com.fenlanex.bdengnrsv.blessedday;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fenlanex.bdengnrsv.blessedday.database.DatabaseHelper;

public class ArchivedBibleVersesFragment extends Fragment {

    private DatabaseHelper mDBHelper;
    private DatePickerDialog.OnDateSetListener mDateSetListenerFrom, mDateSetListenerTo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_archived_bible_verses, container, false);

        TextView introtext = rootView.findViewById(R.id.tv_archive_welcome);
        introtext.setMovementMethod(LinkMovementMethod.getInstance());
        introtext.setText(Html.fromHtml(getString(R.string.archive_intro)));

        Button getData = rootView.findViewById(R.id.btnGetArchiveData);
        getData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // create object for class DatabaseHelper
                mDBHelper = new DatabaseHelper(getActivity());

                // A new DatabaseHelper is created on every click, and the archive query runs only
                // on click, not when the view is built.
                mDBHelper.saveArchiveAsHtml();

            }
        });

        // Create an instance of the footer fragment.
        FooterFragment footerFragment = new FooterFragment();

        // Place the fragment within the designated container
        FragmentManager fragManager = ((FragmentActivity) DatabaseHelper.mContext).getSupportFragmentManager();
        // This uses the activity's fragment manager, so DatabaseHelper.mContext must be a
        // FragmentActivity. The footer's lifetime follows the activity. It is added under the
        // "footer" tag, unless a view recreated on returning to this screen finds it still shown.
        Fragment shownFooter = fragManager.findFragmentByTag("footer");
        if (shownFooter == null || !shownFooter.isAdded()) {
            fragManager.beginTransaction().add(R.id.relativelayout_for_fragment, footerFragment, "footer").commit();
        }

        return rootView;


    }



} // class ArchiveBibleVersesFragment
