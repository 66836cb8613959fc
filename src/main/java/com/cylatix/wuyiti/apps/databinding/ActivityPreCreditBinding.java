/*
 * Holds typed references to the views of the pre-credit activity layout, so callers need no
 * findViewById calls. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up each required child by id and builds the final holder, and it can also be called on a
 * view that was inflated elsewhere. If a child is missing, the lookup stops and an exception names
 * that id.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

public final class ActivityPreCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SleTextButton subjectType;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private ActivityPreCreditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChange,
      @NonNull FrameLayout fragmentContainer, @NonNull SleTextButton subjectType,
      @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.fragmentContainer = fragmentContainer;
    this.subjectType = subjectType;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout's own root, which bind needs rather than the parent.
    // Attaching is then done by hand below, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_pre_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreCreditBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so when a view is absent the break leaves id holding
    // exactly that view's id for the error message.
    missingId: {
      id = R.id.btn_change;
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.subject_type;
      SleTextButton subjectType = ViewBindings.findChildViewById(rootView, id);
      if (subjectType == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than earlier.
      return new ActivityPreCreditBinding((LinearLayout) rootView, btnChange, fragmentContainer,
          subjectType, tvInfo, tvName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the message names the absent view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
