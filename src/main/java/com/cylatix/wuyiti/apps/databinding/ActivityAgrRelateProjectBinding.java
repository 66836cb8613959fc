/*
 * Binds the views of the activity_agr_relate_project layout to typed fields. inflate builds the
 * view tree from the layout and hands its root to bind. bind looks up each required child by ID
 * and either wraps all four in a new instance or throws, naming the first one that is absent. The
 * root must be a LinearLayout, because bind casts it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class ActivityAgrRelateProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView barTitle;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView tvName;

  private ActivityAgrRelateProjectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView barTitle, @NonNull TextView btnChange,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.btnChange = btnChange;
    this.fragmentContainer = fragmentContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgrRelateProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgrRelateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below. A null parent therefore works only when attachToParent
    // is false; with true, addView throws.
    View root = inflater.inflate(R.layout.activity_agr_relate_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgrRelateProjectBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break out of the block it names exactly
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.bar_title;
      AppCompatTextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityAgrRelateProjectBinding((LinearLayout) rootView, barTitle, btnChange,
          fragmentContainer, tvName);
    }
    // Reached only through a break. The checks run in field order, so if both btn_change and
    // tv_name are absent, the message names btn_change.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
