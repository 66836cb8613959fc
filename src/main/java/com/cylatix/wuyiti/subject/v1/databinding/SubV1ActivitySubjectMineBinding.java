/*
 * Binds the four required children of the sub_v1_activity_subject_mine layout, whose root is a
 * LinearLayout, to typed fields. Both inflate overloads end in bind, which looks the children up
 * in declaration order and throws on the first one absent, naming it by resource name; otherwise
 * the views go to the private constructor unchanged.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cylatix.wuyiti.subject.v1.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SubV1ActivitySubjectMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCreate;

  @NonNull
  public final AppCompatImageView ivBackView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind after all four lookups succeeded.
   */
  private SubV1ActivitySubjectMineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCreate, @NonNull AppCompatImageView ivBackView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.ivBackView = ivBackView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ActivitySubjectMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ActivitySubjectMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the layout root instead of the parent, which bind needs;
    // a given parent only supplies layout params, and it must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sub_v1_activity_subject_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ActivitySubjectMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up, so breaking out leaves it on the missing
    // view.
    missingId: {
      id = R.id.btn_create;
      AppCompatTextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.iv_back_view;
      AppCompatImageView ivBackView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackView == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here, after all four children were found.
      return new SubV1ActivitySubjectMineBinding((LinearLayout) rootView, btnCreate, ivBackView,
          magicIndicator, viewPager);
    }
    // The missing id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
