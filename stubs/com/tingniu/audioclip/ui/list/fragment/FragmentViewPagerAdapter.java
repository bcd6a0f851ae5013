// Stand-in for FragmentViewPagerAdapter, com.tingniu.audioclip.ui.list.fragment (outside code, not
// in the tree): a ViewPager2 adapter with one page per fragment of the list.
package com.tingniu.audioclip.ui.list.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class FragmentViewPagerAdapter extends FragmentStateAdapter {
    private final ArrayList<Fragment> fragments;

    public FragmentViewPagerAdapter(@NonNull FragmentActivity activity, ArrayList<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
