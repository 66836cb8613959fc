/*
 * Binds the sub_v1_activity_new_agri_info_create layout to eighteen typed view fields: ten
 * FieldEditView and three FieldTextView form fields, plus an AttachRecyclerView, its title
 * TextView, a SleTextButton and two container layouts. inflate creates the hierarchy and passes it
 * to bind, and bind may also be called directly on a view that is already inflated. bind resolves
 * each id in a fixed sequence and builds the instance only after all eighteen are found, so
 * callers never see a partly filled binding. The first missing id aborts with a
 * NullPointerException naming that resource.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView;
import com.cylatix.wuyiti.common.view.field.FieldEditView;
import com.cylatix.wuyiti.common.view.field.FieldTextView;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ActivityNewAgriInfoCreateBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to RelativeLayout only at the end, so a wrong
   * root type shows up as ClassCastException after every lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FieldEditView actualMemberNumField;

  @NonNull
  public final FieldTextView areaField;

  @NonNull
  public final SleTextButton btnSave;

  @NonNull
  public final FieldEditView businessAddrField;

  @NonNull
  public final FieldTextView businessEntityTypeField;

  @NonNull
  public final FieldEditView businessNameField;

  /**
   * The attachment list and its title are looked up under separate ids. Both must exist in the
   * layout for bind to succeed; visibility does not affect the lookup.
   */
  @NonNull
  public final AttachRecyclerView businessPicField;

  @NonNull
  public final TextView businessPicFieldTitle;

  @NonNull
  public final FieldEditView businessScopeField;

  @NonNull
  public final FieldTextView establishTimeFiled;

  @NonNull
  public final FieldEditView farmerCountField;

  @NonNull
  public final LinearLayout fieldLayout;

  @NonNull
  public final FieldEditView legalPersonIdCardField;

  @NonNull
  public final FieldEditView legalPersonNameField;

  @NonNull
  public final FieldEditView legalPersonPhoneField;

  @NonNull
  public final ShadowLayout llFlow;

  @NonNull
  public final FieldEditView poorMemberNumField;

  @NonNull
  public final FieldEditView socialCreditCodeField;

  /**
   * Private; only bind calls it, after checking every argument. It only assigns the nineteen
   * references, the root plus eighteen views.
   */
  private SubV1ActivityNewAgriInfoCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull FieldEditView actualMemberNumField, @NonNull FieldTextView areaField,
      @NonNull SleTextButton btnSave, @NonNull FieldEditView businessAddrField,
      @NonNull FieldTextView businessEntityTypeField, @NonNull FieldEditView businessNameField,
      @NonNull AttachRecyclerView businessPicField, @NonNull TextView businessPicFieldTitle,
      @NonNull FieldEditView businessScopeField, @NonNull FieldTextView establishTimeFiled,
      @NonNull FieldEditView farmerCountField, @NonNull LinearLayout fieldLayout,
      @NonNull FieldEditView legalPersonIdCardField, @NonNull FieldEditView legalPersonNameField,
      @NonNull FieldEditView legalPersonPhoneField, @NonNull ShadowLayout llFlow,
      @NonNull FieldEditView poorMemberNumField, @NonNull FieldEditView socialCreditCodeField) {
    this.rootView = rootView;
    this.actualMemberNumField = actualMemberNumField;
    this.areaField = areaField;
    this.btnSave = btnSave;
    this.businessAddrField = businessAddrField;
    this.businessEntityTypeField = businessEntityTypeField;
    this.businessNameField = businessNameField;
    this.businessPicField = businessPicField;
    this.businessPicFieldTitle = businessPicFieldTitle;
    this.businessScopeField = businessScopeField;
    this.establishTimeFiled = establishTimeFiled;
    this.farmerCountField = farmerCountField;
    this.fieldLayout = fieldLayout;
    this.legalPersonIdCardField = legalPersonIdCardField;
    this.legalPersonNameField = legalPersonNameField;
    this.legalPersonPhoneField = legalPersonPhoneField;
    this.llFlow = llFlow;
    this.poorMemberNumField = poorMemberNumField;
    this.socialCreditCodeField = socialCreditCodeField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ActivityNewAgriInfoCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ActivityNewAgriInfoCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the returned view is this layout's root rather than the
    // parent, which bind requires. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.sub_v1_activity_new_agri_info_create, parent, false);
    // attachToParent true needs a non-null parent. The root joins the parent before bind runs, so
    // a later missing-view error leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ActivityNewAgriInfoCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the listed order, and each stores its id first. Example: if the first eleven
    // views exist but field_layout is absent, the break carries id equal to R.id.field_layout, and
    // the six lookups after it, legalPersonIdCard_field through socialCreditCode_field, are
    // skipped.
    missingId: {
      id = R.id.actualMemberNum_field;
      FieldEditView actualMemberNumField = ViewBindings.findChildViewById(rootView, id);
      if (actualMemberNumField == null) {
        break missingId;
      }

      id = R.id.area_field;
      FieldTextView areaField = ViewBindings.findChildViewById(rootView, id);
      if (areaField == null) {
        break missingId;
      }

      id = R.id.btn_save;
      SleTextButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.businessAddr_field;
      FieldEditView businessAddrField = ViewBindings.findChildViewById(rootView, id);
      if (businessAddrField == null) {
        break missingId;
      }

      id = R.id.businessEntityType_field;
      FieldTextView businessEntityTypeField = ViewBindings.findChildViewById(rootView, id);
      if (businessEntityTypeField == null) {
        break missingId;
      }

      id = R.id.businessName_field;
      FieldEditView businessNameField = ViewBindings.findChildViewById(rootView, id);
      if (businessNameField == null) {
        break missingId;
      }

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

      id = R.id.businessScope_field;
      FieldEditView businessScopeField = ViewBindings.findChildViewById(rootView, id);
      if (businessScopeField == null) {
        break missingId;
      }

      id = R.id.establishTime_filed;
      FieldTextView establishTimeFiled = ViewBindings.findChildViewById(rootView, id);
      if (establishTimeFiled == null) {
        break missingId;
      }

      id = R.id.farmerCount_field;
      FieldEditView farmerCountField = ViewBindings.findChildViewById(rootView, id);
      if (farmerCountField == null) {
        break missingId;
      }

      id = R.id.field_layout;
      LinearLayout fieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldLayout == null) {
        break missingId;
      }

      id = R.id.legalPersonIdCard_field;
      FieldEditView legalPersonIdCardField = ViewBindings.findChildViewById(rootView, id);
      if (legalPersonIdCardField == null) {
        break missingId;
      }

      id = R.id.legalPersonName_field;
      FieldEditView legalPersonNameField = ViewBindings.findChildViewById(rootView, id);
      if (legalPersonNameField == null) {
        break missingId;
      }

      id = R.id.legalPersonPhone_field;
      FieldEditView legalPersonPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (legalPersonPhoneField == null) {
        break missingId;
      }

      id = R.id.ll_flow;
      ShadowLayout llFlow = ViewBindings.findChildViewById(rootView, id);
      if (llFlow == null) {
        break missingId;
      }

      id = R.id.poorMemberNum_field;
      FieldEditView poorMemberNumField = ViewBindings.findChildViewById(rootView, id);
      if (poorMemberNumField == null) {
        break missingId;
      }

      id = R.id.socialCreditCode_field;
      FieldEditView socialCreditCodeField = ViewBindings.findChildViewById(rootView, id);
      if (socialCreditCodeField == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The argument order must match the
      // constructor's parameter order, because many neighbouring parameters share the
      // FieldEditView type and a swap would still compile.
      return new SubV1ActivityNewAgriInfoCreateBinding((RelativeLayout) rootView,
          actualMemberNumField, areaField, btnSave, businessAddrField, businessEntityTypeField,
          businessNameField, businessPicField, businessPicFieldTitle, businessScopeField,
          establishTimeFiled, farmerCountField, fieldLayout, legalPersonIdCardField,
          legalPersonNameField, legalPersonPhoneField, llFlow, poorMemberNumField,
          socialCreditCodeField);
    }
    // Maps the id to its "package:type/entry" name for the exception text; only a break reaches
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
