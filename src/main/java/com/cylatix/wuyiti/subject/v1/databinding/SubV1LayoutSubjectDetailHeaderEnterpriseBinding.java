/*
 * Binds the enterprise variant of the subject detail header: twenty child views plus the
 * LinearLayout root, held in final public fields. It follows the same two-step path as the other
 * header bindings. The inflate overloads inflate
 * R.layout.sub_v1_layout_subject_detail_header_enterprise and hand its root to bind. bind resolves
 * every id in a fixed order and either returns the finished object or throws for the first view
 * not found. Twelve of the ids are also used by the new-agri header binding. That causes no clash,
 * because each bind searches only inside the root it is given.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1LayoutSubjectDetailHeaderEnterpriseBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; this is the view to attach to or remove from a
   * hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assetsField;

  /**
   * The only field that is not a TextView. Its type comes from the app's common view package, so
   * the view in the layout under business_pic_field must be an AttachRecyclerView for the
   * assignment in bind to hold.
   */
  @NonNull
  public final AttachRecyclerView businessPicField;

  @NonNull
  public final TextView businessStatusField;

  @NonNull
  public final TextView businessTermField;

  @NonNull
  public final TextView employeeCountField;

  @NonNull
  public final TextView enterpriseCultivationField;

  @NonNull
  public final TextView enterpriseScaleField;

  @NonNull
  public final TextView industryTypeField;

  @NonNull
  public final TextView paidCapitalField;

  @NonNull
  public final TextView tvActualMemberNum;

  @NonNull
  public final TextView tvBusinessAddr;

  @NonNull
  public final TextView tvBusinessEntityType;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBusinessScope;

  @NonNull
  public final TextView tvEstablishTime;

  @NonNull
  public final TextView tvLegalPersonIdCard;

  @NonNull
  public final TextView tvLegalPersonName;

  @NonNull
  public final TextView tvLegalPersonPhone;

  @NonNull
  public final TextView tvRegionAddr;

  @NonNull
  public final TextView tvSocialCreditCode;

  /**
   * Takes the root plus twenty views, in the same order bind finds them. Only bind calls it, so it
   * never sees a null argument.
   */
  private SubV1LayoutSubjectDetailHeaderEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assetsField, @NonNull AttachRecyclerView businessPicField,
      @NonNull TextView businessStatusField, @NonNull TextView businessTermField,
      @NonNull TextView employeeCountField, @NonNull TextView enterpriseCultivationField,
      @NonNull TextView enterpriseScaleField, @NonNull TextView industryTypeField,
      @NonNull TextView paidCapitalField, @NonNull TextView tvActualMemberNum,
      @NonNull TextView tvBusinessAddr, @NonNull TextView tvBusinessEntityType,
      @NonNull TextView tvBusinessName, @NonNull TextView tvBusinessScope,
      @NonNull TextView tvEstablishTime, @NonNull TextView tvLegalPersonIdCard,
      @NonNull TextView tvLegalPersonName, @NonNull TextView tvLegalPersonPhone,
      @NonNull TextView tvRegionAddr, @NonNull TextView tvSocialCreditCode) {
    this.rootView = rootView;
    this.assetsField = assetsField;
    this.businessPicField = businessPicField;
    this.businessStatusField = businessStatusField;
    this.businessTermField = businessTermField;
    this.employeeCountField = employeeCountField;
    this.enterpriseCultivationField = enterpriseCultivationField;
    this.enterpriseScaleField = enterpriseScaleField;
    this.industryTypeField = industryTypeField;
    this.paidCapitalField = paidCapitalField;
    this.tvActualMemberNum = tvActualMemberNum;
    this.tvBusinessAddr = tvBusinessAddr;
    this.tvBusinessEntityType = tvBusinessEntityType;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessScope = tvBusinessScope;
    this.tvEstablishTime = tvEstablishTime;
    this.tvLegalPersonIdCard = tvLegalPersonIdCard;
    this.tvLegalPersonName = tvLegalPersonName;
    this.tvLegalPersonPhone = tvLegalPersonPhone;
    this.tvRegionAddr = tvRegionAddr;
    this.tvSocialCreditCode = tvSocialCreditCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1LayoutSubjectDetailHeaderEnterpriseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attachment. The root is returned detached and
    // has no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1LayoutSubjectDetailHeaderEnterpriseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself. Attachment is
    // done separately below.
    View root = inflater.inflate(R.layout.sub_v1_layout_subject_detail_header_enterprise, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root inflated from the enterprise layout. Ids are looked up among its
   * descendants, so passing a view from another layout ends in the exception at the bottom.
   */
  @NonNull
  public static SubV1LayoutSubjectDetailHeaderEnterpriseBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first null. The reported id is therefore the
      // earliest missing one in this order, even when several are missing.
      id = R.id.assets_field;
      TextView assetsField = ViewBindings.findChildViewById(rootView, id);
      if (assetsField == null) {
        break missingId;
      }

      // business_pic_field and the tv_ ids from tv_actualMemberNum onward share their R.id values
      // with the new-agri binding. That is harmless because the search is scoped to this rootView.
      id = R.id.business_pic_field;
      AttachRecyclerView businessPicField = ViewBindings.findChildViewById(rootView, id);
      if (businessPicField == null) {
        break missingId;
      }

      // The layout ids mix styles, such as assets_field next to businessStatus_field and
      // tv_actualMemberNum. The R constants keep that exact spelling, while the Java fields are
      // camel-cased without underscores.
      id = R.id.businessStatus_field;
      TextView businessStatusField = ViewBindings.findChildViewById(rootView, id);
      if (businessStatusField == null) {
        break missingId;
      }

      id = R.id.businessTerm_field;
      TextView businessTermField = ViewBindings.findChildViewById(rootView, id);
      if (businessTermField == null) {
        break missingId;
      }

      id = R.id.employeeCount_field;
      TextView employeeCountField = ViewBindings.findChildViewById(rootView, id);
      if (employeeCountField == null) {
        break missingId;
      }

      id = R.id.enterpriseCultivation_field;
      TextView enterpriseCultivationField = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseCultivationField == null) {
        break missingId;
      }

      id = R.id.enterpriseScale_field;
      TextView enterpriseScaleField = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseScaleField == null) {
        break missingId;
      }

      id = R.id.industryType_field;
      TextView industryTypeField = ViewBindings.findChildViewById(rootView, id);
      if (industryTypeField == null) {
        break missingId;
      }

      id = R.id.paidCapital_field;
      TextView paidCapitalField = ViewBindings.findChildViewById(rootView, id);
      if (paidCapitalField == null) {
        break missingId;
      }

      id = R.id.tv_actualMemberNum;
      TextView tvActualMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvActualMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_businessAddr;
      TextView tvBusinessAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessAddr == null) {
        break missingId;
      }

      id = R.id.tv_businessEntityType;
      TextView tvBusinessEntityType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessEntityType == null) {
        break missingId;
      }

      id = R.id.tv_businessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_businessScope;
      TextView tvBusinessScope = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessScope == null) {
        break missingId;
      }

      id = R.id.tv_establishTime;
      TextView tvEstablishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstablishTime == null) {
        break missingId;
      }

      id = R.id.tv_legalPersonIdCard;
      TextView tvLegalPersonIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPersonIdCard == null) {
        break missingId;
      }

      id = R.id.tv_legalPersonName;
      TextView tvLegalPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPersonName == null) {
        break missingId;
      }

      id = R.id.tv_legalPersonPhone;
      TextView tvLegalPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPersonPhone == null) {
        break missingId;
      }

      id = R.id.tv_regionAddr;
      TextView tvRegionAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionAddr == null) {
        break missingId;
      }

      id = R.id.tv_socialCreditCode;
      TextView tvSocialCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialCreditCode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new SubV1LayoutSubjectDetailHeaderEnterpriseBinding((LinearLayout) rootView,
          assetsField, businessPicField, businessStatusField, businessTermField, employeeCountField,
          enterpriseCultivationField, enterpriseScaleField, industryTypeField, paidCapitalField,
          tvActualMemberNum, tvBusinessAddr, tvBusinessEntityType, tvBusinessName, tvBusinessScope,
          tvEstablishTime, tvLegalPersonIdCard, tvLegalPersonName, tvLegalPersonPhone, tvRegionAddr,
          tvSocialCreditCode);
    }
    // Runs only after a break, so id is the first view not found. getResourceName gives its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name, rather than a null return, so a layout
    // missing any of the twenty views fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
