/*
 * Feeds a ViewPager from two parallel lists, returning the fragment and its tab title at the same
 * index, so titles needs at least as many entries as fragments. The lists are held by reference,
 * so later changes to them show through getCount and getItem.
 */
package com.talritor.formatconversion.ui.adapter;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments;
    public final List<String> titles;

    public FragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * With an empty restore and a null save, the adapter carries no page state of its own across a
     * saved-instance cycle.
     */
    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Nullable
    @Override
    public final Parcelable saveState() {
        return null;
    }

    /**
     * POSITION_NONE makes the pager treat every page as gone after notifyDataSetChanged, so it
     * fetches them all again through getItem.
     */
    @Override
    public final int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
