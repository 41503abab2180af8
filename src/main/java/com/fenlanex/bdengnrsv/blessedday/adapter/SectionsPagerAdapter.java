/*
 * Gives each tab a FragmentB built from its name in tabName; the tab count comes from mNumOfTabs,
 * so tabName needs at least that many entries.
 */
package com.fenlanex.bdengnrsv.blessedday.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenlanex.bdengnrsv.blessedday.FragmentB;

import java.util.ArrayList;

public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

    int mNumOfTabs;
    ArrayList<String> tabName;
    private ViewPager mViewPager;

    public SectionsPagerAdapter(FragmentManager fm, int NumOfTabs, ArrayList<String> tabName) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.tabName = tabName;
    }

    @Override
    public Fragment getItem(int position) {
        return FragmentB.newInstance(tabName.get(position));
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
        // changed tab names show up.
        return POSITION_NONE;
    }
}
