/*
 * Inflates the sub_v1_layout_audit_subject_detail layout and gives typed access to its views, with
 * an SleLinearLayout as the root. Both inflate overloads end in bind. bind looks up eight
 * descendants by id and takes the ninth reference, layoutSubjectDetail, directly from the root
 * itself. The private constructor is called only once every lookup has succeeded, so all public
 * fields are non-null. A missing id throws with the id's resource name.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1LayoutAuditSubjectDetailBinding implements ViewBinding {
  /**
   * The top view is returned by getRoot. It is the same object that bind stores in
   * layoutSubjectDetail.
   */
  @NonNull
  private final SleLinearLayout rootView;

  @NonNull
  public final View dashLine;

  @NonNull
  public final ImageView ivAuditTag;

  /**
   * This field is not looked up by id. bind assigns the cast root view to it, so it and getRoot()
   * refer to the same SleLinearLayout.
   */
  @NonNull
  public final SleLinearLayout layoutSubjectDetail;

  @NonNull
  public final LinearLayout llSubjectInfo;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tagSubjectType;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SleTextButton tvRefuseDesc;

  private SubV1LayoutAuditSubjectDetailBinding(@NonNull SleLinearLayout rootView,
      @NonNull View dashLine, @NonNull ImageView ivAuditTag,
      @NonNull SleLinearLayout layoutSubjectDetail, @NonNull LinearLayout llSubjectInfo,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tagSubjectType,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull SleTextButton tvRefuseDesc) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.ivAuditTag = ivAuditTag;
    this.layoutSubjectDetail = layoutSubjectDetail;
    this.llSubjectInfo = llSubjectInfo;
    this.shadowLayout = shadowLayout;
    this.tagSubjectType = tagSubjectType;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvRefuseDesc = tvRefuseDesc;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1LayoutAuditSubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1LayoutAuditSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.sub_v1_layout_audit_subject_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1LayoutAuditSubjectDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before each search, so after a failed search it identifies the missing
    // view.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if dash_line resolves but iv_audit_tag does
      // not, the block exits with id equal to R.id.iv_audit_tag, and the later ids are not
      // checked.
      id = R.id.dash_line;
      View dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.iv_audit_tag;
      ImageView ivAuditTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAuditTag == null) {
        break missingId;
      }

      // There is no lookup and no id assignment here, so id keeps its previous value. That does no
      // harm, because id is only read after a failed lookup, and each lookup sets id first. If the
      // root is not an SleLinearLayout, the cast fails here, before the remaining ids are checked.
      SleLinearLayout layoutSubjectDetail = (SleLinearLayout) rootView;

      id = R.id.ll_subject_info;
      LinearLayout llSubjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSubjectInfo == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tag_subject_type;
      TextView tagSubjectType = ViewBindings.findChildViewById(rootView, id);
      if (tagSubjectType == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_refuse_desc;
      SleTextButton tvRefuseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseDesc == null) {
        break missingId;
      }

      // This runs only after all eight lookups found their views. rootView is passed twice in
      // effect: once as the root and once, already cast, as layoutSubjectDetail.
      return new SubV1LayoutAuditSubjectDetailBinding((SleLinearLayout) rootView, dashLine, ivAuditTag,
          layoutSubjectDetail, llSubjectInfo, shadowLayout, tagSubjectType, tvInfo, tvName,
          tvRefuseDesc);
    }
    // The resource name turns the failing numeric id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
