package com.fenlanex.bdengnrsv.blessedday;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenlanex.bdengnrsv.blessedday.adapter.SectionsPagerAdapter;
import com.fenlanex.bdengnrsv.blessedday.database.DatabaseHelper;
import com.fenlanex.bdengnrsv.blessedday.model.YesterTabNameHolder;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * Shows one tab per archived date. Each tab's page is a FragmentB listing that date's verses. An
 * empty archive leaves no tabs, and getBdDateYester shows its dialog.
 */
public class YesterFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_yester, container, false);
        TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
        ViewPager viewPager = rootView.findViewById(R.id.pager);

        // the archived dates, one tab each, titled with the date
        ArrayList<String> tabName = new ArrayList<>();
        for (YesterTabNameHolder day : new DatabaseHelper(getActivity()).getBdDateYester()) {
            tabName.add(day.getBd_date());
            tabLayout.addTab(tabLayout.newTab().setText(day.getBd_date()));
        }

        viewPager.setAdapter(new SectionsPagerAdapter(getChildFragmentManager(), tabName.size(), tabName));

        // keep the selected tab and the shown page in step
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        return rootView;
    }

} // class YesterFragment
