/*
 * Binds the fragment_enterprise_apply_join layout, a LinearLayout root with two buttons, an
 * EditText and a TextView, to typed fields. inflate passes the inflated root to bind, which finds
 * each child by id in a fixed order. bind throws NullPointerException naming the first missing id,
 * so a partly built binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.R;

public final class FragmentEnterpriseApplyJoinBinding implements ViewBinding {
    /**
     * Private; exposed through getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SleTextButton btnSure;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final SleTextButton tvName;

    private FragmentEnterpriseApplyJoinBinding(@NonNull LinearLayout rootView,
            @NonNull SleTextButton btnSure, @NonNull EditText etRemark,
            @NonNull TextView tvCompany, @NonNull SleTextButton tvName) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.etRemark = etRemark;
        this.tvCompany = tvCompany;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnterpriseApplyJoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterpriseApplyJoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done manually below rather than by the inflater; attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_enterprise_apply_join, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnterpriseApplyJoinBinding bind(@NonNull View rootView) {
        int id;
        // Each id is recorded before its search, so the labelled break leaves id pointing at the
        // first view not found among btn_sure, et_remark, tv_company and tv_name.
        missingId: {
            id = R.id.btn_sure;
            SleTextButton btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.et_remark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_name;
            SleTextButton tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout, or ClassCastException is
            // thrown.
            return new FragmentEnterpriseApplyJoinBinding((LinearLayout) rootView, btnSure,
                    etRemark, tvCompany, tvName);
        }
        // Looks up the name of the missing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
