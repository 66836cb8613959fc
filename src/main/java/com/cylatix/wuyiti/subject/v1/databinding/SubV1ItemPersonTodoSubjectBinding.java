/*
 * Binds the sub_v1_item_person_todo_subject layout, a LinearLayout root, to nine typed child
 * views: an arrow image, an RCRelativeLayout, a nested ShadowLayout and six text views. The
 * inflate overloads build the tree and pass it to bind. bind resolves the children by id in
 * declaration order and returns a binding only when all nine are present; otherwise it throws with
 * the resource name of the first missing id. Here the ShadowLayout is a child found by id, not the
 * root.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.subject.v1.R;

import org.weldera.common.widget.rcwidget.RCRelativeLayout;

public final class SubV1ItemPersonTodoSubjectBinding implements ViewBinding {
    /**
     * Root LinearLayout; the shadowLayout field is a descendant of it, not the same view.
     */
    private final LinearLayout rootView;
    public final ImageView ivArrow;
    public final RCRelativeLayout llAuditResult;
    public final ShadowLayout shadowLayout;
    /**
     * subjectType and tvAuditStatus are plain TextViews in this layout, so their ids are cast to
     * TextView here.
     */
    public final TextView subjectType;
    public final TextView tvAddr;
    public final TextView tvAuditLabel;
    public final TextView tvAuditStatus;
    public final TextView tvName;
    public final TextView tvTips;

    private SubV1ItemPersonTodoSubjectBinding(LinearLayout rootView, ImageView ivArrow, RCRelativeLayout llAuditResult,
            ShadowLayout shadowLayout, TextView subjectType, TextView tvAddr, TextView tvAuditLabel,
            TextView tvAuditStatus, TextView tvName, TextView tvTips) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.llAuditResult = llAuditResult;
        this.shadowLayout = shadowLayout;
        this.subjectType = subjectType;
        this.tvAddr = tvAddr;
        this.tvAuditLabel = tvAuditLabel;
        this.tvAuditStatus = tvAuditStatus;
        this.tvName = tvName;
        this.tvTips = tvTips;
    }

    public static SubV1ItemPersonTodoSubjectBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false, so addView is never reached on this path.
        return inflate(inflater, null, false);
    }

    public static SubV1ItemPersonTodoSubjectBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the call returns this layout's root, which bind needs as
        // its search root.
        View view = inflater.inflate(R.layout.sub_v1_item_person_todo_subject, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * view must be the root of this layout; another tree fails at the first id it lacks.
     */
    public static SubV1ItemPersonTodoSubjectBinding bind(View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.iv_arrow;
        ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivArrow != null) {
            id = R.id.ll_audit_result;
            RCRelativeLayout llAuditResult = (RCRelativeLayout) ViewBindings.findChildViewById(view, id);
            if (llAuditResult != null) {
                id = R.id.shadow_layout;
                // The cast is to ShadowLayout; if the view with shadow_layout is another class,
                // this throws ClassCastException, not the missing-view error.
                ShadowLayout shadowLayout = (ShadowLayout) ViewBindings.findChildViewById(view, id);
                if (shadowLayout != null) {
                    id = R.id.subject_type;
                    TextView subjectType = (TextView) ViewBindings.findChildViewById(view, id);
                    if (subjectType != null) {
                        id = R.id.tv_addr;
                        TextView tvAddr = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvAddr != null) {
                            id = R.id.tv_audit_label;
                            TextView tvAuditLabel = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvAuditLabel != null) {
                                id = R.id.tv_audit_status;
                                TextView tvAuditStatus = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvAuditStatus != null) {
                                    id = R.id.tv_name;
                                    TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvName != null) {
                                        // Last of nine lookups; a missing tv_tips discards the
                                        // eight views already found.
                                        id = R.id.tv_tips;
                                        TextView tvTips = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvTips != null) {
                                            return new SubV1ItemPersonTodoSubjectBinding((LinearLayout) view, ivArrow,
                                                    llAuditResult, shadowLayout, subjectType, tvAddr, tvAuditLabel,
                                                    tvAuditStatus, tvName, tvTips);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If tv_addr is missing, id was last set to R.id.tv_addr, so the message names that id and
        // no later one.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
