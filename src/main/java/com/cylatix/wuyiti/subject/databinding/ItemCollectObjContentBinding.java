/*
 * Gives typed access to four children of the item_collect_obj_content layout, whose root is a
 * LinearLayout. Among them, attrFieldLayout is typed as AttrFieldViewMultiAdapter, which must
 * therefore be a View subclass, and ivDeleteObj is typed as TextView. inflate builds the layout
 * and passes the root to bind, which resolves all four by ID and returns a binding only when every
 * one is found, so no field is left null.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleRelativeLayout;
import com.cylatix.wuyiti.subject.R;
import com.cylatix.wuyiti.subject.view.attrfiled.AttrFieldViewMultiAdapter;

public final class ItemCollectObjContentBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AttrFieldViewMultiAdapter attrFieldLayout;

    @NonNull
    public final TextView ivDeleteObj;

    @NonNull
    public final SleRelativeLayout layoutItemTop;

    @NonNull
    public final TextView tvObjTitle;

    /**
     * Only bind calls this, after confirming all four views are non-null.
     */
    private ItemCollectObjContentBinding(@NonNull LinearLayout rootView,
            @NonNull AttrFieldViewMultiAdapter attrFieldLayout, @NonNull TextView ivDeleteObj,
            @NonNull SleRelativeLayout layoutItemTop, @NonNull TextView tvObjTitle) {
        this.rootView = rootView;
        this.attrFieldLayout = attrFieldLayout;
        this.ivDeleteObj = ivDeleteObj;
        this.layoutItemTop = layoutItemTop;
        this.tvObjTitle = tvObjTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectObjContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectObjContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; passing false avoids the inflater attaching the
        // root before the manual addView.
        View root = inflater.inflate(R.layout.item_collect_obj_content, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectObjContentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.attr_field_layout;
            // The view under attr_field_layout must be an AttrFieldViewMultiAdapter or subclass;
            // another type makes this assignment throw a ClassCastException.
            AttrFieldViewMultiAdapter attrFieldLayout = ViewBindings.findChildViewById(rootView, id);
            if (attrFieldLayout == null) {
                break missingId;
            }

            id = R.id.iv_delete_obj;
            // The view under iv_delete_obj must be a TextView or subclass for this assignment to
            // succeed.
            TextView ivDeleteObj = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteObj == null) {
                break missingId;
            }

            id = R.id.layout_item_top;
            SleRelativeLayout layoutItemTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutItemTop == null) {
                break missingId;
            }

            id = R.id.tv_obj_title;
            TextView tvObjTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvObjTitle == null) {
                break missingId;
            }

            // Throws a ClassCastException if the layout's root is not a LinearLayout.
            return new ItemCollectObjContentBinding((LinearLayout) rootView, attrFieldLayout,
                    ivDeleteObj, layoutItemTop, tvObjTitle);
        }
        // With iv_delete_obj and tv_obj_title both absent, iv_delete_obj is looked up first and is
        // the only one named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
