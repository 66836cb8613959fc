/*
 * Binds the fragment_enterprise_apply_register_upload layout, a LinearLayout root, to a button and
 * an RCImageView. inflate creates the tree and passes it to bind. bind finds both children by id
 * and throws NullPointerException naming the first one not found.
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

import org.weldera.common.widget.rcwidget.RCImageView;

public final class FragmentEnterpriseApplyRegisterUploadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Button reference, resolved by id before licensePic, so a missing button is reported even if
     * the image view is also absent.
     */
    @NonNull
    public final SleTextButton btnSure;

    @NonNull
    public final RCImageView licensePic;

    private FragmentEnterpriseApplyRegisterUploadBinding(@NonNull LinearLayout rootView,
            @NonNull SleTextButton btnSure, @NonNull RCImageView licensePic) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.licensePic = licensePic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnterpriseApplyRegisterUploadBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterpriseApplyRegisterUploadBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does, and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_enterprise_apply_register_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnterpriseApplyRegisterUploadBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so on a break it names btn_sure or license_pic, whichever
        // failed first.
        missingId: {
            id = R.id.btn_sure;
            SleTextButton btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.license_pic;
            RCImageView licensePic = ViewBindings.findChildViewById(rootView, id);
            if (licensePic == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other type throws ClassCastException.
            return new FragmentEnterpriseApplyRegisterUploadBinding((LinearLayout) rootView, btnSure,
                    licensePic);
        }
        // Turns the failed id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
