/*
 * Pages come from a caller-owned list of ready-made fragments: getItem returns the entry at the
 * pager position and getCount returns the list size. Only the page on screen is resumed
 * (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT).
 */
package com.pelrezo.bluetribe.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One pager page per fragment of the list, in list order. A new adapter set on the same pager
 * shows its own list's fragments and removes the old ones (a rebuilt pager, e.g. on resume).
 */
public class PagerFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept by reference rather than copied, so later edits to the caller's list reach the adapter;
     * the pager needs notifyDataSetChanged to see them.
     */
    private final List<Fragment> mFragments;

    public PagerFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
