/*
 * A base activity that places a subclass's own content binding inside a fixed toolbar layout.
 * getViewBinding is final, so the outer layout is always ActivityCommonToolbarBinding. initView
 * styles the action bar from styleMode, picks the divider or shadow from onShadowMode, registers
 * itself for bar clicks, and then adds the subclass content root to contentPanel. initWindow uses
 * the same styleMode to choose the status bar treatment, and title changes are forwarded to the
 * action bar.
 */
package com.cylatix.wuyiti.common.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.cylatix.wuyiti.common.databinding.ActivityCommonToolbarBinding;
import com.cylatix.wuyiti.common.databinding.ViewTopShadowBinding;
import com.cylatix.wuyiti.common.view.CommonActionBar;

import org.weldera.common.base.BaseActivity;
import org.weldera.common.base.presenter.IBasePresenter;

public abstract class ToolbarActivity<VB extends ViewBinding, P extends IBasePresenter> extends BaseActivity<ActivityCommonToolbarBinding, P> implements CommonActionBar.OnActionBarClickListener {
    /**
     * Shadow is the only value that reaches the default branch in initView, which removes the bar
     * divider and shows the top shadow view instead.
     */
    public enum ShadowMode {
        None,
        //无阴影
        DividerLine,
        //线条
        Shadow,
        //阴影
        Divider
        //默认颜色divider
    }

    protected CommonActionBar mActionbar;
    /**
     * Stays null until initView runs, and remains null if getContentViewBinding returns null, in
     * which case nothing is added to contentPanel.
     */
    public VB tBinding;

    @Override
    protected void initWindow() {
        // Dark, DarkBlue and TransWhite get a transparent status bar with light icons, and
        // TransBlack gets dark icons. Light, the default from styleMode, and every other style
        // fall back to the base window setup.
        switch (styleMode()) {
            case Dark:
            case DarkBlue:
            case TransWhite:
                ImmersionBar.with(this)
                        .statusBarColor(android.R.color.transparent)
                        .statusBarDarkFont(false)
                        .navigationBarEnable(false)
                        .init();
                break;
            case TransBlack:
                ImmersionBar.with(this)
                        .statusBarColor(android.R.color.transparent)
                        .statusBarDarkFont(true)
                        .navigationBarEnable(false)
                        .init();
                break;
            default:
                super.initWindow();
                break;
        }
    }

    @Override
    protected final ActivityCommonToolbarBinding getViewBinding() {
        return ActivityCommonToolbarBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Called once from initView, after the action bar is configured.
     */
    protected abstract VB getContentViewBinding();

    protected CommonActionBar.StyleMode styleMode() {
        return CommonActionBar.StyleMode.Light;
    }

    /**
     * 阴影模式
     */
    protected ShadowMode onShadowMode() {
        return ShadowMode.DividerLine;
    }

    @Override
    protected void initView() {
        mActionbar = binding.actionBar;
        ViewTopShadowBinding viewShadow = binding.viewShadow;
        mActionbar.setStyleMode(styleMode());
        switch (onShadowMode()) {
            case None:
                mActionbar.setDivideViewHeight(0);
                viewShadow.getRoot().setVisibility(View.GONE);
                break;
            case Divider:
                mActionbar.setDefaultDivider();
                viewShadow.getRoot().setVisibility(View.GONE);
                break;
            case DividerLine:
                mActionbar.setLineDivider();
                viewShadow.getRoot().setVisibility(View.GONE);
                break;
            default:
                mActionbar.setDivideViewHeight(0);
                viewShadow.getRoot().setVisibility(View.VISIBLE);
                break;
        }

        mActionbar.setOnViewClickListener(this);
        tBinding = getContentViewBinding();
        if (tBinding != null) {
            binding.contentPanel.addView(tBinding.getRoot());
        }
    }

    @Override
    public void onNavigationClick(View v) {
        // The back arrow finishes the activity directly unless navigationOnBackPressed returns
        // true, in which case onBackPressed handles it instead.
        if (navigationOnBackPressed()) onBackPressed();
        else finish();
    }

    /**
     * 返回箭头是否按返回键处理（走onBackPressed）
     */
    protected boolean navigationOnBackPressed() {
        return false;
    }

    @Override
    public void onCloseClick(View v) {

    }

    @Override
    public void onMenuClick(View v) {

    }

    @Override
    protected final void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        mActionbar.setTitle(title);
    }
}
