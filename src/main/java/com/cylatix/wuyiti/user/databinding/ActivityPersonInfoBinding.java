/*
 * Binds the activity_person_info layout, whose top view is a RelativeLayout, to twenty-four typed
 * fields: field views of several kinds, a save button, a ShadowLayout and an inner
 * NestedScrollView. Both inflate overloads inflate the layout and hand the tree to bind, which
 * resolves each child by id, stops at the first that is absent and otherwise builds the instance.
 * bind can also be applied to a tree created elsewhere. Every field is final, so an instance
 * describes exactly one view tree.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.common.view.field.FieldEditDownView;
import com.cylatix.wuyiti.common.view.field.FieldEditView;
import com.cylatix.wuyiti.common.view.field.FieldSexView;
import com.cylatix.wuyiti.common.view.field.FieldTextView;
import com.cylatix.wuyiti.user.R;

public final class ActivityPersonInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the top view to RelativeLayout, so scrolling is not done by
   * the root here but by the child held in scrollView.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The class mixes FieldTextView, FieldEditView, FieldEditDownView and FieldSexView fields, and
   * each id must resolve to a view of the declared type or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FieldTextView areaField;

  @NonNull
  public final FieldTextView birthdayField;

  @NonNull
  public final SleTextButton btnSave;

  @NonNull
  public final FieldTextView educationField;

  @NonNull
  public final FieldEditDownView familyField;

  @NonNull
  public final FieldTextView healthField;

  @NonNull
  public final FieldEditView idcardAddressField;

  @NonNull
  public final FieldTextView idcardField;

  @NonNull
  public final FieldTextView laborField;

  /**
   * A ShadowLayout container that, like every field here, is required: bind fails if the layout
   * drops ll_flow.
   */
  @NonNull
  public final ShadowLayout llFlow;

  @NonNull
  public final FieldTextView maritalField;

  @NonNull
  public final FieldTextView nameField;

  @NonNull
  public final FieldTextView nationField;

  @NonNull
  public final FieldTextView occupationField;

  @NonNull
  public final FieldTextView occupationTimeField;

  @NonNull
  public final FieldEditView phoneField;

  @NonNull
  public final FieldTextView politicalField;

  @NonNull
  public final FieldTextView schoolField;

  /**
   * A NestedScrollView inside the RelativeLayout root; findChildViewById searches the root's
   * descendants, so the root itself could never satisfy this lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FieldSexView sexField;

  @NonNull
  public final FieldEditDownView socialCardBankField;

  @NonNull
  public final FieldEditView socialCardField;

  @NonNull
  public final FieldEditDownView unionCardBankField;

  @NonNull
  public final FieldEditView unionCardField;

  /**
   * Private and reached only from bind. The argument list in bind must match this order position
   * by position, because several neighbouring parameters share a type and a swap would still
   * compile.
   */
  private ActivityPersonInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FieldTextView areaField, @NonNull FieldTextView birthdayField,
      @NonNull SleTextButton btnSave, @NonNull FieldTextView educationField,
      @NonNull FieldEditDownView familyField, @NonNull FieldTextView healthField,
      @NonNull FieldEditView idcardAddressField, @NonNull FieldTextView idcardField,
      @NonNull FieldTextView laborField, @NonNull ShadowLayout llFlow,
      @NonNull FieldTextView maritalField, @NonNull FieldTextView nameField,
      @NonNull FieldTextView nationField, @NonNull FieldTextView occupationField,
      @NonNull FieldTextView occupationTimeField, @NonNull FieldEditView phoneField,
      @NonNull FieldTextView politicalField, @NonNull FieldTextView schoolField,
      @NonNull NestedScrollView scrollView, @NonNull FieldSexView sexField,
      @NonNull FieldEditDownView socialCardBankField, @NonNull FieldEditView socialCardField,
      @NonNull FieldEditDownView unionCardBankField, @NonNull FieldEditView unionCardField) {
    this.rootView = rootView;
    this.areaField = areaField;
    this.birthdayField = birthdayField;
    this.btnSave = btnSave;
    this.educationField = educationField;
    this.familyField = familyField;
    this.healthField = healthField;
    this.idcardAddressField = idcardAddressField;
    this.idcardField = idcardField;
    this.laborField = laborField;
    this.llFlow = llFlow;
    this.maritalField = maritalField;
    this.nameField = nameField;
    this.nationField = nationField;
    this.occupationField = occupationField;
    this.occupationTimeField = occupationTimeField;
    this.phoneField = phoneField;
    this.politicalField = politicalField;
    this.schoolField = schoolField;
    this.scrollView = scrollView;
    this.sexField = sexField;
    this.socialCardBankField = socialCardBankField;
    this.socialCardField = socialCardField;
    this.unionCardBankField = unionCardBankField;
    this.unionCardField = unionCardField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached, without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout parameters, and addView runs solely
    // for a true attachToParent, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the first one that is missing.
    int id;
    // Ids are tried in alphabetical order of their names, so the one reported is the
    // alphabetically first absent view; for example, with both phone_field and ll_flow missing,
    // the break happens at ll_flow.
    missingId: {
      id = R.id.area_field;
      FieldTextView areaField = ViewBindings.findChildViewById(rootView, id);
      if (areaField == null) {
        break missingId;
      }

      id = R.id.birthday_field;
      FieldTextView birthdayField = ViewBindings.findChildViewById(rootView, id);
      if (birthdayField == null) {
        break missingId;
      }

      id = R.id.btn_save;
      // btnSave is a SleTextButton rather than a field view; a view of another type under btn_save
      // would fail the implicit cast at this assignment.
      SleTextButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.education_field;
      FieldTextView educationField = ViewBindings.findChildViewById(rootView, id);
      if (educationField == null) {
        break missingId;
      }

      id = R.id.family_field;
      FieldEditDownView familyField = ViewBindings.findChildViewById(rootView, id);
      if (familyField == null) {
        break missingId;
      }

      id = R.id.health_field;
      FieldTextView healthField = ViewBindings.findChildViewById(rootView, id);
      if (healthField == null) {
        break missingId;
      }

      id = R.id.idcard_address_field;
      FieldEditView idcardAddressField = ViewBindings.findChildViewById(rootView, id);
      if (idcardAddressField == null) {
        break missingId;
      }

      // idcard_field comes after idcard_address_field only because lookups follow alphabetical id
      // order.
      id = R.id.idcard_field;
      FieldTextView idcardField = ViewBindings.findChildViewById(rootView, id);
      if (idcardField == null) {
        break missingId;
      }

      id = R.id.labor_field;
      FieldTextView laborField = ViewBindings.findChildViewById(rootView, id);
      if (laborField == null) {
        break missingId;
      }

      id = R.id.ll_flow;
      ShadowLayout llFlow = ViewBindings.findChildViewById(rootView, id);
      if (llFlow == null) {
        break missingId;
      }

      id = R.id.marital_field;
      FieldTextView maritalField = ViewBindings.findChildViewById(rootView, id);
      if (maritalField == null) {
        break missingId;
      }

      id = R.id.name_field;
      FieldTextView nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.nation_field;
      FieldTextView nationField = ViewBindings.findChildViewById(rootView, id);
      if (nationField == null) {
        break missingId;
      }

      id = R.id.occupation_field;
      FieldTextView occupationField = ViewBindings.findChildViewById(rootView, id);
      if (occupationField == null) {
        break missingId;
      }

      id = R.id.occupation_time_field;
      FieldTextView occupationTimeField = ViewBindings.findChildViewById(rootView, id);
      if (occupationTimeField == null) {
        break missingId;
      }

      // phone_field is a FieldEditView, unlike the FieldTextView lookups around it, so its id must
      // name an edit-type field view in the layout.
      id = R.id.phone_field;
      FieldEditView phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.political_field;
      FieldTextView politicalField = ViewBindings.findChildViewById(rootView, id);
      if (politicalField == null) {
        break missingId;
      }

      id = R.id.school_field;
      FieldTextView schoolField = ViewBindings.findChildViewById(rootView, id);
      if (schoolField == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sex_field;
      FieldSexView sexField = ViewBindings.findChildViewById(rootView, id);
      if (sexField == null) {
        break missingId;
      }

      // social_card_bank_field precedes social_card_field for the same alphabetical reason; both,
      // and the union card pair after them, are required.
      id = R.id.social_card_bank_field;
      FieldEditDownView socialCardBankField = ViewBindings.findChildViewById(rootView, id);
      if (socialCardBankField == null) {
        break missingId;
      }

      id = R.id.social_card_field;
      FieldEditView socialCardField = ViewBindings.findChildViewById(rootView, id);
      if (socialCardField == null) {
        break missingId;
      }

      id = R.id.union_card_bank_field;
      FieldEditDownView unionCardBankField = ViewBindings.findChildViewById(rootView, id);
      if (unionCardBankField == null) {
        break missingId;
      }

      id = R.id.union_card_field;
      FieldEditView unionCardField = ViewBindings.findChildViewById(rootView, id);
      if (unionCardField == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout top view; any other root type throws ClassCastException
      // here even after all twenty-four children were found. Arguments are positional and many
      // share FieldTextView, so a reordering would compile yet bind views to the wrong fields.
      return new ActivityPersonInfoBinding((RelativeLayout) rootView, areaField, birthdayField,
          btnSave, educationField, familyField, healthField, idcardAddressField, idcardField,
          laborField, llFlow, maritalField, nameField, nationField, occupationField,
          occupationTimeField, phoneField, politicalField, schoolField, scrollView, sexField,
          socialCardBankField, socialCardField, unionCardBankField, unionCardField);
    }
    // Reached only through a break; getResourceName renders id as package:type/entry, so a missing
    // union_card_field yields a message ending in id/union_card_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
