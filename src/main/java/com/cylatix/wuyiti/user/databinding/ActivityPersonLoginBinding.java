/*
 * Holds typed references to the views of the activity_person_login layout, so callers reach them
 * as fields instead of looking each one up. Both inflate overloads inflate the layout and end in
 * bind, and bind can also take a root that was inflated elsewhere. bind resolves eighteen child
 * IDs under the root in a fixed order and builds the binding only when all of them are found.
 * Otherwise it throws, naming the first ID that was absent. The root must be a NestedScrollView.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.user.R;

import org.weldera.common.widget.input.PasswordTextInputView;
import org.weldera.common.widget.input.SubmitView;
import org.weldera.common.widget.input.TextInputView;

public final class ActivityPersonLoginBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot so a caller can pass it to setContentView
   * or add it to a container.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnLoginWay;

  @NonNull
  public final TextView btnSignOut;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView goFindPwd;

  @NonNull
  public final TextView goRegister;

  @NonNull
  public final ImageView ivHw;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final LinearLayout layoutPivCode;

  @NonNull
  public final TextInputView pivCode;

  @NonNull
  public final TextInputView pivLoginAccount;

  @NonNull
  public final PasswordTextInputView pivPassword;

  @NonNull
  public final SubmitView svLogin;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvCodeCountDown;

  @NonNull
  public final TextView tvPwdTitle;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Typed as a TextView, so the element with ID view_divider must be a TextView or a subclass.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView viewDivider;

  private ActivityPersonLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnLoginWay, @NonNull TextView btnSignOut, @NonNull CheckBox checkbox,
      @NonNull TextView goFindPwd, @NonNull TextView goRegister, @NonNull ImageView ivHw,
      @NonNull ImageView ivWeixin, @NonNull LinearLayout layoutPivCode,
      @NonNull TextInputView pivCode, @NonNull TextInputView pivLoginAccount,
      @NonNull PasswordTextInputView pivPassword, @NonNull SubmitView svLogin,
      @NonNull TextView tvAccountTitle, @NonNull TextView tvCodeCountDown,
      @NonNull TextView tvPwdTitle, @NonNull TextView tvUserAgreement, @NonNull TextView tvWelcome,
      @NonNull TextView viewDivider) {
    this.rootView = rootView;
    this.btnLoginWay = btnLoginWay;
    this.btnSignOut = btnSignOut;
    this.checkbox = checkbox;
    this.goFindPwd = goFindPwd;
    this.goRegister = goRegister;
    this.ivHw = ivHw;
    this.ivWeixin = ivWeixin;
    this.layoutPivCode = layoutPivCode;
    this.pivCode = pivCode;
    this.pivLoginAccount = pivLoginAccount;
    this.pivPassword = pivPassword;
    this.svLogin = svLogin;
    this.tvAccountTitle = tvAccountTitle;
    this.tvCodeCountDown = tvCodeCountDown;
    this.tvPwdTitle = tvPwdTitle;
    this.tvUserAgreement = tvUserAgreement;
    this.tvWelcome = tvWelcome;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the inflated root rather than the
    // parent, and bind needs that root. The parent is still passed so the root gets LayoutParams
    // that match it.
    View root = inflater.inflate(R.layout.activity_person_login, parent, false);
    // If attachToParent is true and parent is null, this dereferences null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonLoginBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps out of this labelled block to the error path. Because id is written
    // before each lookup, after a break it still holds the ID that was not found.
    missingId: {
      // Lookups run in field order, so when several IDs are missing only the first is reported.
      // For example, btn_login_way is reported before checkbox.
      id = R.id.btn_login_way;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches.
      TextView btnLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWay == null) {
        break missingId;
      }

      id = R.id.btn_sign_out;
      TextView btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.go_find_pwd;
      TextView goFindPwd = ViewBindings.findChildViewById(rootView, id);
      if (goFindPwd == null) {
        break missingId;
      }

      id = R.id.go_register;
      TextView goRegister = ViewBindings.findChildViewById(rootView, id);
      if (goRegister == null) {
        break missingId;
      }

      id = R.id.iv_hw;
      ImageView ivHw = ViewBindings.findChildViewById(rootView, id);
      if (ivHw == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.layout_piv_code;
      LinearLayout layoutPivCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPivCode == null) {
        break missingId;
      }

      id = R.id.piv_code;
      TextInputView pivCode = ViewBindings.findChildViewById(rootView, id);
      if (pivCode == null) {
        break missingId;
      }

      id = R.id.piv_login_account;
      TextInputView pivLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (pivLoginAccount == null) {
        break missingId;
      }

      id = R.id.piv_password;
      PasswordTextInputView pivPassword = ViewBindings.findChildViewById(rootView, id);
      if (pivPassword == null) {
        break missingId;
      }

      id = R.id.sv_login;
      SubmitView svLogin = ViewBindings.findChildViewById(rootView, id);
      if (svLogin == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_code_count_down;
      TextView tvCodeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeCountDown == null) {
        break missingId;
      }

      id = R.id.tv_pwd_title;
      TextView tvPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.view_divider;
      TextView viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // This cast succeeds only if the layout's root element is a NestedScrollView. A root of any
      // other type throws a ClassCastException even when every child is present.
      return new ActivityPersonLoginBinding((NestedScrollView) rootView, btnLoginWay, btnSignOut,
          checkbox, goFindPwd, goRegister, ivHw, ivWeixin, layoutPivCode, pivCode, pivLoginAccount,
          pivPassword, svLogin, tvAccountTitle, tvCodeCountDown, tvPwdTitle, tvUserAgreement,
          tvWelcome, viewDivider);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
