/*
 * Holds typed references to the children of the sub_v1_activity_enterprise_info_create layout: a
 * RelativeLayout root containing enterprise form fields, a picture attachment list, a ShadowLayout
 * and a save button. Both inflate overloads end in bind, which looks up all twenty-four required
 * children by id in a fixed order. bind builds the binding only when every child is found. The
 * fields are final and set once in the private constructor, so a binding refers to the view tree
 * it was bound from, and a new tree needs a new bind call.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public final class SubV1ActivityEnterpriseInfoCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as RelativeLayout because bind casts the layout root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FieldEditView actualMemberNumField;

  @NonNull
  public final FieldTextView areaField;

  @NonNull
  public final FieldEditView assetsField;

  /**
   * Uses the same btn_save id as the collect-attribute binding. The lookups search only under this
   * binding's root, so the same id in another layout does not clash.
   */
  @NonNull
  public final SleTextButton btnSave;

  @NonNull
  public final FieldEditView businessAddrField;

  @NonNull
  public final FieldTextView businessEndTimeField;

  @NonNull
  public final FieldTextView businessEntityTypeField;

  /**
   * 工商主体名称
   */
  @NonNull
  public final FieldEditView businessNameField;

  /**
   * The only AttachRecyclerView in this binding. It comes from the business_pic_field id, which
   * uses underscores unlike the camel-case ids around it.
   */
  @NonNull
  public final AttachRecyclerView businessPicField;

  /**
   * 经营范围
   */
  @NonNull
  public final FieldEditView businessScopeField;

  @NonNull
  public final FieldTextView businessStartTimeField;

  @NonNull
  public final FieldTextView businessStatusField;

  /**
   * 从业人数
   */
  @NonNull
  public final FieldEditView employeeCountField;

  @NonNull
  public final FieldTextView enterpriseCultivationField;

  @NonNull
  public final FieldTextView enterpriseScaleField;

  @NonNull
  public final FieldTextView establishTimeFiled;

  /**
   * A plain LinearLayout bound from field_layout. Like every other child it is required, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout fieldLayout;

  /**
   * 所属行业
   */
  @NonNull
  public final FieldTextView industryTypeField;

  /**
   * 法人身份证号
   */
  @NonNull
  public final FieldEditView legalPersonIdCardField;

  /**
   * 法人姓名
   */
  @NonNull
  public final FieldEditView legalPersonNameField;

  /**
   * 法人联系电话
   */
  @NonNull
  public final FieldEditView legalPersonPhoneField;

  @NonNull
  public final ShadowLayout llFlow;

  /**
   * 实缴资本
   */
  @NonNull
  public final FieldEditView paidCapitalField;

  /**
   * 统一社会信用代码
   */
  @NonNull
  public final FieldEditView socialCreditCodeField;

  /**
   * Private, so instances come only from bind once every child has been found. The parameters
   * follow the order of the lookups in bind and of the arguments in its return statement, and all
   * three must stay aligned when a view is added or removed.
   */
  private SubV1ActivityEnterpriseInfoCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull FieldEditView actualMemberNumField, @NonNull FieldTextView areaField,
      @NonNull FieldEditView assetsField, @NonNull SleTextButton btnSave,
      @NonNull FieldEditView businessAddrField, @NonNull FieldTextView businessEndTimeField,
      @NonNull FieldTextView businessEntityTypeField, @NonNull FieldEditView businessNameField,
      @NonNull AttachRecyclerView businessPicField, @NonNull FieldEditView businessScopeField,
      @NonNull FieldTextView businessStartTimeField, @NonNull FieldTextView businessStatusField,
      @NonNull FieldEditView employeeCountField, @NonNull FieldTextView enterpriseCultivationField,
      @NonNull FieldTextView enterpriseScaleField, @NonNull FieldTextView establishTimeFiled,
      @NonNull LinearLayout fieldLayout, @NonNull FieldTextView industryTypeField,
      @NonNull FieldEditView legalPersonIdCardField,
      @NonNull FieldEditView legalPersonNameField,
      @NonNull FieldEditView legalPersonPhoneField, @NonNull ShadowLayout llFlow,
      @NonNull FieldEditView paidCapitalField,
      @NonNull FieldEditView socialCreditCodeField) {
    this.rootView = rootView;
    this.actualMemberNumField = actualMemberNumField;
    this.areaField = areaField;
    this.assetsField = assetsField;
    this.btnSave = btnSave;
    this.businessAddrField = businessAddrField;
    this.businessEndTimeField = businessEndTimeField;
    this.businessEntityTypeField = businessEntityTypeField;
    this.businessNameField = businessNameField;
    this.businessPicField = businessPicField;
    this.businessScopeField = businessScopeField;
    this.businessStartTimeField = businessStartTimeField;
    this.businessStatusField = businessStatusField;
    this.employeeCountField = employeeCountField;
    this.enterpriseCultivationField = enterpriseCultivationField;
    this.enterpriseScaleField = enterpriseScaleField;
    this.establishTimeFiled = establishTimeFiled;
    this.fieldLayout = fieldLayout;
    this.industryTypeField = industryTypeField;
    this.legalPersonIdCardField = legalPersonIdCardField;
    this.legalPersonNameField = legalPersonNameField;
    this.legalPersonPhoneField = legalPersonPhoneField;
    this.llFlow = llFlow;
    this.paidCapitalField = paidCapitalField;
    this.socialCreditCodeField = socialCreditCodeField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ActivityEnterpriseInfoCreateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent-supplied layout parameters and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ActivityEnterpriseInfoCreateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching and then adds the root itself. This
    // lets parent supply layout parameters while bind still receives the layout's own root rather
    // than the parent. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.sub_v1_activity_enterprise_info_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ActivityEnterpriseInfoCreateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the first missing child breaks out of the
    // labeled block with id naming that child. For example, if only legalPersonName_field is
    // absent, the nineteen earlier lookups succeed and the exception reports that id.
    missingId: {
      // findChildViewById checks each child of rootView and that child's descendants, not rootView
      // itself, so these fields may be nested below the root.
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

      id = R.id.assets_field;
      FieldEditView assetsField = ViewBindings.findChildViewById(rootView, id);
      if (assetsField == null) {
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

      id = R.id.businessEndTime_field;
      FieldTextView businessEndTimeField = ViewBindings.findChildViewById(rootView, id);
      if (businessEndTimeField == null) {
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

      // The result is assigned to an AttachRecyclerView local. A child of another class with this
      // id throws ClassCastException here instead of taking the missing-view path.
      id = R.id.business_pic_field;
      AttachRecyclerView businessPicField = ViewBindings.findChildViewById(rootView, id);
      if (businessPicField == null) {
        break missingId;
      }

      id = R.id.businessScope_field;
      FieldEditView businessScopeField = ViewBindings.findChildViewById(rootView, id);
      if (businessScopeField == null) {
        break missingId;
      }

      id = R.id.businessStartTime_field;
      FieldTextView businessStartTimeField = ViewBindings.findChildViewById(rootView, id);
      if (businessStartTimeField == null) {
        break missingId;
      }

      id = R.id.businessStatus_field;
      FieldTextView businessStatusField = ViewBindings.findChildViewById(rootView, id);
      if (businessStatusField == null) {
        break missingId;
      }

      id = R.id.employeeCount_field;
      FieldEditView employeeCountField = ViewBindings.findChildViewById(rootView, id);
      if (employeeCountField == null) {
        break missingId;
      }

      id = R.id.enterpriseCultivation_field;
      FieldTextView enterpriseCultivationField = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseCultivationField == null) {
        break missingId;
      }

      id = R.id.enterpriseScale_field;
      FieldTextView enterpriseScaleField = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseScaleField == null) {
        break missingId;
      }

      // The lookup uses establishTime_filed exactly as the layout spells it. Changing the spelling
      // in only one of the two places would make this child count as missing.
      id = R.id.establishTime_filed;
      FieldTextView establishTimeFiled = ViewBindings.findChildViewById(rootView, id);
      if (establishTimeFiled == null) {
        break missingId;
      }

      id = R.id.field_layout;
      LinearLayout fieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldLayout == null) {
        break missingId;
      }

      id = R.id.industryType_field;
      FieldTextView industryTypeField = ViewBindings.findChildViewById(rootView, id);
      if (industryTypeField == null) {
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

      id = R.id.paidCapital_field;
      FieldEditView paidCapitalField = ViewBindings.findChildViewById(rootView, id);
      if (paidCapitalField == null) {
        break missingId;
      }

      // The last of the twenty-four lookups. Reaching the return below means every required child
      // was found and is non-null.
      id = R.id.socialCreditCode_field;
      FieldEditView socialCreditCodeField = ViewBindings.findChildViewById(rootView, id);
      if (socialCreditCodeField == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree whose root is another class throws
      // ClassCastException and no binding is returned.
      return new SubV1ActivityEnterpriseInfoCreateBinding((RelativeLayout) rootView,
          actualMemberNumField, areaField, assetsField, btnSave, businessAddrField,
          businessEndTimeField, businessEntityTypeField, businessNameField, businessPicField,
          businessScopeField, businessStartTimeField, businessStatusField, employeeCountField,
          enterpriseCultivationField, enterpriseScaleField, establishTimeFiled, fieldLayout,
          industryTypeField, legalPersonIdCardField, legalPersonNameField, legalPersonPhoneField,
          llFlow, paidCapitalField, socialCreditCodeField);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name, which is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
