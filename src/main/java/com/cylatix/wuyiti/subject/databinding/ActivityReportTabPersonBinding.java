/*
 * Binds the views of the activity_report_tab_person layout into one object whose final fields give
 * typed access to the ConstraintLayout root and six children. A caller gets an instance from
 * inflate, which builds the tree from the layout resource and hands it to bind, or from bind
 * directly on a tree that already exists. The constructor is private and bind calls it only after
 * all six lookups return non-null, so a returned binding never holds a null view field. Otherwise
 * bind throws before any object is built.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.weldera.common.widget.StatusBarView;
import org.weldera.common.widget.viewpager.NoScrollViewPager;

public final class ActivityReportTabPersonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout actionBar;

    @NonNull
    public final AppCompatImageView ivBackView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final View reportBg;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final NoScrollViewPager viewPager;

    private ActivityReportTabPersonBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout actionBar, @NonNull AppCompatImageView ivBackView,
            @NonNull MagicIndicator magicIndicator, @NonNull View reportBg,
            @NonNull StatusBarView statusBar, @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.ivBackView = ivBackView;
        this.magicIndicator = magicIndicator;
        this.reportBg = reportBg;
        this.statusBar = statusBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportTabPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportTabPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the call returns the layout's own root rather than
        // parent. A non-null parent still supplies the root's layout params. Attaching is done by
        // hand on the next lines, and with attachToParent true a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_report_tab_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportTabPersonBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Every step stores its id before searching, so a break leaves id naming the absent view.
        // Lookups run in alphabetical order of id name, so with action_bar present and
        // iv_back_view absent the block stops at the second step.
        missingId: {
            id = R.id.action_bar;
            LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.iv_back_view;
            AppCompatImageView ivBackView = ViewBindings.findChildViewById(rootView, id);
            if (ivBackView == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.report_bg;
            View reportBg = ViewBindings.findChildViewById(rootView, id);
            if (reportBg == null) {
                break missingId;
            }

            id = R.id.status_bar;
            StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // bind was handed a root that is not a ConstraintLayout.
            return new ActivityReportTabPersonBinding((ConstraintLayout) rootView, actionBar,
                    ivBackView, magicIndicator, reportBg, statusBar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
