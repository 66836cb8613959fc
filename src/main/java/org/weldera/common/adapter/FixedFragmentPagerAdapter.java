/*
 * Backs a ViewPager with fragment and title arrays set by the caller. The page count follows the
 * fragment array, and titles are looked up by the same index.
 */
package org.weldera.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager over a fixed set of fragment instances and their titles, matched by index. Only the
 * current page is resumed.
 */
public class FixedFragmentPagerAdapter extends FragmentPagerAdapter {

    private String[] titles;
    private Fragment[] fragments;

    public FixedFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setTitles(String... titles) {
        // This does not notify the pager, so set titles before setFragmentList, or call
        // notifyDataSetChanged afterwards.
        this.titles = titles;
    }

    public void setFragmentList(Fragment... fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    public Fragment[] getFragments() {
        return fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Only reached when getCount is above 0, which means the fragment array has been set.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing or shorter title array gives null for the pages it does not cover.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
