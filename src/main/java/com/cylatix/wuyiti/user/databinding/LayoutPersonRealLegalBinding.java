/*
 * Binds the layout_person_real_legal layout, whose root is a MultiStateView. The binding exposes a
 * SubmitView, a TextView and two TextInputViews, plus the root again under a second field. Both
 * inflate overloads create the tree and pass its root to bind. bind resolves btn_next,
 * tv_company_name, tv_idcard and tv_name in that order and constructs the binding only when all
 * are present. The multiStateView field and getRoot return the same object, because bind reuses
 * the root for it.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.user.R;

import org.weldera.common.widget.input.SubmitView;
import org.weldera.common.widget.input.TextInputView;

public final class LayoutPersonRealLegalBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final SubmitView btnNext;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextInputView tvIdcard;

  @NonNull
  public final TextInputView tvName;

  private LayoutPersonRealLegalBinding(@NonNull MultiStateView rootView,
      @NonNull SubmitView btnNext, @NonNull MultiStateView multiStateView,
      @NonNull TextView tvCompanyName, @NonNull TextInputView tvIdcard,
      @NonNull TextInputView tvName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.multiStateView = multiStateView;
    this.tvCompanyName = tvCompanyName;
    this.tvIdcard = tvIdcard;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonRealLegalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonRealLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attachToRoot stays false, so the returned view is
    // this layout's MultiStateView root.
    View root = inflater.inflate(R.layout.layout_person_real_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonRealLegalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      SubmitView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root doubles as multiStateView without a lookup, so this step cannot hit the
      // missing-view branch and leaves id unchanged.
      MultiStateView multiStateView = (MultiStateView) rootView;

      // Example: if btn_next is found but tv_company_name is absent, the break happens here,
      // neither tv_idcard nor tv_name is searched, and the message names tv_company_name.
      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      // Each lookup's result is cast to its declared type, so a tv_idcard view that is not a
      // TextInputView throws ClassCastException instead of reaching the null check.
      TextInputView tvIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextInputView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as multiStateView, and must be a MultiStateView
      // for either cast to succeed.
      return new LayoutPersonRealLegalBinding((MultiStateView) rootView, btnNext, multiStateView,
          tvCompanyName, tvIdcard, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
