/*
 * Backs a ViewPager with fragments that are already built and with their tab titles. Both are kept
 * as the references passed in and are read by position.
 */
package com.obmelia.supervise.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages over the given fragments, titled by the same position in titles.
 */
public class ExamineAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;
    private String[] titles;

    public ExamineAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page count comes from fragments alone, so titles needs at least as many entries, or
        // this index throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
