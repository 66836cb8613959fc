/*
 * Gives typed access to the dialog_add_custom_obj layout, a ConstraintLayout root with a title
 * text view and two includes. The views found under layout_btn and scroll_view are passed to
 * LayoutDialogBtnBinding.bind and FragmentCollectCustomObjBinding.bind respectively, so those two
 * fields hold binding objects, not views. inflate builds the tree and hands it to bind, which
 * throws with the first missing id's resource name when a lookup fails.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

public final class DialogAddCustomObjBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutDialogBtnBinding layoutBtn;

    /**
     * Not a view: a FragmentCollectCustomObjBinding bound to the view found under scroll_view.
     */
    @NonNull
    public final FragmentCollectCustomObjBinding scrollView;

    @NonNull
    public final AppCompatTextView tvTitle;

    private DialogAddCustomObjBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutDialogBtnBinding layoutBtn,
            @NonNull FragmentCollectCustomObjBinding scrollView,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.layoutBtn = layoutBtn;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddCustomObjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddCustomObjBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the dialog's root comes back; attaching with attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_add_custom_obj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddCustomObjBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.layout_btn;
            View layoutBtn = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtn == null) {
                break missingId;
            }
            // Each nested bind runs as soon as its include is found, before later ids are checked,
            // and is not guarded here. So a nested failure escapes directly, and a missing
            // tv_title still throws after both nested bindings were built.
            LayoutDialogBtnBinding binding_layoutBtn = LayoutDialogBtnBinding.bind(layoutBtn);

            id = R.id.scroll_view;
            View scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            FragmentCollectCustomObjBinding binding_scrollView = FragmentCollectCustomObjBinding.bind(scrollView);

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogAddCustomObjBinding((ConstraintLayout) rootView, binding_layoutBtn,
                    binding_scrollView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
