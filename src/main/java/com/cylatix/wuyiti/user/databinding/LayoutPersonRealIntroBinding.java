/*
 * Binds the layout_person_real_intro layout, exposing a SleTextButton, a TextView and the
 * LinearLayout root. The root is also published under a second field name. Both inflate overloads
 * create the view tree and call bind. bind looks up btn_start and tv_name by id and throws for the
 * first one missing. The layoutTipsSecond field and getRoot return the same LinearLayout object,
 * because bind assigns the root to both.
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

public final class LayoutPersonRealIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnStart;

  @NonNull
  public final LinearLayout layoutTipsSecond;

  @NonNull
  public final TextView tvName;

  private LayoutPersonRealIntroBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnStart, @NonNull LinearLayout layoutTipsSecond,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.layoutTipsSecond = layoutTipsSecond;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonRealIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonRealIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root, which bind then treats as
    // the LinearLayout.
    View root = inflater.inflate(R.layout.layout_person_real_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonRealIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_start;
      SleTextButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // No id lookup happens for layoutTipsSecond: it is the root itself. The step cannot trigger
      // the missing-view branch, and id keeps R.id.btn_start until the next assignment.
      LinearLayout layoutTipsSecond = (LinearLayout) rootView;

      // If tv_name is missing, the exception names tv_name, because layoutTipsSecond never sets
      // id.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as layoutTipsSecond.
      return new LayoutPersonRealIntroBinding((LinearLayout) rootView, btnStart, layoutTipsSecond,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
