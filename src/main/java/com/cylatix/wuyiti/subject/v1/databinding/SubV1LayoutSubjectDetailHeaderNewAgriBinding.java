/*
 * Binds the new-agri variant of the subject detail header: fifteen child views under a
 * LinearLayout root. The inflate overloads load
 * R.layout.sub_v1_layout_subject_detail_header_new_agri and pass its root to bind. bind resolves
 * each id in a fixed order and builds the object only if all are found, otherwise it throws.
 * Twelve ids (business_pic_field and the shared tv_ fields) match the enterprise binding. The
 * three extras are business_pic_field_title, tv_farmerCount and tv_poorMemberNum. Each bind
 * searches only its own root, so the shared ids never collide.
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

public final class SubV1LayoutSubjectDetailHeaderNewAgriBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; this is the view to add to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only non-TextView field. The view in the layout under business_pic_field must be an
   * AttachRecyclerView, because bind assigns it to that type.
   */
  @NonNull
  public final AttachRecyclerView businessPicField;

  /**
   * Only this variant binds a separate title view for the picture list. The enterprise binding has
   * the list but no title.
   */
  @NonNull
  public final TextView businessPicFieldTitle;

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
  public final TextView tvFarmerCount;

  @NonNull
  public final TextView tvLegalPersonIdCard;

  @NonNull
  public final TextView tvLegalPersonName;

  @NonNull
  public final TextView tvLegalPersonPhone;

  @NonNull
  public final TextView tvPoorMemberNum;

  @NonNull
  public final TextView tvRegionAddr;

  @NonNull
  public final TextView tvSocialCreditCode;

  /**
   * Private and called only from bind, with the root and fifteen views in lookup order, none of
   * them null.
   */
  private SubV1LayoutSubjectDetailHeaderNewAgriBinding(@NonNull LinearLayout rootView,
      @NonNull AttachRecyclerView businessPicField, @NonNull TextView businessPicFieldTitle,
      @NonNull TextView tvActualMemberNum, @NonNull TextView tvBusinessAddr,
      @NonNull TextView tvBusinessEntityType, @NonNull TextView tvBusinessName,
      @NonNull TextView tvBusinessScope, @NonNull TextView tvEstablishTime,
      @NonNull TextView tvFarmerCount, @NonNull TextView tvLegalPersonIdCard,
      @NonNull TextView tvLegalPersonName, @NonNull TextView tvLegalPersonPhone,
      @NonNull TextView tvPoorMemberNum, @NonNull TextView tvRegionAddr,
      @NonNull TextView tvSocialCreditCode) {
    this.rootView = rootView;
    this.businessPicField = businessPicField;
    this.businessPicFieldTitle = businessPicFieldTitle;
    this.tvActualMemberNum = tvActualMemberNum;
    this.tvBusinessAddr = tvBusinessAddr;
    this.tvBusinessEntityType = tvBusinessEntityType;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessScope = tvBusinessScope;
    this.tvEstablishTime = tvEstablishTime;
    this.tvFarmerCount = tvFarmerCount;
    this.tvLegalPersonIdCard = tvLegalPersonIdCard;
    this.tvLegalPersonName = tvLegalPersonName;
    this.tvLegalPersonPhone = tvLegalPersonPhone;
    this.tvPoorMemberNum = tvPoorMemberNum;
    this.tvRegionAddr = tvRegionAddr;
    this.tvSocialCreditCode = tvSocialCreditCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1LayoutSubjectDetailHeaderNewAgriBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1LayoutSubjectDetailHeaderNewAgriBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than the parent.
    // Attaching happens below, only on request.
    View root = inflater.inflate(R.layout.sub_v1_layout_subject_detail_header_new_agri, parent, false);
    // Requesting attachment with a null parent is not allowed, because addView is called on parent
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of the new-agri layout. The lookup searches its descendants, and any
   * required id not present ends in the exception below.
   */
  @NonNull
  public static SubV1LayoutSubjectDetailHeaderNewAgriBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null. If both tv_farmerCount and tv_poorMemberNum are missing,
      // the message names only tv_farmerCount, since it is checked first.
      id = R.id.business_pic_field;
      AttachRecyclerView businessPicField = ViewBindings.findChildViewById(rootView, id);
      if (businessPicField == null) {
        break missingId;
      }

      id = R.id.business_pic_field_title;
      TextView businessPicFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessPicFieldTitle == null) {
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

      // tv_farmerCount and tv_poorMemberNum further down are the ids this variant has beyond the
      // enterprise header's shared set.
      id = R.id.tv_farmerCount;
      TextView tvFarmerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerCount == null) {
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

      id = R.id.tv_poorMemberNum;
      TextView tvPoorMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPoorMemberNum == null) {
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

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new SubV1LayoutSubjectDetailHeaderNewAgriBinding((LinearLayout) rootView,
          businessPicField, businessPicFieldTitle, tvActualMemberNum, tvBusinessAddr,
          tvBusinessEntityType, tvBusinessName, tvBusinessScope, tvEstablishTime, tvFarmerCount,
          tvLegalPersonIdCard, tvLegalPersonName, tvLegalPersonPhone, tvPoorMemberNum, tvRegionAddr,
          tvSocialCreditCode);
    }
    // Only reached through a break, with id set to the first view not found. getResourceName
    // expands it to package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the resource name makes an incomplete layout fail at bind time, not later
    // at a field's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
