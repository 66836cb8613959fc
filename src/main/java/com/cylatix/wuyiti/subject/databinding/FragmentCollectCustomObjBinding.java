/*
 * Wraps the inflated fragment_collect_custom_obj layout in an object that holds typed references
 * to its views, so callers skip repeated id lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. A caller that already has the view tree can call bind directly. bind
 * resolves every required child once and throws as soon as one is absent. All fields are final and
 * set only by the private constructor, so an instance always refers to one fixed view tree.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView;
import com.cylatix.wuyiti.subject.R;

import org.weldera.common.widget.textview.NestedScrollEditText;

public final class FragmentCollectCustomObjBinding implements ViewBinding {
    /**
     * Kept private; callers reach it only through getRoot, typed as the layout's top-level
     * NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final NestedScrollEditText etContent;

    @NonNull
    public final NestedScrollEditText etName;

    @NonNull
    public final NestedScrollEditText etReason;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUploadTitle;

    @NonNull
    public final AttachRecyclerView uploadList;

    private FragmentCollectCustomObjBinding(@NonNull NestedScrollView rootView,
            @NonNull NestedScrollEditText etContent, @NonNull NestedScrollEditText etName,
            @NonNull NestedScrollEditText etReason, @NonNull TextView tvNum,
            @NonNull TextView tvTitle, @NonNull TextView tvUploadTitle,
            @NonNull AttachRecyclerView uploadList) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.etName = etName;
        this.etReason = etReason;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
        this.tvUploadTitle = tvUploadTitle;
        this.uploadList = uploadList;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCollectCustomObjBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-built layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCollectCustomObjBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; attaching is done by hand below. Passing the
        // parent still lets it build layout params for the root. When attachToParent is true,
        // parent must be non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_collect_custom_obj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCollectCustomObjBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id into id before searching, so a break out of this labelled
        // block leaves id holding the first missing one. For example, if et_name and tv_num are
        // both absent, the message names only et_name. findChildViewById searches the root's
        // descendants, not the root itself.
        missingId: {
            id = R.id.et_content;
            NestedScrollEditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.et_name;
            NestedScrollEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_reason;
            NestedScrollEditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_upload_title;
            TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadTitle == null) {
                break missingId;
            }

            id = R.id.upload_list;
            AttachRecyclerView uploadList = ViewBindings.findChildViewById(rootView, id);
            if (uploadList == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The cast throws ClassCastException if
            // the view given to bind is not a NestedScrollView.
            return new FragmentCollectCustomObjBinding((NestedScrollView) rootView, etContent,
                    etName, etReason, tvNum, tvTitle, tvUploadTitle, uploadList);
        }
        // Turns the numeric id left over from the failed lookup into its resource name, so the
        // exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
