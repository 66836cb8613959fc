/*
 * Binds the fragment_enterprise_apply_register_finish layout, a LinearLayout root, to its single
 * button. inflate passes the new tree to bind, which looks up btn_sure and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.R;

public final class FragmentEnterpriseApplyRegisterFinishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child reference held; everything else in the layout is reached through getRoot.
     */
    @NonNull
    public final SleTextButton btnSure;

    private FragmentEnterpriseApplyRegisterFinishBinding(@NonNull LinearLayout rootView,
            @NonNull SleTextButton btnSure) {
        this.rootView = rootView;
        this.btnSure = btnSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnterpriseApplyRegisterFinishBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterpriseApplyRegisterFinishBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens by hand below, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_enterprise_apply_register_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnterpriseApplyRegisterFinishBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break can only mean btn_sure is missing.
        missingId: {
            id = R.id.btn_sure;
            SleTextButton btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentEnterpriseApplyRegisterFinishBinding((LinearLayout) rootView, btnSure);
        }
        // Resolves the missing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
