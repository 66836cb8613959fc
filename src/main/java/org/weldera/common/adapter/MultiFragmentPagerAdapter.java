/*
 * Drives a ViewPager from a list of data items. setDataList copies the items and notifies the
 * pager, and getItem asks the creator for a fragment at each position. Titles and badge counts
 * also come from the creator, for the item at that position. As a state adapter, it destroys pages
 * away from the current one and keeps their saved state.
 */
package org.weldera.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager with one page per data item; the creator builds each page's fragment and title. With
 * recreate set, notifyDataSetChanged drops every page so new data gets new fragments.
 */
public class MultiFragmentPagerAdapter<T, F extends Fragment> extends FragmentStatePagerAdapter {

    public interface FragmentCreator<T, F> {
        F create(T data, int position);

        String getTitle(T data);

        /**
         * Default for creators that show no badge.
         */
        default int getBadgeCount(T data) {
            return 0;
        }
    }

    private final FragmentCreator<T, F> creator;
    private final boolean recreate;
    private final List<T> dataList = new ArrayList<>();

    public MultiFragmentPagerAdapter(@NonNull FragmentManager fm, FragmentCreator<T, F> creator) {
        this(fm, creator, false);
    }

    public MultiFragmentPagerAdapter(@NonNull FragmentManager fm, FragmentCreator<T, F> creator, boolean recreate) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.creator = creator;
        this.recreate = recreate;
    }

    public void setDataList(List<T> list) {
        dataList.clear();
        // Copies the caller's list instead of keeping it, so later changes to that list are not
        // seen. A null list clears all pages.
        if (list != null) dataList.addAll(list);
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        // Returns the live internal list; changes made through it need notifyDataSetChanged.
        return dataList;
    }

    public T getItemData(int position) {
        // Out-of-range positions give null, which getBadgeCount and getPageTitle pass straight to
        // the creator.
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    public int getBadgeCount(int position) {
        return creator.getBadgeCount(getItemData(position));
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return creator.create(dataList.get(position), position);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return creator.getTitle(getItemData(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Without recreate, pages that already exist keep their fragments even when the item at
        // their position has changed.
        return recreate ? POSITION_NONE : POSITION_UNCHANGED;
    }
}
