/*
 * Binds the item_course layout to a holder of its root LinearLayout and six required child views.
 * The inflate overloads build the view tree from that resource and pass its root to bind. bind
 * looks up each child by id and either wraps them all with the root or throws, naming the first
 * one it could not find. The constructor is private, so each instance comes from bind and has
 * passed every lookup; callers then read the views through the public final fields and the root
 * through getRoot.
 */
package com.cylatix.wuyiti.apps.databinding;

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
import com.cylatix.wuyiti.apps.R;

import org.weldera.common.widget.rcwidget.RCImageView;

public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnLearn;

  @NonNull
  public final RCImageView ivCover;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final SleTextButton tvLearnedUserNum;

  @NonNull
  public final SleTextButton tvPointsNum;

  private ItemCourseBinding(@NonNull LinearLayout rootView, @NonNull SleTextButton btnLearn,
      @NonNull RCImageView ivCover, @NonNull TextView tvCourseDesc,
      @NonNull TextView tvCourseName, @NonNull SleTextButton tvLearnedUserNum,
      @NonNull SleTextButton tvPointsNum) {
    this.rootView = rootView;
    this.btnLearn = btnLearn;
    this.ivCover = ivCover;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseName = tvCourseName;
    this.tvLearnedUserNum = tvLearnedUserNum;
    this.tvPointsNum = tvPointsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters in the resource are not resolved against
    // any container and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so parent only supplies layout parameters.
    // Attaching happens separately below, and with attachToParent true the parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path after it, with id still
    // holding the id that was not found. The block is left normally only through the return on
    // success.
    missingId: {
      id = R.id.btn_learn;
      SleTextButton btnLearn = ViewBindings.findChildViewById(rootView, id);
      if (btnLearn == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RCImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvCourseDesc;
      TextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_learnedUserNum;
      SleTextButton tvLearnedUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnedUserNum == null) {
        break missingId;
      }

      id = R.id.tv_pointsNum;
      SleTextButton tvPointsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view with another root type fails here with
      // ClassCastException even after all six children were found.
      return new ItemCourseBinding((LinearLayout) rootView, btnLearn, ivCover, tvCourseDesc,
          tvCourseName, tvLearnedUserNum, tvPointsNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    // Lookups run in field order, so when iv_cover and tv_pointsNum are both absent, only iv_cover
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
