/*
 * Inflates fragment_display_verse and hands back only the ListView with id listview_bible as the
 * fragment's view. The rest of the inflated layout is not returned.
 */
package com.fenlanex.bdengnrsv.blessedday;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

public class DisplayVerseFragment extends ListFragment {

   Activity mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_display_verse, container, false);
        ListView lvDisplayVersesAdapter = rootView.findViewById(R.id.listview_bible);

        return lvDisplayVersesAdapter;
    }

} // class DisplayVerseFragment
