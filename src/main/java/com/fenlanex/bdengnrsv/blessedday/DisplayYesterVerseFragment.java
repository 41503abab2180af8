/*
 * Inflates fragment_display_yester_verse and returns only the ListView with id listview_bible1 as
 * the fragment's view. The surrounding layout is not returned.
 */
package com.fenlanex.bdengnrsv.blessedday;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

public class DisplayYesterVerseFragment extends ListFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_display_yester_verse, container, false);
        ListView lvDisplayYesterVersesAdapter = rootView.findViewById(R.id.listview_bible1);

        return lvDisplayYesterVersesAdapter;
    }

} // class DisplayYesterVerseFragment
