/*
 * Drives a ViewPager from an array of pages and builds one tab view per page in a separate
 * container. setPages inflates and wires the tabs, attaches this adapter to the pager and paints
 * the tabs. Every page change, by swipe or by tap, repaints all tabs with the current selection.
 * Taps go through each page's TabAdapter for interception and double taps, and lastClickTime is
 * shared across all tabs.
 */
package org.weldera.common.adapter;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Bottom-tab pager: each page is a fragment plus the data drawn into its tab view, which is
 * inflated from tabLayoutRes into the tab container. A tab tap switches the page unless the tab's
 * adapter intercepts it; a second tap on the selected tab within 500 ms is a double tap.
 */
public class TabFragmentPagerAdapter<T> extends FragmentPagerAdapter {

    public static class Page<T> {

        public interface TabAdapter<T> {
            void onBindData(View view, T data, boolean selected);

            /**
             * No-op by default; called when the selected tab is tapped again within
             * DOUBLE_TAP_TIME.
             */
            default void onDoubleTap(Fragment fragment) {
            }

            /**
             * @return true 拦截点击，不切换页面
             */
            default boolean onInterruptClick(Fragment fragment) {
                return false;
            }
        }

        final Fragment fragment;
        final T data;
        final TabAdapter<T> adapter;
        /**
         * Null until setPages inflates it.
         */
        View tabView;

        public Page(Fragment fragment, T data, TabAdapter<T> adapter) {
            this.fragment = fragment;
            this.data = data;
            this.adapter = adapter;
        }
    }

    private static final long DOUBLE_TAP_TIME = 500;

    private final ViewPager viewPager;
    private final ViewGroup tabContainer;
    private final int tabLayoutRes;
    private Page<T>[] pages;
    private long lastClickTime;

    public TabFragmentPagerAdapter(@NonNull FragmentManager fm, ViewPager viewPager, ViewGroup tabContainer, @LayoutRes int tabLayoutRes) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.viewPager = viewPager;
        this.tabContainer = tabContainer;
        this.tabLayoutRes = tabLayoutRes;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bindTabs();
            }
        });
    }

    @SafeVarargs
    public final void setPages(Page<T>... pages) {
        this.pages = pages;
        // Calling setPages again drops the old tab views before inflating new ones.
        tabContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(tabContainer.getContext());
        for (int i = 0; i < pages.length; i++) {
            final int position = i;
            final Page<T> page = pages[i];
            // Inflated without attaching, so the view can get its own layout params before
            // addView.
            page.tabView = inflater.inflate(tabLayoutRes, tabContainer, false);
            if (tabContainer instanceof LinearLayout) {
                // Zero width with a weight of 1 gives every tab an equal share of a LinearLayout's
                // width.
                page.tabView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            page.tabView.setOnClickListener(v -> onTabClick(position, page));
            tabContainer.addView(page.tabView);
        }
        // A limit as large as the page count keeps every page's view alive while switching tabs;
        // the minimum of 1 covers an empty array.
        viewPager.setOffscreenPageLimit(Math.max(1, pages.length));
        viewPager.setAdapter(this);
        // Paints the tabs now instead of waiting for a page change.
        bindTabs();
    }

    private void onTabClick(int position, Page<T> page) {
        // An intercepted tap returns before the time is stamped, so it never counts toward a
        // double tap.
        if (page.adapter.onInterruptClick(page.fragment)) return;
        long now = SystemClock.elapsedRealtime();
        if (position == viewPager.getCurrentItem()) {
            if (now - lastClickTime < DOUBLE_TAP_TIME) {
                page.adapter.onDoubleTap(page.fragment);
                // Resetting to 0 means a third quick tap is compared against 0, so it starts a new
                // pair instead of firing again.
                now = 0;
            }
        } else {
            // Switches without scrolling, and the resulting onPageSelected repaints the tabs. This
            // tap also stamps lastClickTime, so tapping the new tab again within 500 ms counts as
            // a double tap.
            viewPager.setCurrentItem(position, false);
        }
        lastClickTime = now;
    }

    private void bindTabs() {
        if (pages == null) return;
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < pages.length; i++) {
            // Every tab is rebound each time, so onBindData must set both the selected and the
            // unselected look.
            pages[i].adapter.onBindData(pages[i].tabView, pages[i].data, i == current);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages[position].fragment;
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.length;
    }
}
