/*
 * Binds the fragment_enterprise_apply_register layout, a LinearLayout root with three
 * SleTextButton views and a TextView, to typed fields. inflate creates the tree and hands its root
 * to bind. bind looks up each child by id in order and stops with a NullPointerException at the
 * first one absent. All references are final and fixed at construction.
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

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.R;

public final class FragmentEnterpriseApplyRegisterBinding implements ViewBinding {
    /**
     * Private; exposed through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SleTextButton btnSure;

    @NonNull
    public final SleTextButton tvCard;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final SleTextButton tvName;

    private FragmentEnterpriseApplyRegisterBinding(@NonNull LinearLayout rootView,
            @NonNull SleTextButton btnSure, @NonNull SleTextButton tvCard,
            @NonNull TextView tvCompany, @NonNull SleTextButton tvName) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.tvCard = tvCard;
        this.tvCompany = tvCompany;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnterpriseApplyRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterpriseApplyRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; when attachToParent is true, parent must be non-null
        // for the addView below.
        View root = inflater.inflate(R.layout.fragment_enterprise_apply_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnterpriseApplyRegisterBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is btn_sure, tv_card, tv_company, tv_name. id holds whichever one failed
        // first, and later ones are not searched.
        missingId: {
            id = R.id.btn_sure;
            SleTextButton btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.tv_card;
            SleTextButton tvCard = ViewBindings.findChildViewById(rootView, id);
            if (tvCard == null) {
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

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new FragmentEnterpriseApplyRegisterBinding((LinearLayout) rootView, btnSure,
                    tvCard, tvCompany, tvName);
        }
        // Converts the failed id into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
