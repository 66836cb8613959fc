/*
 * Binds the activity_person_forget_pwd layout to typed fields covering its account and code
 * inputs, two PasswordTextInputView fields, a SubmitView and a count-down TextView. Inflation
 * through either inflate overload ends in bind, which resolves all six children by id below a
 * NestedScrollView root and constructs the instance. bind works the same on a tree inflated by
 * other code. Instances hold final references, so each belongs to one view tree for its lifetime.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPersonForgetPwdBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputView pivAccount;

  @NonNull
  public final TextInputView pivCode;

  /**
   * Bound from R.id.piv_new_password; pivNewPasswordAgain below is a separate view found by its
   * own id, so the two fields never hold the same reference.
   */
  @NonNull
  public final PasswordTextInputView pivNewPassword;

  @NonNull
  public final PasswordTextInputView pivNewPasswordAgain;

  @NonNull
  public final SubmitView svLogin;

  @NonNull
  public final TextView tvCodeCountDown;

  /**
   * Private, so the six views arrive only from bind, which has already rejected nulls.
   */
  private ActivityPersonForgetPwdBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputView pivAccount, @NonNull TextInputView pivCode,
      @NonNull PasswordTextInputView pivNewPassword,
      @NonNull PasswordTextInputView pivNewPasswordAgain, @NonNull SubmitView svLogin,
      @NonNull TextView tvCodeCountDown) {
    this.rootView = rootView;
    this.pivAccount = pivAccount;
    this.pivCode = pivCode;
    this.pivNewPassword = pivNewPassword;
    this.pivNewPasswordAgain = pivNewPasswordAgain;
    this.svLogin = svLogin;
    this.tvCodeCountDown = tvCodeCountDown;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only shapes the root's layout
    // parameters. addView runs only for a true attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonForgetPwdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the first one that is missing.
    int id;
    // Lookup order matters only for the error: if both piv_new_password and sv_login are absent,
    // the break happens at piv_new_password and only that id is reported.
    missingId: {
      id = R.id.piv_account;
      TextInputView pivAccount = ViewBindings.findChildViewById(rootView, id);
      if (pivAccount == null) {
        break missingId;
      }

      id = R.id.piv_code;
      TextInputView pivCode = ViewBindings.findChildViewById(rootView, id);
      if (pivCode == null) {
        break missingId;
      }

      id = R.id.piv_new_password;
      PasswordTextInputView pivNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (pivNewPassword == null) {
        break missingId;
      }

      id = R.id.piv_new_password_again;
      PasswordTextInputView pivNewPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (pivNewPasswordAgain == null) {
        break missingId;
      }

      id = R.id.sv_login;
      SubmitView svLogin = ViewBindings.findChildViewById(rootView, id);
      if (svLogin == null) {
        break missingId;
      }

      id = R.id.tv_code_count_down;
      TextView tvCodeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeCountDown == null) {
        break missingId;
      }

      return new ActivityPersonForgetPwdBinding((NestedScrollView) rootView, pivAccount, pivCode,
          pivNewPassword, pivNewPasswordAgain, svLogin, tvCodeCountDown);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
