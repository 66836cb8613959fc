/*
 * Holds direct references to the fifteen child views of the activity_collective_insurance_apply
 * layout, whose root is a FrameLayout, so callers read them as fields instead of looking them up.
 * The two inflate methods turn the layout resource into a view tree and hand it to bind. bind
 * locates each required child by id in a fixed order and builds the immutable holder through the
 * private constructor. If any child is absent, bind stops at the first missing one and throws with
 * its resource name, so a holder never exists with a null field.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.field.FieldTextView;

import org.weldera.common.widget.textview.NoPaddingTextView;

public final class ActivityCollectiveInsuranceApplyBinding implements ViewBinding {
  /**
   * The layout's root view, exposed only through getRoot; it is the same object that was passed to
   * bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SleTextButton applySubmit;

  @NonNull
  public final AppCompatImageView ivBackView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShadowLayout llBottom;

  @NonNull
  public final LinearLayout llPerUnitPremium;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FieldTextView tvCompany;

  @NonNull
  public final FieldTextView tvCompanyDept;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final FieldTextView tvInsuranceAddress;

  @NonNull
  public final TextView tvInsuranceDesc;

  @NonNull
  public final TextView tvInsuranceName;

  @NonNull
  public final FieldTextView tvInsuranceType;

  @NonNull
  public final NoPaddingTextView tvPerUnitPremium;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null; the arguments follow the same order as the lookups in bind.
   */
  private ActivityCollectiveInsuranceApplyBinding(@NonNull FrameLayout rootView,
      @NonNull SleTextButton applySubmit, @NonNull AppCompatImageView ivBackView,
      @NonNull ImageView ivIcon, @NonNull ShadowLayout llBottom,
      @NonNull LinearLayout llPerUnitPremium, @NonNull NestedScrollView scrollView,
      @NonNull FieldTextView tvCompany, @NonNull FieldTextView tvCompanyDept,
      @NonNull TextView tvDesc, @NonNull TextView tvInfo,
      @NonNull FieldTextView tvInsuranceAddress, @NonNull TextView tvInsuranceDesc,
      @NonNull TextView tvInsuranceName, @NonNull FieldTextView tvInsuranceType,
      @NonNull NoPaddingTextView tvPerUnitPremium) {
    this.rootView = rootView;
    this.applySubmit = applySubmit;
    this.ivBackView = ivBackView;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.llPerUnitPremium = llPerUnitPremium;
    this.scrollView = scrollView;
    this.tvCompany = tvCompany;
    this.tvCompanyDept = tvCompanyDept;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.tvInsuranceAddress = tvInsuranceAddress;
    this.tvInsuranceDesc = tvInsuranceDesc;
    this.tvInsuranceName = tvInsuranceName;
    this.tvInsuranceType = tvInsuranceType;
    this.tvPerUnitPremium = tvPerUnitPremium;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectiveInsuranceApplyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree gets no layout params from a parent and is not attached
    // anywhere, so the caller must place getRoot into a window or view, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectiveInsuranceApplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent is passed only so
    // the root gets layout params generated from it. Attaching is done by hand below so that bind
    // receives the inflated root itself, rather than the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_collective_insurance_apply, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectiveInsuranceApplyBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that when a break leaves the labeled block it still holds
    // the id of the view that was not found.
    int id;
    // Each lookup that returns null breaks out of this block to the error path below; only a run
    // where all fifteen lookups succeed reaches the return inside it. The first missing view in
    // this order is the one reported, even if later ones are missing too.
    missingId: {
      id = R.id.apply_submit;
      // findChildViewById searches the views under rootView for the id. The result is assigned
      // straight to the declared type, so a view with this id but an incompatible class fails with
      // ClassCastException instead of returning null.
      SleTextButton applySubmit = ViewBindings.findChildViewById(rootView, id);
      if (applySubmit == null) {
        break missingId;
      }

      id = R.id.iv_back_view;
      AppCompatImageView ivBackView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ShadowLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_perUnitPremium;
      LinearLayout llPerUnitPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPerUnitPremium == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_company;
      FieldTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_dept;
      FieldTextView tvCompanyDept = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDept == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_insurance_address;
      FieldTextView tvInsuranceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceAddress == null) {
        break missingId;
      }

      id = R.id.tv_insurance_desc;
      TextView tvInsuranceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDesc == null) {
        break missingId;
      }

      id = R.id.tv_insurance_name;
      TextView tvInsuranceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceName == null) {
        break missingId;
      }

      id = R.id.tv_insurance_type;
      FieldTextView tvInsuranceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceType == null) {
        break missingId;
      }

      id = R.id.tv_perUnitPremium;
      NoPaddingTextView tvPerUnitPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPerUnitPremium == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a FrameLayout; binding any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new ActivityCollectiveInsuranceApplyBinding((FrameLayout) rootView, applySubmit,
          ivBackView, ivIcon, llBottom, llPerUnitPremium, scrollView, tvCompany, tvCompanyDept,
          tvDesc, tvInfo, tvInsuranceAddress, tvInsuranceDesc, tvInsuranceName, tvInsuranceType,
          tvPerUnitPremium);
    }
    // getResourceName turns the int id into its "package:type/entry" name. For example, if
    // tv_company is absent, id was last set to R.id.tv_company, and the message ends with the app
    // package followed by ":id/tv_company".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
