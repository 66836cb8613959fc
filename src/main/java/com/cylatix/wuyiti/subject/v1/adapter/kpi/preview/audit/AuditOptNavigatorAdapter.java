/*
 * Builds MagicIndicator tab titles from a string-array resource and a rounded line indicator
 * behind the selected title. Each title click only forwards its index to the callback given
 * through setOnClickCallback. Changing the page is left to that callback.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.audit;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.cylatix.wuyiti.subject.v1.R;

import core.colin.basic.utils.display.ResUtils;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 审核的模块的导航栏
 */
public class AuditOptNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Loaded once, when the adapter is constructed, through ResUtils, so the resource must be
     * resolvable by then. Arrays.asList gives a fixed-size list.
     */
    private final List<String> mDatas = Arrays.asList(ResUtils.getStringArray(R.array.tab_audit_content));
    /**
     * Null until set; clicks before then do nothing.
     */
    private Utils.Consumer<Integer> onClickCallback;


    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        String title = mDatas.get(index);
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setText(title);
        simplePagerTitleView.setGravity(Gravity.CENTER);
        simplePagerTitleView.setTextSize(12f);
        simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
        simplePagerTitleView.setNormalColor(Color.parseColor("#888888"));
        // 10dp of horizontal padding and none vertically.
        int paddingRightAndLeft = SizeUtils.dp2px(10f);
        int paddingTopAndBottom = SizeUtils.dp2px(0f);
        simplePagerTitleView.setPadding(paddingRightAndLeft, paddingTopAndBottom, paddingRightAndLeft, paddingTopAndBottom);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCallback != null) {
                    // index is the tab position captured when this title view was built.
                    onClickCallback.accept(index);
                }
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The line is as tall as the common_navigator_height_v3 dimension, and subtracting 0f
        // leaves that value unchanged. A radius of half that height makes the ends fully round;
        // for example, a 30px line gets a 15px radius.
        float height = context.getResources().getDimension(R.dimen.common_navigator_height_v3)
            - 0f;
        indicator.setLineHeight(height);
        indicator.setRoundRadius(height / 2);
        indicator.setYOffset(0f);
        indicator.setColors(ResUtils.getColor(context, R.color.colorPrimaryLight));
        return indicator;
    }

    public void setOnClickCallback(Utils.Consumer<Integer> onClickCallback) {
        this.onClickCallback = onClickCallback;
    }
}
