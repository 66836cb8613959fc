/*
 * Holds typed references to the views of the subject detail header layout, so callers can reach
 * them without repeated lookups. Every instance comes from bind. You can call bind on a view that
 * is already inflated, or use the inflate overloads, which inflate
 * R.layout.sub_v1_layout_subject_detail_header and pass its root to bind. bind looks up eleven
 * child views by id in a fixed order. It builds the object only when all eleven are present, and
 * otherwise throws on the first one absent. All fields are final, so a binding stays tied to the
 * same views for its lifetime.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.v1.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SubV1LayoutSubjectDetailHeaderBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView auditFlow;

  @NonNull
  public final ImageView ivAuditImg;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SleTextButton tagSubjectType;

  @NonNull
  public final SleTextButton tagSubjectTypeTitle;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvRefuseDesc;

  @NonNull
  public final TextView tvSubInfo;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final AppCompatTextView tvUpdateTime;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private SubV1LayoutSubjectDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView auditFlow, @NonNull ImageView ivAuditImg,
      @NonNull LinearLayout layoutDetail, @NonNull MagicIndicator magicIndicator,
      @NonNull SleTextButton tagSubjectType, @NonNull SleTextButton tagSubjectTypeTitle,
      @NonNull TextView tvArea, @NonNull TextView tvRefuseDesc, @NonNull TextView tvSubInfo,
      @NonNull TextView tvSubjectTitle, @NonNull AppCompatTextView tvUpdateTime) {
    this.rootView = rootView;
    this.auditFlow = auditFlow;
    this.ivAuditImg = ivAuditImg;
    this.layoutDetail = layoutDetail;
    this.magicIndicator = magicIndicator;
    this.tagSubjectType = tagSubjectType;
    this.tagSubjectTypeTitle = tagSubjectTypeTitle;
    this.tvArea = tvArea;
    this.tvRefuseDesc = tvRefuseDesc;
    this.tvSubInfo = tvSubInfo;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1LayoutSubjectDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1LayoutSubjectDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. Attachment
    // is kept false and done by hand below, because inflate with attachToRoot true would return
    // the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.sub_v1_layout_subject_detail_header, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated layout root; the ids are searched among its descendants, not on
   * rootView itself.
   */
  @NonNull
  public static SubV1LayoutSubjectDetailHeaderBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id the error names. If both audit_flow and tv_area are
      // missing, only audit_flow is reported, because the first break ends the search.
      id = R.id.audit_flow;
      RecyclerView auditFlow = ViewBindings.findChildViewById(rootView, id);
      if (auditFlow == null) {
        break missingId;
      }

      id = R.id.iv_audit_img;
      ImageView ivAuditImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAuditImg == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tag_subject_type;
      SleTextButton tagSubjectType = ViewBindings.findChildViewById(rootView, id);
      if (tagSubjectType == null) {
        break missingId;
      }

      id = R.id.tag_subject_type_title;
      SleTextButton tagSubjectTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagSubjectTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_refuse_desc;
      TextView tvRefuseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_info;
      TextView tvSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubInfo == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      AppCompatTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a view of another type passed in
      // fails here with ClassCastException.
      return new SubV1LayoutSubjectDetailHeaderBinding((ConstraintLayout) rootView, auditFlow,
          ivAuditImg, layoutDetail, magicIndicator, tagSubjectType, tagSubjectTypeTitle, tvArea,
          tvRefuseDesc, tvSubInfo, tvSubjectTitle, tvUpdateTime);
    }
    // Reached only through a break, with id holding the first missing view; getResourceName turns
    // that int into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null or a partly filled object, makes a layout that
    // lacks a required view fail at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
