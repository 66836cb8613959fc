/*
 * Gives typed access to the feedback form: a name field, a phone field, a description editor
 * inside a scroll view, and cancel and submit buttons. The inflate overloads load
 * activity_feedback and pass the root to bind. Bind finds all six views by id and casts the root
 * to ConstraintLayout before building the holder. A missing view makes bind throw with that view's
 * resource name instead of returning a binding.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.user.R;

import org.weldera.common.widget.textview.NestedScrollEditText;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as ConstraintLayout, the type bind casts the layout root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton btnCancel;

  @NonNull
  public final SleTextButton btnSubmit;

  @NonNull
  public final NestedScrollEditText descField;

  @NonNull
  public final EditText nameField;

  @NonNull
  public final EditText phoneField;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton btnCancel, @NonNull SleTextButton btnSubmit,
      @NonNull NestedScrollEditText descField, @NonNull EditText nameField,
      @NonNull EditText phoneField, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.descField = descField;
    this.nameField = nameField;
    this.phoneField = phoneField;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and attachToParent is applied afterwards with addView. A true
    // flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Ids are checked alphabetically, btn_cancel through scroll_view, and the block exits at the
    // first lookup that returns null.
    missingId: {
      id = R.id.btn_cancel;
      SleTextButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      SleTextButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.desc_field;
      NestedScrollEditText descField = ViewBindings.findChildViewById(rootView, id);
      if (descField == null) {
        break missingId;
      }

      id = R.id.name_field;
      EditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.phone_field;
      EditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Runs only when all six views were found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          descField, nameField, phoneField, scrollView);
    }
    // The id left in id names the failed lookup. For example, a missing phone_field, after the
    // four earlier ids were found, gives a message naming phone_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
