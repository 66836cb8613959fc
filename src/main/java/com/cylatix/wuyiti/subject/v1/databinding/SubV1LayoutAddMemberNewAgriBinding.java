/*
 * Inflates the sub_v1_layout_add_member_new_agri layout and keeps typed references to its ten
 * field views, so callers can read and fill the form without repeating id lookups. Both inflate
 * overloads end in bind. bind resolves each child by id in a fixed order and then builds the
 * instance through the private constructor. Every public field is therefore non-null once an
 * instance exists, and a layout that lacks any of the ids makes bind throw instead of returning a
 * partial binding.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.view.field.FieldEditView;
import com.cylatix.wuyiti.common.view.field.FieldSexView;
import com.cylatix.wuyiti.common.view.field.FieldTextView;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1LayoutAddMemberNewAgriBinding implements ViewBinding {
  /**
   * The root of the inflated layout is exposed only through getRoot. bind casts the incoming view
   * to LinearLayout, so a layout with a different root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FieldTextView educationField;

  @NonNull
  public final FieldEditView familyField;

  @NonNull
  public final FieldTextView healthField;

  @NonNull
  public final FieldEditView idcardField;

  @NonNull
  public final FieldTextView maritalField;

  @NonNull
  public final FieldEditView nameField;

  @NonNull
  public final FieldEditView occupationField;

  @NonNull
  public final FieldTextView occupationTimeField;

  @NonNull
  public final FieldSexView sexField;

  @NonNull
  public final FieldEditView technicalTitleField;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected every
   * null view before calling it.
   */
  private SubV1LayoutAddMemberNewAgriBinding(@NonNull LinearLayout rootView,
      @NonNull FieldTextView educationField, @NonNull FieldEditView familyField,
      @NonNull FieldTextView healthField, @NonNull FieldEditView idcardField,
      @NonNull FieldTextView maritalField, @NonNull FieldEditView nameField,
      @NonNull FieldEditView occupationField, @NonNull FieldTextView occupationTimeField,
      @NonNull FieldSexView sexField, @NonNull FieldEditView technicalTitleField) {
    this.rootView = rootView;
    this.educationField = educationField;
    this.familyField = familyField;
    this.healthField = healthField;
    this.idcardField = idcardField;
    this.maritalField = maritalField;
    this.nameField = nameField;
    this.occupationField = occupationField;
    this.occupationTimeField = occupationTimeField;
    this.sexField = sexField;
    this.technicalTitleField = technicalTitleField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1LayoutAddMemberNewAgriBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1LayoutAddMemberNewAgriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below. When attachToParent is true, parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.sub_v1_layout_add_member_new_agri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1LayoutAddMemberNewAgriBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a failed lookup leaves the block,
    // id names the view that was not found.
    int id;
    // Lookups run in this order and stop at the first miss. For example, if education_field
    // resolves but family_field does not, the break leaves id equal to R.id.family_field, and the
    // remaining eight ids are never searched.
    missingId: {
      id = R.id.education_field;
      FieldTextView educationField = ViewBindings.findChildViewById(rootView, id);
      if (educationField == null) {
        break missingId;
      }

      id = R.id.family_field;
      FieldEditView familyField = ViewBindings.findChildViewById(rootView, id);
      if (familyField == null) {
        break missingId;
      }

      id = R.id.health_field;
      FieldTextView healthField = ViewBindings.findChildViewById(rootView, id);
      if (healthField == null) {
        break missingId;
      }

      id = R.id.idcard_field;
      FieldEditView idcardField = ViewBindings.findChildViewById(rootView, id);
      if (idcardField == null) {
        break missingId;
      }

      id = R.id.marital_field;
      FieldTextView maritalField = ViewBindings.findChildViewById(rootView, id);
      if (maritalField == null) {
        break missingId;
      }

      id = R.id.name_field;
      FieldEditView nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.occupation_field;
      FieldEditView occupationField = ViewBindings.findChildViewById(rootView, id);
      if (occupationField == null) {
        break missingId;
      }

      id = R.id.occupation_time_field;
      FieldTextView occupationTimeField = ViewBindings.findChildViewById(rootView, id);
      if (occupationTimeField == null) {
        break missingId;
      }

      id = R.id.sex_field;
      FieldSexView sexField = ViewBindings.findChildViewById(rootView, id);
      if (sexField == null) {
        break missingId;
      }

      id = R.id.technicalTitle_field;
      FieldEditView technicalTitleField = ViewBindings.findChildViewById(rootView, id);
      if (technicalTitleField == null) {
        break missingId;
      }

      // This is reached only after all ten lookups returned a view.
      return new SubV1LayoutAddMemberNewAgriBinding((LinearLayout) rootView, educationField,
          familyField, healthField, idcardField, maritalField, nameField, occupationField,
          occupationTimeField, sexField, technicalTitleField);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
