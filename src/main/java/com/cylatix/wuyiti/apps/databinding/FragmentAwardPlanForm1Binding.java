/*
 * Binds fragment_award_plan_form1, whose root is a FrameLayout, to thirteen child views: a button,
 * a NestedScrollView, nine FieldTextView fields and two FieldEditView fields. inflate builds the
 * tree and hands it to bind. bind checks all thirteen IDs in a fixed order and builds the binding
 * only if none is missing. Every view field is final and public, so callers read them directly
 * after construction.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.field.FieldEditView;
import com.cylatix.wuyiti.common.view.field.FieldTextView;

public final class FragmentAwardPlanForm1Binding implements ViewBinding {
  /**
   * Unlike the dialog bindings, the root here is a FrameLayout, and getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SleTextButton btnNext;

  /**
   * Fetched from R.id.scrollView, a camel-case ID, unlike the underscore IDs used for the other
   * fields.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FieldTextView tvApplyName;

  @NonNull
  public final FieldTextView tvCountyName;

  @NonNull
  public final FieldTextView tvCreditLevel;

  @NonNull
  public final FieldTextView tvFuProperty;

  /**
   * The tv prefix does not fix the type. This field and tvMobile are FieldEditView, while the
   * other tv fields are FieldTextView, so editing APIs exist only on these two.
   */
  @NonNull
  public final FieldEditView tvHnyktAccNo;

  @NonNull
  public final FieldTextView tvIdCard;

  @NonNull
  public final FieldEditView tvMobile;

  @NonNull
  public final FieldTextView tvPersonNum;

  @NonNull
  public final FieldTextView tvTownName;

  @NonNull
  public final FieldTextView tvTunName;

  @NonNull
  public final FieldTextView tvVillageName;

  /**
   * Fourteen arguments in a fixed order that bind must match exactly. Adding a view means changing
   * this signature, the field list and the call at the end of bind together.
   */
  private FragmentAwardPlanForm1Binding(@NonNull FrameLayout rootView,
      @NonNull SleTextButton btnNext, @NonNull NestedScrollView scrollView,
      @NonNull FieldTextView tvApplyName, @NonNull FieldTextView tvCountyName,
      @NonNull FieldTextView tvCreditLevel, @NonNull FieldTextView tvFuProperty,
      @NonNull FieldEditView tvHnyktAccNo, @NonNull FieldTextView tvIdCard,
      @NonNull FieldEditView tvMobile, @NonNull FieldTextView tvPersonNum,
      @NonNull FieldTextView tvTownName, @NonNull FieldTextView tvTunName,
      @NonNull FieldTextView tvVillageName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.scrollView = scrollView;
    this.tvApplyName = tvApplyName;
    this.tvCountyName = tvCountyName;
    this.tvCreditLevel = tvCreditLevel;
    this.tvFuProperty = tvFuProperty;
    this.tvHnyktAccNo = tvHnyktAccNo;
    this.tvIdCard = tvIdCard;
    this.tvMobile = tvMobile;
    this.tvPersonNum = tvPersonNum;
    this.tvTownName = tvTownName;
    this.tvTunName = tvTunName;
    this.tvVillageName = tvVillageName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardPlanForm1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwardPlanForm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated FrameLayout comes back for bind; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_award_plan_form1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwardPlanForm1Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the thirteen lookups. For example, if tv_mobile is the only
    // absent view, the first eight checks pass, the ninth breaks, and the message names tv_mobile.
    missingId: {
      id = R.id.btn_next;
      SleTextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      FieldTextView tvApplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_county_name;
      FieldTextView tvCountyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountyName == null) {
        break missingId;
      }

      id = R.id.tv_credit_level;
      FieldTextView tvCreditLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      id = R.id.tv_fu_property;
      FieldTextView tvFuProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvFuProperty == null) {
        break missingId;
      }

      // The ID mixes underscore and camel case (tv_hnyktAccNo), and the lookup must use it exactly
      // as written.
      id = R.id.tv_hnyktAccNo;
      FieldEditView tvHnyktAccNo = ViewBindings.findChildViewById(rootView, id);
      if (tvHnyktAccNo == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      FieldTextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      FieldEditView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      FieldTextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_town_name;
      FieldTextView tvTownName = ViewBindings.findChildViewById(rootView, id);
      if (tvTownName == null) {
        break missingId;
      }

      id = R.id.tv_tun_name;
      FieldTextView tvTunName = ViewBindings.findChildViewById(rootView, id);
      if (tvTunName == null) {
        break missingId;
      }

      id = R.id.tv_village_name;
      FieldTextView tvVillageName = ViewBindings.findChildViewById(rootView, id);
      if (tvVillageName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast to FrameLayout throws
      // ClassCastException if the layout's root is another type.
      return new FragmentAwardPlanForm1Binding((FrameLayout) rootView, btnNext, scrollView,
          tvApplyName, tvCountyName, tvCreditLevel, tvFuProperty, tvHnyktAccNo, tvIdCard, tvMobile,
          tvPersonNum, tvTownName, tvTunName, tvVillageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view; later ones are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
