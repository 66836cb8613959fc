/*
 * Gives typed access to the ten child views of the activity_person_register layout, which is
 * rooted in a NestedScrollView. Callers either use an inflate overload or pass an existing root to
 * bind, and both routes end in bind. bind looks up every child in field order and constructs the
 * binding only when all of them are present. If an ID is absent, it throws a NullPointerException
 * carrying the first absent ID's resource name, so a layout that drops or renames a view fails at
 * bind time rather than on later use.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityPersonRegisterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView goToLogin;

  @NonNull
  public final TextInputView pivAccount;

  /**
   * pivAgainPassword and pivPassword have the same type but are separate views, found under the
   * distinct IDs piv_again_password and piv_password.
   */
  @NonNull
  public final PasswordTextInputView pivAgainPassword;

  @NonNull
  public final TextInputView pivCode;

  @NonNull
  public final PasswordTextInputView pivPassword;

  @NonNull
  public final SubmitView svLogin;

  @NonNull
  public final TextView tvCodeCountDown;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Reachable only from bind, after every argument has been checked for null.
   */
  private ActivityPersonRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox checkbox, @NonNull TextView goToLogin, @NonNull TextInputView pivAccount,
      @NonNull PasswordTextInputView pivAgainPassword, @NonNull TextInputView pivCode,
      @NonNull PasswordTextInputView pivPassword, @NonNull SubmitView svLogin,
      @NonNull TextView tvCodeCountDown, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.goToLogin = goToLogin;
    this.pivAccount = pivAccount;
    this.pivAgainPassword = pivAgainPassword;
    this.pivCode = pivCode;
    this.pivPassword = pivPassword;
    this.svLogin = svLogin;
    this.tvCodeCountDown = tvCodeCountDown;
    this.tvUserAgreement = tvUserAgreement;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root element. When parent is
    // non-null, the root still gets LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_person_register, parent, false);
    // Asking to attach with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonRegisterBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and goes to the exception code, with id still
    // set to the lookup that returned null. For example, if checkbox is found but go_to_login is
    // not, id equals R.id.go_to_login.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById returns null for a missing ID and searches only below rootView, so it
      // never matches rootView itself.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.go_to_login;
      TextView goToLogin = ViewBindings.findChildViewById(rootView, id);
      if (goToLogin == null) {
        break missingId;
      }

      id = R.id.piv_account;
      TextInputView pivAccount = ViewBindings.findChildViewById(rootView, id);
      if (pivAccount == null) {
        break missingId;
      }

      id = R.id.piv_again_password;
      PasswordTextInputView pivAgainPassword = ViewBindings.findChildViewById(rootView, id);
      if (pivAgainPassword == null) {
        break missingId;
      }

      id = R.id.piv_code;
      TextInputView pivCode = ViewBindings.findChildViewById(rootView, id);
      if (pivCode == null) {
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

      id = R.id.tv_code_count_down;
      TextView tvCodeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeCountDown == null) {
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

      // Throws a ClassCastException here if the layout root is anything other than a
      // NestedScrollView.
      return new ActivityPersonRegisterBinding((NestedScrollView) rootView, checkbox, goToLogin,
          pivAccount, pivAgainPassword, pivCode, pivPassword, svLogin, tvCodeCountDown,
          tvUserAgreement, tvWelcome);
    }
    // Only reached through a break, so id is always one of the ten IDs that were looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
