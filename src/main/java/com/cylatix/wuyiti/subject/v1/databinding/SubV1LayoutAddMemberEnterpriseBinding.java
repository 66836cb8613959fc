/*
 * Holds the twelve field views of the sub_v1_layout_add_member_enterprise layout, whose root is a
 * LinearLayout, as FieldTextView, FieldEditView and FieldSexView fields. Both inflate overloads
 * end in bind, and bind can also be called on a tree that is already inflated. bind looks the
 * views up one at a time in a fixed order and stops at the first absent id, so a returned binding
 * has every field set and a failure reports exactly one missing name.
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

public final class SubV1LayoutAddMemberEnterpriseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once by the constructor and is a view inside the same tree as
   * rootView, so changes made through a field show in the inflated layout.
   */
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
  public final FieldEditView personCreditField;

  @NonNull
  public final FieldSexView sexField;

  @NonNull
  public final FieldEditView shareholdingRatioField;

  @NonNull
  public final FieldEditView technicalTitleField;

  /**
   * Private, so only bind can create an instance, and only after its null checks.
   */
  private SubV1LayoutAddMemberEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull FieldTextView educationField, @NonNull FieldEditView familyField,
      @NonNull FieldTextView healthField, @NonNull FieldEditView idcardField,
      @NonNull FieldTextView maritalField, @NonNull FieldEditView nameField,
      @NonNull FieldEditView occupationField, @NonNull FieldTextView occupationTimeField,
      @NonNull FieldEditView personCreditField, @NonNull FieldSexView sexField,
      @NonNull FieldEditView shareholdingRatioField, @NonNull FieldEditView technicalTitleField) {
    this.rootView = rootView;
    this.educationField = educationField;
    this.familyField = familyField;
    this.healthField = healthField;
    this.idcardField = idcardField;
    this.maritalField = maritalField;
    this.nameField = nameField;
    this.occupationField = occupationField;
    this.occupationTimeField = occupationTimeField;
    this.personCreditField = personCreditField;
    this.sexField = sexField;
    this.shareholdingRatioField = shareholdingRatioField;
    this.technicalTitleField = technicalTitleField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static SubV1LayoutAddMemberEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1LayoutAddMemberEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container, while
    // the false flag keeps the root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.sub_v1_layout_add_member_enterprise, parent, false);
    // A true flag with a null parent fails on the addView call, so callers that attach must supply
    // the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1LayoutAddMemberEnterpriseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // When several views are absent, the one reported is the earliest in this sequence; with
      // both education_field and sex_field missing, the message names education_field.
      id = R.id.education_field;
      FieldTextView educationField = ViewBindings.findChildViewById(rootView, id);
      if (educationField == null) {
        break missingId;
      }

      id = R.id.family_field;
      // The inferred local type acts as a check: a family_field of any class other than
      // FieldEditView fails here with a ClassCastException, not with the missing-view error.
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

      id = R.id.person_credit_field;
      FieldEditView personCreditField = ViewBindings.findChildViewById(rootView, id);
      if (personCreditField == null) {
        break missingId;
      }

      id = R.id.sex_field;
      FieldSexView sexField = ViewBindings.findChildViewById(rootView, id);
      if (sexField == null) {
        break missingId;
      }

      id = R.id.shareholdingRatio_field;
      FieldEditView shareholdingRatioField = ViewBindings.findChildViewById(rootView, id);
      if (shareholdingRatioField == null) {
        break missingId;
      }

      id = R.id.technicalTitle_field;
      FieldEditView technicalTitleField = ViewBindings.findChildViewById(rootView, id);
      if (technicalTitleField == null) {
        break missingId;
      }

      // Arguments are matched by position and several share a type, so swapping two FieldEditView
      // arguments would still compile but put the wrong view in a field. The cast requires the
      // layout root to be a LinearLayout.
      return new SubV1LayoutAddMemberEnterpriseBinding((LinearLayout) rootView, educationField,
          familyField, healthField, idcardField, maritalField, nameField, occupationField,
          occupationTimeField, personCreditField, sexField, shareholdingRatioField,
          technicalTitleField);
    }
    // id holds whichever constant was set just before the failing check, and getResourceName turns
    // it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
