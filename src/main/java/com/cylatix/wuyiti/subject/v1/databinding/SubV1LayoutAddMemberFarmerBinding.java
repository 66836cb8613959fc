/*
 * Holds the sub_v1_layout_add_member_farmer layout, a LinearLayout root with twenty-nine child
 * views, as public final fields of FieldTextView, FieldEditView, FieldEditDownView, FieldSexView
 * and FieldYNView, plus two AttachRecyclerView lists and their TextView titles. inflate hands the
 * new tree to bind, which resolves each id in a fixed sequence and builds the binding only after
 * all twenty-nine lookups succeed. The first absent id stops the sequence and is reported by
 * resource name in a NullPointerException, so no partly filled binding is ever returned.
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
import com.cylatix.wuyiti.common.view.field.FieldEditDownView;
import com.cylatix.wuyiti.common.view.field.FieldEditView;
import com.cylatix.wuyiti.common.view.field.FieldSexView;
import com.cylatix.wuyiti.common.view.field.FieldTextView;
import com.cylatix.wuyiti.common.view.field.FieldYNView;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1LayoutAddMemberFarmerBinding implements ViewBinding {
  /**
   * The root itself is not looked up by id; it is cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FieldTextView areaField;

  @NonNull
  public final FieldTextView birthdayField;

  /**
   * bookPicField and idcardPicField are each paired with a separate TextView title that is a
   * required view of its own, so removing a title from the layout makes bind throw even if its
   * list is present.
   */
  @NonNull
  public final AttachRecyclerView bookPicField;

  @NonNull
  public final TextView bookPicFieldTitle;

  @NonNull
  public final FieldTextView educationField;

  /**
   * family_field is typed FieldEditDownView here, while the enterprise binding expects a
   * FieldEditView under the same id name; each binding checks only its own layout.
   */
  @NonNull
  public final FieldEditDownView familyField;

  @NonNull
  public final FieldTextView farmerArrField;

  @NonNull
  public final FieldTextView healthField;

  @NonNull
  public final FieldEditView idcardAddressField;

  @NonNull
  public final FieldEditView idcardField;

  @NonNull
  public final AttachRecyclerView idcardPicField;

  @NonNull
  public final TextView idcardPicFieldTitle;

  @NonNull
  public final FieldTextView laborField;

  @NonNull
  public final FieldTextView maritalField;

  /**
   * masterField is the only FieldYNView and sexField the only FieldSexView in this binding.
   */
  @NonNull
  public final FieldYNView masterField;

  @NonNull
  public final FieldTextView masterRelationField;

  @NonNull
  public final FieldEditView nameField;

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
  public final FieldTextView residenceStatusField;

  @NonNull
  public final FieldTextView schoolField;

  @NonNull
  public final FieldSexView sexField;

  /**
   * The two bank fields are FieldEditDownView, while socialCardField and unionCardField are
   * FieldEditView; a layout that swaps these view classes fails at the typed lookup in bind.
   */
  @NonNull
  public final FieldEditDownView socialCardBankField;

  @NonNull
  public final FieldEditView socialCardField;

  @NonNull
  public final FieldEditDownView unionCardBankField;

  @NonNull
  public final FieldEditView unionCardField;

  /**
   * Takes the root and then the twenty-nine views in alphabetical order of field name, the same
   * order bind passes them in.
   */
  private SubV1LayoutAddMemberFarmerBinding(@NonNull LinearLayout rootView,
      @NonNull FieldTextView areaField, @NonNull FieldTextView birthdayField,
      @NonNull AttachRecyclerView bookPicField, @NonNull TextView bookPicFieldTitle,
      @NonNull FieldTextView educationField, @NonNull FieldEditDownView familyField,
      @NonNull FieldTextView farmerArrField, @NonNull FieldTextView healthField,
      @NonNull FieldEditView idcardAddressField, @NonNull FieldEditView idcardField,
      @NonNull AttachRecyclerView idcardPicField, @NonNull TextView idcardPicFieldTitle,
      @NonNull FieldTextView laborField, @NonNull FieldTextView maritalField,
      @NonNull FieldYNView masterField, @NonNull FieldTextView masterRelationField,
      @NonNull FieldEditView nameField, @NonNull FieldTextView nationField,
      @NonNull FieldTextView occupationField, @NonNull FieldTextView occupationTimeField,
      @NonNull FieldEditView phoneField, @NonNull FieldTextView politicalField,
      @NonNull FieldTextView residenceStatusField, @NonNull FieldTextView schoolField,
      @NonNull FieldSexView sexField, @NonNull FieldEditDownView socialCardBankField,
      @NonNull FieldEditView socialCardField, @NonNull FieldEditDownView unionCardBankField,
      @NonNull FieldEditView unionCardField) {
    this.rootView = rootView;
    this.areaField = areaField;
    this.birthdayField = birthdayField;
    this.bookPicField = bookPicField;
    this.bookPicFieldTitle = bookPicFieldTitle;
    this.educationField = educationField;
    this.familyField = familyField;
    this.farmerArrField = farmerArrField;
    this.healthField = healthField;
    this.idcardAddressField = idcardAddressField;
    this.idcardField = idcardField;
    this.idcardPicField = idcardPicField;
    this.idcardPicFieldTitle = idcardPicFieldTitle;
    this.laborField = laborField;
    this.maritalField = maritalField;
    this.masterField = masterField;
    this.masterRelationField = masterRelationField;
    this.nameField = nameField;
    this.nationField = nationField;
    this.occupationField = occupationField;
    this.occupationTimeField = occupationTimeField;
    this.phoneField = phoneField;
    this.politicalField = politicalField;
    this.residenceStatusField = residenceStatusField;
    this.schoolField = schoolField;
    this.sexField = sexField;
    this.socialCardBankField = socialCardBankField;
    this.socialCardField = socialCardField;
    this.unionCardBankField = unionCardBankField;
    this.unionCardField = unionCardField;
  }

  /**
   * Returns the same LinearLayout the binding was built from; the covariant return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params until it is
   * added to some container.
   */
  @NonNull
  public static SubV1LayoutAddMemberFarmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1LayoutAddMemberFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is fixed, so attaching happens only through the addView below, after
    // inflation and before bind.
    View root = inflater.inflate(R.layout.sub_v1_layout_add_member_farmer, parent, false);
    // Requires a non-null parent when true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding these ids, not only one made by
   * inflate.
   */
  @NonNull
  public static SubV1LayoutAddMemberFarmerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.area_field;
      // With all views present, every check passes and control reaches the constructor; with
      // area_field absent, the block is left at once and id still equals R.id.area_field.
      FieldTextView areaField = ViewBindings.findChildViewById(rootView, id);
      if (areaField == null) {
        break missingId;
      }

      id = R.id.birthday_field;
      FieldTextView birthdayField = ViewBindings.findChildViewById(rootView, id);
      if (birthdayField == null) {
        break missingId;
      }

      id = R.id.book_pic_field;
      // Each local's declared type is the cast target: an id that exists but belongs to a view of
      // another class throws ClassCastException here instead of reaching the missing-view message.
      AttachRecyclerView bookPicField = ViewBindings.findChildViewById(rootView, id);
      if (bookPicField == null) {
        break missingId;
      }

      id = R.id.book_pic_field_title;
      TextView bookPicFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookPicFieldTitle == null) {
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

      id = R.id.farmerArr_field;
      FieldTextView farmerArrField = ViewBindings.findChildViewById(rootView, id);
      if (farmerArrField == null) {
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

      id = R.id.idcard_field;
      FieldEditView idcardField = ViewBindings.findChildViewById(rootView, id);
      if (idcardField == null) {
        break missingId;
      }

      id = R.id.idcard_pic_field;
      AttachRecyclerView idcardPicField = ViewBindings.findChildViewById(rootView, id);
      if (idcardPicField == null) {
        break missingId;
      }

      id = R.id.idcard_pic_field_title;
      TextView idcardPicFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (idcardPicFieldTitle == null) {
        break missingId;
      }

      id = R.id.labor_field;
      FieldTextView laborField = ViewBindings.findChildViewById(rootView, id);
      if (laborField == null) {
        break missingId;
      }

      id = R.id.marital_field;
      FieldTextView maritalField = ViewBindings.findChildViewById(rootView, id);
      if (maritalField == null) {
        break missingId;
      }

      id = R.id.master_field;
      FieldYNView masterField = ViewBindings.findChildViewById(rootView, id);
      if (masterField == null) {
        break missingId;
      }

      id = R.id.master_relation_field;
      FieldTextView masterRelationField = ViewBindings.findChildViewById(rootView, id);
      if (masterRelationField == null) {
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
      FieldTextView occupationField = ViewBindings.findChildViewById(rootView, id);
      if (occupationField == null) {
        break missingId;
      }

      id = R.id.occupation_time_field;
      FieldTextView occupationTimeField = ViewBindings.findChildViewById(rootView, id);
      if (occupationTimeField == null) {
        break missingId;
      }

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

      // The R.id constant follows the layout's mixed-case id name exactly, so renaming the id in
      // the layout means changing this line too.
      id = R.id.residenceStatus_field;
      FieldTextView residenceStatusField = ViewBindings.findChildViewById(rootView, id);
      if (residenceStatusField == null) {
        break missingId;
      }

      id = R.id.school_field;
      FieldTextView schoolField = ViewBindings.findChildViewById(rootView, id);
      if (schoolField == null) {
        break missingId;
      }

      id = R.id.sex_field;
      FieldSexView sexField = ViewBindings.findChildViewById(rootView, id);
      if (sexField == null) {
        break missingId;
      }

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

      // All twenty-nine locals are assigned at this point; their positions must match the
      // constructor's parameters, because many share the FieldTextView or FieldEditView type and a
      // swap would compile yet put the wrong view in a field. The cast requires a LinearLayout
      // root.
      return new SubV1LayoutAddMemberFarmerBinding((LinearLayout) rootView, areaField, birthdayField,
          bookPicField, bookPicFieldTitle, educationField, familyField, farmerArrField, healthField,
          idcardAddressField, idcardField, idcardPicField, idcardPicFieldTitle, laborField,
          maritalField, masterField, masterRelationField, nameField, nationField, occupationField,
          occupationTimeField, phoneField, politicalField, residenceStatusField, schoolField, sexField,
          socialCardBankField, socialCardField, unionCardBankField, unionCardField);
    }
    // Reached only by a break, so id names the first absent view in lookup order; for example, a
    // layout missing both phone_field and union_card_field reports phone_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
