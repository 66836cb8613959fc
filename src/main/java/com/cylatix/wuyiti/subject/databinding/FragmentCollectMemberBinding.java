/*
 * Binds the fragment_collect_member layout, whose root is a MultiStateView, to typed fields for
 * its children. inflate creates the view tree and hands it to bind. bind looks up seven
 * descendants in a fixed order and throws NullPointerException naming the first id it cannot find.
 * The multiStateView field and getRoot return the same object, because the root plays that role
 * itself rather than being a separate child.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleRelativeLayout;
import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.subject.R;
import com.cylatix.wuyiti.subject.view.attrfiled.AttrFieldViewMultiAdapter;

public final class FragmentCollectMemberBinding implements ViewBinding {
    /**
     * Private and also stored in multiStateView; getRoot exposes it typed as MultiStateView.
     */
    @NonNull
    private final MultiStateView rootView;

    @NonNull
    public final AttrFieldViewMultiAdapter attrFieldLayout;

    @NonNull
    public final SleRelativeLayout btnIdcard;

    @NonNull
    public final AppCompatImageView icAvatarEdit;

    @NonNull
    public final ConstraintLayout llOptInfo;

    @NonNull
    public final RecyclerView memberRecyclerView;

    /**
     * Public alias of the root view, set from the same cast in bind, so callers can use the
     * MultiStateView without calling getRoot.
     */
    @NonNull
    public final MultiStateView multiStateView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvBasicTitle;

    private FragmentCollectMemberBinding(@NonNull MultiStateView rootView,
            @NonNull AttrFieldViewMultiAdapter attrFieldLayout,
            @NonNull SleRelativeLayout btnIdcard, @NonNull AppCompatImageView icAvatarEdit,
            @NonNull ConstraintLayout llOptInfo, @NonNull RecyclerView memberRecyclerView,
            @NonNull MultiStateView multiStateView, @NonNull NestedScrollView scrollView,
            @NonNull TextView tvBasicTitle) {
        this.rootView = rootView;
        this.attrFieldLayout = attrFieldLayout;
        this.btnIdcard = btnIdcard;
        this.icAvatarEdit = icAvatarEdit;
        this.llOptInfo = llOptInfo;
        this.memberRecyclerView = memberRecyclerView;
        this.multiStateView = multiStateView;
        this.scrollView = scrollView;
        this.tvBasicTitle = tvBasicTitle;
    }

    @Override
    @NonNull
    public MultiStateView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCollectMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-built layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCollectMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so bind always receives the layout's own root. The manual
        // addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_collect_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCollectMemberBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order, and id always holds the one being tried. A break
        // therefore reports exactly the first missing view, even if several later ones are also
        // absent.
        missingId: {
            id = R.id.attr_field_layout;
            AttrFieldViewMultiAdapter attrFieldLayout = ViewBindings.findChildViewById(rootView, id);
            if (attrFieldLayout == null) {
                break missingId;
            }

            id = R.id.btn_idcard;
            SleRelativeLayout btnIdcard = ViewBindings.findChildViewById(rootView, id);
            if (btnIdcard == null) {
                break missingId;
            }

            id = R.id.ic_avatar_edit;
            AppCompatImageView icAvatarEdit = ViewBindings.findChildViewById(rootView, id);
            if (icAvatarEdit == null) {
                break missingId;
            }

            id = R.id.ll_opt_info;
            ConstraintLayout llOptInfo = ViewBindings.findChildViewById(rootView, id);
            if (llOptInfo == null) {
                break missingId;
            }

            id = R.id.member_recycler_view;
            RecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (memberRecyclerView == null) {
                break missingId;
            }

            // The root fills the multiStateView role, so it is cast rather than searched for,
            // since findChildViewById looks only below the root. A root that is not a
            // MultiStateView fails here with ClassCastException, before the scroll_view and
            // tv_basic_title lookups run.
            MultiStateView multiStateView = (MultiStateView) rootView;

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_basic_title;
            TextView tvBasicTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBasicTitle == null) {
                break missingId;
            }

            // Both the rootView and multiStateView arguments are the same object.
            return new FragmentCollectMemberBinding((MultiStateView) rootView, attrFieldLayout,
                    btnIdcard, icAvatarEdit, llOptInfo, memberRecyclerView, multiStateView,
                    scrollView, tvBasicTitle);
        }
        // id still holds the lookup that failed; its resource name goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
