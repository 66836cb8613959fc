/*
 * Holds typed references to the nine child views of the activity_person_sign_out layout, under its
 * NestedScrollView root. Either inflate overload inflates the layout, attaches it to a parent only
 * when asked, and passes the root to bind. bind resolves each child ID in field order. The binding
 * is built only when all nine lookups succeed; otherwise bind throws with the resource name of the
 * first missing ID.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPersonSignOutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The public view fields are final and set once in the constructor. They are non-null because
   * bind builds the binding only after every lookup succeeds.
   */
  @NonNull
  public final TextView btnWay;

  /**
   * layoutPivCode and pivCode are looked up separately by their own IDs, and the binding does not
   * check that one contains the other.
   */
  @NonNull
  public final LinearLayout layoutPivCode;

  @NonNull
  public final TextInputView pivCode;

  @NonNull
  public final TextInputView pivLoginAccount;

  @NonNull
  public final PasswordTextInputView pivPassword;

  @NonNull
  public final SubmitView svSure;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvCodeCountDown;

  @NonNull
  public final TextView tvPwdTitle;

  private ActivityPersonSignOutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnWay, @NonNull LinearLayout layoutPivCode, @NonNull TextInputView pivCode,
      @NonNull TextInputView pivLoginAccount, @NonNull PasswordTextInputView pivPassword,
      @NonNull SubmitView svSure, @NonNull TextView tvAccountTitle,
      @NonNull TextView tvCodeCountDown, @NonNull TextView tvPwdTitle) {
    this.rootView = rootView;
    this.btnWay = btnWay;
    this.layoutPivCode = layoutPivCode;
    this.pivCode = pivCode;
    this.pivLoginAccount = pivLoginAccount;
    this.pivPassword = pivPassword;
    this.svSure = svSure;
    this.tvAccountTitle = tvAccountTitle;
    this.tvCodeCountDown = tvCodeCountDown;
    this.tvPwdTitle = tvPwdTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no LayoutParams from a container at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView, so the inflater returns the layout root, which
    // bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_person_sign_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonSignOutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here, leaving id set to the ID just tried, and the code after
    // the block reports it.
    missingId: {
      id = R.id.btn_way;
      TextView btnWay = ViewBindings.findChildViewById(rootView, id);
      if (btnWay == null) {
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

      // If the element with ID sv_sure is not a SubmitView, this assignment throws a
      // ClassCastException instead of breaking out of the block.
      id = R.id.sv_sure;
      SubmitView svSure = ViewBindings.findChildViewById(rootView, id);
      if (svSure == null) {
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

      // This cast requires the layout's root element to be a NestedScrollView.
      return new ActivityPersonSignOutBinding((NestedScrollView) rootView, btnWay, layoutPivCode,
          pivCode, pivLoginAccount, pivPassword, svSure, tvAccountTitle, tvCodeCountDown,
          tvPwdTitle);
    }
    // getResourceName turns the int ID into a readable name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
