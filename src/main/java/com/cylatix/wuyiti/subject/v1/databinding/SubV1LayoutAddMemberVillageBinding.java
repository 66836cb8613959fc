/*
 * Inflates the sub_v1_layout_add_member_village layout and exposes its eight form field views as
 * final, non-null fields. Both inflate overloads delegate to bind. bind finds each view by id in
 * declaration order and only then calls the private constructor. A missing id stops binding with a
 * NullPointerException that names the resource, so callers never see a half-filled binding.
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

public final class SubV1LayoutAddMemberVillageBinding implements ViewBinding {
  /**
   * This is the layout's top view, returned by getRoot. bind assumes it is a LinearLayout and
   * casts it without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FieldTextView educationField;

  @NonNull
  public final FieldTextView healthField;

  @NonNull
  public final FieldEditView idcardField;

  @NonNull
  public final FieldEditView nameField;

  @NonNull
  public final FieldTextView nationField;

  @NonNull
  public final FieldEditView occupationField;

  @NonNull
  public final FieldEditView phoneField;

  @NonNull
  public final FieldSexView sexField;

  /**
   * The constructor is reachable only through bind, so every argument has already passed a null
   * check.
   */
  private SubV1LayoutAddMemberVillageBinding(@NonNull LinearLayout rootView,
      @NonNull FieldTextView educationField, @NonNull FieldTextView healthField,
      @NonNull FieldEditView idcardField, @NonNull FieldEditView nameField,
      @NonNull FieldTextView nationField, @NonNull FieldEditView occupationField,
      @NonNull FieldEditView phoneField, @NonNull FieldSexView sexField) {
    this.rootView = rootView;
    this.educationField = educationField;
    this.healthField = healthField;
    this.idcardField = idcardField;
    this.nameField = nameField;
    this.nationField = nationField;
    this.occupationField = occupationField;
    this.phoneField = phoneField;
    this.sexField = sexField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1LayoutAddMemberVillageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1LayoutAddMemberVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately keeps the view tree
    // complete before bind runs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sub_v1_layout_add_member_village, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1LayoutAddMemberVillageBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so it always identifies the last view searched for.
    int id;
    // The labeled block acts as an early exit. Any null result breaks out to the error path below.
    // For example, if name_field is absent, id is R.id.name_field when the break happens, and
    // nation_field through sex_field are never looked up.
    missingId: {
      id = R.id.education_field;
      FieldTextView educationField = ViewBindings.findChildViewById(rootView, id);
      if (educationField == null) {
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

      id = R.id.name_field;
      FieldEditView nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.nation_field;
      FieldTextView nationField = ViewBindings.findChildViewById(rootView, id);
      if (nationField == null) {
        break missingId;
      }

      id = R.id.occupation_field;
      FieldEditView occupationField = ViewBindings.findChildViewById(rootView, id);
      if (occupationField == null) {
        break missingId;
      }

      id = R.id.phone_field;
      FieldEditView phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.sex_field;
      FieldSexView sexField = ViewBindings.findChildViewById(rootView, id);
      if (sexField == null) {
        break missingId;
      }

      // This runs only when all eight views were found.
      return new SubV1LayoutAddMemberVillageBinding((LinearLayout) rootView, educationField,
          healthField, idcardField, nameField, nationField, occupationField, phoneField, sexField);
    }
    // The resource name gives a readable label for the id that failed, for use in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
