/*
 * Gives typed access to the dialog_add_mark layout: a ConstraintLayout root with nine children,
 * namely four text views, an EditText, an AppCompatImageView, two LinearLayouts and an include
 * held as a LayoutDialogBtnBinding. inflate builds the tree from the resource and passes it to
 * bind, which looks up the ids one after another and constructs the binding only when all nine are
 * found. The private constructor is reached only from bind, so every view field of a returned
 * binding is non-null.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

public final class DialogAddMarkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSelect;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final AppCompatImageView ivArrowDown;

    @NonNull
    public final LinearLayout layoutContent;

    /**
     * Nested binding created by LayoutDialogBtnBinding.bind from the view under layout_dialog_btn.
     */
    @NonNull
    public final LayoutDialogBtnBinding layoutDialogBtn;

    @NonNull
    public final LinearLayout llMarkInfo;

    @NonNull
    public final TextView tvMarkInfo;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final AppCompatTextView tvTitle;

    private DialogAddMarkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSelect,
            @NonNull EditText etReason, @NonNull AppCompatImageView ivArrowDown,
            @NonNull LinearLayout layoutContent, @NonNull LayoutDialogBtnBinding layoutDialogBtn,
            @NonNull LinearLayout llMarkInfo, @NonNull TextView tvMarkInfo,
            @NonNull TextView tvNum, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnSelect = btnSelect;
        this.etReason = etReason;
        this.ivArrowDown = ivArrowDown;
        this.layoutContent = layoutContent;
        this.layoutDialogBtn = layoutDialogBtn;
        this.llMarkInfo = llMarkInfo;
        this.tvMarkInfo = tvMarkInfo;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddMarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddMarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root rather than parent, which
        // only supplies layout params. With attachToParent true a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_add_mark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddMarkBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups go in alphabetical order of id name and stop at the first absent one. If
        // et_reason and tv_num are both missing, the block breaks at et_reason with id holding
        // R.id.et_reason, and tv_num is never searched.
        missingId: {
            id = R.id.btn_select;
            TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }

            id = R.id.et_reason;
            EditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.iv_arrow_down;
            AppCompatImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDown == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_dialog_btn;
            View layoutDialogBtn = ViewBindings.findChildViewById(rootView, id);
            if (layoutDialogBtn == null) {
                break missingId;
            }
            // The nested bind runs immediately and is not guarded, so an exception from it
            // propagates as is; the remaining four ids are checked only afterward.
            LayoutDialogBtnBinding binding_layoutDialogBtn = LayoutDialogBtnBinding.bind(layoutDialogBtn);

            id = R.id.ll_mark_info;
            LinearLayout llMarkInfo = ViewBindings.findChildViewById(rootView, id);
            if (llMarkInfo == null) {
                break missingId;
            }

            id = R.id.tv_mark_info;
            TextView tvMarkInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkInfo == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all nine lookups; the cast throws ClassCastException if the root
            // passed to bind is not a ConstraintLayout.
            return new DialogAddMarkBinding((ConstraintLayout) rootView, btnSelect, etReason,
                    ivArrowDown, layoutContent, binding_layoutDialogBtn, llMarkInfo, tvMarkInfo,
                    tvNum, tvTitle);
        }
        // getResourceName returns the package:type/entry form, so a missing tv_title yields a
        // message ending in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
