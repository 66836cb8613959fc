/*
 * Gives typed access to the views of the activity_person_change_mobile layout. The inflate
 * overloads create the tree and pass it to bind, which looks up four children by id beneath a
 * NestedScrollView root and stores them with the root in a new instance. bind also accepts a tree
 * inflated elsewhere. Each instance is tied to the single tree it was bound from, since every
 * field is final.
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

import org.weldera.common.widget.input.SubmitView;
import org.weldera.common.widget.input.TextInputView;

public final class ActivityPersonChangeMobileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SubmitView btnSubmit;

  @NonNull
  public final TextInputView pivAccount;

  @NonNull
  public final TextInputView pivCode;

  @NonNull
  public final TextView tvCodeCountDown;

  /**
   * Only bind calls this, once btnSubmit, pivAccount, pivCode and tvCodeCountDown have all been
   * found.
   */
  private ActivityPersonChangeMobileBinding(@NonNull NestedScrollView rootView,
      @NonNull SubmitView btnSubmit, @NonNull TextInputView pivAccount,
      @NonNull TextInputView pivCode, @NonNull TextView tvCodeCountDown) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.pivAccount = pivAccount;
    this.pivCode = pivCode;
    this.tvCodeCountDown = tvCodeCountDown;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached and carries no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; it happens only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_person_change_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonChangeMobileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.btn_submit;
      SubmitView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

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

      id = R.id.tv_code_count_down;
      TextView tvCodeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeCountDown == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a NestedScrollView,
      // even when all four children were found.
      return new ActivityPersonChangeMobileBinding((NestedScrollView) rootView, btnSubmit,
          pivAccount, pivCode, tvCodeCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
