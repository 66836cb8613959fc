/*
 * Gives typed access to the views of the account manager screen. The inflate overloads load
 * activity_account_manager and hand the root to bind. Bind looks up six child views by id and
 * builds the holder only when all of them are found. Callers set getRoot as the content view and
 * use the public fields for the logoff row, the phone and password buttons, the avatar image and
 * the phone texts. Views are looked up once at bind time, and each field keeps the instance found
 * then.
 */
package com.cylatix.wuyiti.user.databinding;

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
import com.cylatix.wuyiti.user.R;

import org.weldera.common.widget.rcwidget.RCImageView;

public final class ActivityAccountManagerBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot. Its type is LinearLayout because bind casts the
   * layout's root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLogoff;

  @NonNull
  public final SleTextButton btnModifyPhone;

  @NonNull
  public final SleTextButton btnModifyPwd;

  @NonNull
  public final RCImageView civUserIcon;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  private ActivityAccountManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLogoff, @NonNull SleTextButton btnModifyPhone,
      @NonNull SleTextButton btnModifyPwd, @NonNull RCImageView civUserIcon,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.btnLogoff = btnLogoff;
    this.btnModifyPhone = btnModifyPhone;
    this.btnModifyPwd = btnModifyPwd;
    this.civUserIcon = civUserIcon;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so layout_ attributes on the XML root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, and attachToParent is applied by hand with
    // addView. The returned binding therefore always wraps the inflated root, not the parent. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Ids are tried in alphabetical order, from btn_logoff to tv_phone_title, so the error names
    // the first missing id in that order.
    missingId: {
      id = R.id.btn_logoff;
      LinearLayout btnLogoff = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoff == null) {
        break missingId;
      }

      id = R.id.btn_modify_phone;
      SleTextButton btnModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyPhone == null) {
        break missingId;
      }

      id = R.id.btn_modify_pwd;
      SleTextButton btnModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyPwd == null) {
        break missingId;
      }

      id = R.id.civ_user_icon;
      RCImageView civUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (civUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAccountManagerBinding((LinearLayout) rootView, btnLogoff,
          btnModifyPhone, btnModifyPwd, civUserIcon, tvPhone, tvPhoneTitle);
    }
    // At this point id still holds the lookup that returned null. For example, if btn_logoff and
    // btn_modify_phone are found but btn_modify_pwd is not, the message names btn_modify_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
