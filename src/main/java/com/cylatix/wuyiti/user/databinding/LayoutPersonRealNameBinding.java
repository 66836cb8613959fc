/*
 * Binds the layout_person_real_name layout, whose root is a MultiStateView. The binding holds a
 * SubmitView and three TextInputViews, and exposes the root a second time through the
 * multiStateView field. Either inflate overload builds the views and calls bind. bind looks up
 * btn_next, tv_idcard, tv_name and tv_phone in that order and throws a NullPointerException naming
 * the first id it cannot find. A returned binding has all six fields set to non-null views, two of
 * them the same root object.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.user.R;

import org.weldera.common.widget.input.SubmitView;
import org.weldera.common.widget.input.TextInputView;

public final class LayoutPersonRealNameBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final SubmitView btnNext;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final TextInputView tvIdcard;

  @NonNull
  public final TextInputView tvName;

  @NonNull
  public final TextInputView tvPhone;

  private LayoutPersonRealNameBinding(@NonNull MultiStateView rootView,
      @NonNull SubmitView btnNext, @NonNull MultiStateView multiStateView,
      @NonNull TextInputView tvIdcard, @NonNull TextInputView tvName,
      @NonNull TextInputView tvPhone) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.multiStateView = multiStateView;
    this.tvIdcard = tvIdcard;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach the returned root itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; attachToParent alone decides the later
    // addView.
    View root = inflater.inflate(R.layout.layout_person_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonRealNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      SubmitView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Taken straight from the root with no id, so it never causes the missing-view exception and
      // id keeps R.id.btn_next until the next step.
      MultiStateView multiStateView = (MultiStateView) rootView;

      id = R.id.tv_idcard;
      TextInputView tvIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextInputView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_phone is checked last; it is reported only when btn_next, tv_idcard and tv_name were
      // all found first.
      id = R.id.tv_phone;
      TextInputView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // A root that is not a MultiStateView fails this cast, and the earlier one, with
      // ClassCastException.
      return new LayoutPersonRealNameBinding((MultiStateView) rootView, btnNext, multiStateView,
          tvIdcard, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
