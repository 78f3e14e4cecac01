/*
 * Supplies the tab pages to a view pager. Position 0 is a quiz that shows a Roman name, 1 is a
 * quiz that shows a Greek name, and 2 is the god list.
 */
package com.zennovio.greekandromangods;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class PagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Number of pages reported to the pager; getItem builds a fragment only for positions 0 to 2.
     */
    int mNumOfTabs;

    public PagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    /**
     * Creates a new fragment on each call; FragmentStatePagerAdapter itself saves and restores
     * page state.
     */
    @Override
    public Fragment getItem(int position) {

        Fragment fragment;

        switch (position) {
            case 0:
                fragment = new ToRomanFragment();
                break;

            case 1:
                fragment = new ToGreekFragment();
                break;

            case 2:
                fragment = new GodInfoList();
                break;
            default:
                fragment = null;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
