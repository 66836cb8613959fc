/*
 * Binds the dialog_login_select layout, rooted at a SleLinearLayout, to seven typed children: two
 * SleTextButton views, a SleLinearLayout, a CheckBox, an AppCompatImageView and two TextViews.
 * inflate creates the tree and delegates to bind. bind resolves every child in declaration order
 * and throws a NullPointerException naming the first absent ID, so a returned binding never has a
 * null field. The views are looked up once in bind and held for the binding's life; nothing is
 * queried again afterwards.
 */
package com.cylatix.wuyiti.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.person.R;

public final class DialogLoginSelectBinding implements ViewBinding {
    @NonNull
    private final SleLinearLayout rootView;

    @NonNull
    public final SleTextButton btnCodeLogin;

    @NonNull
    public final SleLinearLayout btnHuawei;

    @NonNull
    public final SleTextButton btnWeixinLogin;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final TextView tvLoginTips;

    @NonNull
    public final TextView tvUserAgreement;

    /**
     * Private, so instances only come from bind after all seven lookups have succeeded.
     */
    private DialogLoginSelectBinding(@NonNull SleLinearLayout rootView, @NonNull SleTextButton btnCodeLogin,
                                     @NonNull SleLinearLayout btnHuawei, @NonNull SleTextButton btnWeixinLogin,
                                     @NonNull CheckBox checkbox, @NonNull AppCompatImageView ivClose,
                                     @NonNull TextView tvLoginTips, @NonNull TextView tvUserAgreement) {
        this.rootView = rootView;
        this.btnCodeLogin = btnCodeLogin;
        this.btnHuawei = btnHuawei;
        this.btnWeixinLogin = btnWeixinLogin;
        this.checkbox = checkbox;
        this.ivClose = ivClose;
        this.tvLoginTips = tvLoginTips;
        this.tvUserAgreement = tvUserAgreement;
    }

    @Override
    @NonNull
    public SleLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLoginSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards gives the root layout
        // params from parent without attaching it twice. A null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.dialog_login_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginSelectBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so at any early exit it still holds the ID that came back
        // null.
        int id;
        missingId:
        {
            id = R.id.btn_code_login;
            SleTextButton btnCodeLogin = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCodeLogin != null) {
                id = R.id.btn_huawei;
                SleLinearLayout btnHuawei = (SleLinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (btnHuawei != null) {
                    id = R.id.btn_weixin_login;
                    SleTextButton btnWeixinLogin = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
                    if (btnWeixinLogin != null) {
                        // A view found under this ID but of another type fails the cast with
                        // ClassCastException rather than the missing-view error.
                        id = R.id.checkbox;
                        CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                        if (checkbox != null) {
                            id = R.id.iv_close;
                            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivClose != null) {
                                id = R.id.tv_login_tips;
                                TextView tvLoginTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvLoginTips != null) {
                                    id = R.id.tv_user_agreement;
                                    TextView tvUserAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvUserAgreement != null) {
                                        // All seven children are non-null here. The root must be a
                                        // SleLinearLayout or this cast throws.
                                        return new DialogLoginSelectBinding((SleLinearLayout) rootView, btnCodeLogin,
                                                btnHuawei, btnWeixinLogin, checkbox, ivClose, tvLoginTips,
                                                tvUserAgreement);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view is present except tv_user_agreement, the six earlier checks pass,
        // id ends as R.id.tv_user_agreement, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
