/*
 * Supplies a MagicIndicator CommonNavigator with one text tab per category and a line indicator
 * under the selected one. A tap only reports the tab index through onClickCallback. Switching
 * pages or content is left to whoever sets that callback. The list is stored as given, not copied.
 */
package com.cylatix.wuyiti.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.blankj.utilcode.util.SizeUtils;
import com.cylatix.wuyiti.common.bean.common.NewCategoryBean;

import java.util.List;

import core.colin.basic.utils.listener.SimpleCallback;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 资讯分类导航栏，点击回调分类下标
 */
public class NewsCateNavigatorAdapter<T extends NewCategoryBean> extends CommonNavigatorAdapter {

    /**
     * One color serves both the selected title text and the indicator line, so changing it changes
     * both.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#1A73E8");

    private final List<T> mDatas;
    private SimpleCallback<Integer> onClickCallback;

    public NewsCateNavigatorAdapter(List<T> list) {
        this.mDatas = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero tabs rather than a crash.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        T item = mDatas.get(index);
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        // A null category entry gives a tab with no text.
        titleView.setText(item == null ? null : item.getCategoryName());
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(14f);
        titleView.setSelectedColor(SELECTED_COLOR);
        titleView.setNormalColor(Color.parseColor("#666666"));
        int padding = SizeUtils.dp2px(12f);
        titleView.setPadding(padding, 0, padding, 0);
        // index is captured per tab, so each listener reports its own position; with no callback
        // set, a tap does nothing.
        titleView.setOnClickListener(v -> {
            if (onClickCallback != null) {
                onClickCallback.onResult(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // 选中分类下方显示与文字同宽的圆角线
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        float height = SizeUtils.dp2px(3f);
        indicator.setLineHeight(height);
        // A radius of half the line height fully rounds the ends: 3dp at density 2 is 6px, which
        // gives a 3px radius.
        indicator.setRoundRadius(height / 2);
        indicator.setColors(SELECTED_COLOR);
        return indicator;
    }

    public SimpleCallback<Integer> getOnClickCallback() {
        return onClickCallback;
    }

    public void setOnClickCallback(SimpleCallback<Integer> onClickCallback) {
        this.onClickCallback = onClickCallback;
    }
}
