/*
 * Builds a MagicIndicator tab bar for a ViewPager whose tabs are custom credit-index tab items
 * wrapped in badge views. isYearLimit picks one of two color sets for the divider lines and
 * backgrounds; when it is false, the _person colors are used. Each tab restyles itself on select
 * and deselect and takes its count and title from the pager adapter. Taps are reported to a
 * callback rather than switching pages directly. ViewPagerHelper binds the indicator to the pager,
 * so pager scrolling and selection drive the tab styling.
 */
package com.cylatix.wuyiti.subject.v1.ui.archives.collect;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cylatix.wuyiti.common.utils.MagicIndicatorUtils;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.databinding.SubV1TabItemCreditIndexBinding;

import core.colin.basic.utils.display.ResUtils;
import core.colin.basic.utils.listener.SimpleCallback;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.weldera.common.adapter.MultiFragmentPagerAdapter;

final class KpiUtils {
    /**
     * 创建多tab指示器
     */
    public static CommonNavigator commonNavigatorV3(boolean isYearLimit, MagicIndicator indicator, ViewPager viewPager, PagerAdapter adapter, SimpleCallback<Integer> onclickCallback) {
        CommonNavigator navigator = new CommonNavigator(viewPager.getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Count and titles come from the pager adapter whenever the navigator builds its
                // tabs.
                return adapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The badge view wraps the content view and is what the navigator receives; the
                // inner CommonPagerTitleView carries the select and deselect styling.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(context);

                // A fresh binding is inflated per tab with no parent, so each tab's listener
                // changes only its own views.
                SubV1TabItemCreditIndexBinding binding1 = SubV1TabItemCreditIndexBinding.inflate(LayoutInflater.from(context));
                // Both divider lines take the same color; the non-person color set applies when
                // isYearLimit is true.
                if (isYearLimit) {
                    binding1.viewLineLeft.setBackgroundColor(ResUtils.getColor(context, R.color.sub_v1_credit_index_tab_line));
                    binding1.viewLineRight.setBackgroundColor(ResUtils.getColor(context, R.color.sub_v1_credit_index_tab_line));
                } else {
                    binding1.viewLineLeft.setBackgroundColor(ResUtils.getColor(context, R.color.sub_v1_credit_index_tab_line_person));
                    binding1.viewLineRight.setBackgroundColor(ResUtils.getColor(context, R.color.sub_v1_credit_index_tab_line_person));
                }
                binding1.tvTitle.setText(adapter.getPageTitle(index));

                simplePagerTitleView.setContentView(binding1.getRoot());
                simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // When selected, the tab gets the shadow drawable and selected background
                        // from the active color set, plus a white title at text_title_17. Text
                        // sizes are set in raw pixels through COMPLEX_UNIT_PX.
                        if (isYearLimit) {
                            binding1.shadow.setBackgroundResource(R.drawable.sub_v1_tab_credit_index_selected);
                            binding1.tvTitle.setBackgroundColor(ResUtils.getColor(context, R.color.sub_v1_credit_index_bg_selected));
                        } else {
                            binding1.shadow.setBackgroundResource(R.drawable.sub_v1_tab_credit_index_selected_person);
                            binding1.tvTitle.setBackgroundColor(ResUtils.getColor(context, R.color.sub_v1_credit_index_bg_selected_person));
                        }
                        binding1.tvTitle.setTextColor(ResUtils.getColor(context, R.color.color_white));
                        binding1.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimens(R.dimen.text_title_17));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // When deselected, the shadow is cleared, the background returns to
                        // normal, and the title uses color_white_a80 at the smaller
                        // text_content_15 size.
                        binding1.shadow.setBackgroundResource(android.R.color.transparent);
                        if (isYearLimit) {
                            binding1.tvTitle.setBackgroundColor(ResUtils.getColor(context, R.color.sub_v1_credit_index_bg_normal));
                        } else {
                            binding1.tvTitle.setBackgroundColor(ResUtils.getColor(context, R.color.sub_v1_credit_index_bg_normal_person));
                        }
                        binding1.tvTitle.setTextColor(ResUtils.getColor(context, R.color.color_white_a80));
                        binding1.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimens(R.dimen.text_content_15));
                    }

                    // Left empty, so styling switches only at select and deselect, with no gradual
                    // change during a swipe.
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap only reports the index. ViewPagerHelper carries pager changes to
                        // the indicator but not the reverse, so the page changes only if the
                        // callback moves the pager. With a null callback a tap does nothing.
                        if (onclickCallback != null) {
                            onclickCallback.onResult(index);
                        }
                    }
                });

                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // Keeps the badge visible when its tab is selected instead of removing it.
                badgePagerTitleView.setAutoCancelBadge(false);
                // Badge counts come only from a MultiFragmentPagerAdapter; other adapters get no
                // badge set.
                if (adapter instanceof MultiFragmentPagerAdapter) {
                    MultiFragmentPagerAdapter multiFragmentPagerAdapter = (MultiFragmentPagerAdapter) adapter;
                    MagicIndicatorUtils.INSTANCE.setV3BadgeView(badgePagerTitleView, multiFragmentPagerAdapter.getBadgeCount(index));
                }

                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn; the selected tab is marked by its own styling.
                return null;
            }
        });
        indicator.setNavigator(navigator);
        // Binding forwards the pager's scroll and page-selected events through the indicator to
        // this navigator, which then fires onSelected and onDeselected on the tabs.
        ViewPagerHelper.bind(indicator, viewPager);
        return navigator;
    }
}
