/*
 * Binds the farmer variant of the subject detail header: six child views under a LinearLayout
 * root. inflate loads R.layout.sub_v1_layout_subject_detail_header_farmer and calls bind. bind
 * then resolves each id in order and throws for the first one absent, so every public field is
 * non-null once an instance exists.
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

import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1LayoutSubjectDetailHeaderFarmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so bind is the only way to build an instance. It receives all six views already
   * checked for null.
   */
  private SubV1LayoutSubjectDetailHeaderFarmerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llPerson,
      @NonNull LinearLayout llPhone, @NonNull TextView tvArea, @NonNull TextView tvPersonName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llPerson = llPerson;
    this.llPhone = llPhone;
    this.tvArea = tvArea;
    this.tvPersonName = tvPersonName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1LayoutSubjectDetailHeaderFarmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent; attaching it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1LayoutSubjectDetailHeaderFarmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params, and attachment is forced off so the inflater
    // returns the layout root. attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.sub_v1_layout_subject_detail_header_farmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1LayoutSubjectDetailHeaderFarmerBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these checks fixes which id the error names. For example, if ll_phone and
      // tv_phone are both absent, only ll_phone is reported.
      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      // tv_area is also looked up by the main detail header binding. The same int id is fine here
      // because the search covers only this rootView's descendants.
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new SubV1LayoutSubjectDetailHeaderFarmerBinding((LinearLayout) rootView, llAddress,
          llPerson, llPhone, tvArea, tvPersonName, tvPhone);
    }
    // Reached only through a break. id holds the first missing view, which is resolved to its
    // package:id/entry name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
