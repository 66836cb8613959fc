/*
 * Holds references to the sixteen child views of the sub_v1_item_kpi_dishonest_event layout under
 * one LinearLayout root. These are three LinearLayout containers (llCard, llName, llSocialCode), a
 * topLine View and twelve TextViews. Both inflate overloads build the tree and send it through
 * bind, which checks every id in field order. bind builds the binding only after all sixteen are
 * found. getRoot returns the root so it can be placed in a list or a parent.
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

public final class SubV1ItemKpiDishonestEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSocialCode;

  /**
   * Typed as a plain View, so any view class with id top_line satisfies bind.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCounterpartType;

  @NonNull
  public final TextView tvDecisionDate;

  @NonNull
  public final TextView tvDocNo;

  @NonNull
  public final TextView tvEffectiveDate;

  @NonNull
  public final TextView tvIllegalFacts;

  @NonNull
  public final TextView tvIllegalType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPunishment;

  @NonNull
  public final TextView tvPunishmentContent;

  @NonNull
  public final TextView tvPunishmentStatus;

  @NonNull
  public final TextView tvSocialCode;

  /**
   * Takes views that bind has already checked. Because the constructor is private, no instance can
   * exist with a missing view.
   */
  private SubV1ItemKpiDishonestEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llName, @NonNull LinearLayout llSocialCode,
      @NonNull View topLine, @NonNull TextView tvCard, @NonNull TextView tvCounterpartType,
      @NonNull TextView tvDecisionDate, @NonNull TextView tvDocNo, @NonNull TextView tvEffectiveDate,
      @NonNull TextView tvIllegalFacts, @NonNull TextView tvIllegalType, @NonNull TextView tvName,
      @NonNull TextView tvPunishment, @NonNull TextView tvPunishmentContent,
      @NonNull TextView tvPunishmentStatus, @NonNull TextView tvSocialCode) {
    this.rootView = rootView;
    this.llCard = llCard;
    this.llName = llName;
    this.llSocialCode = llSocialCode;
    this.topLine = topLine;
    this.tvCard = tvCard;
    this.tvCounterpartType = tvCounterpartType;
    this.tvDecisionDate = tvDecisionDate;
    this.tvDocNo = tvDocNo;
    this.tvEffectiveDate = tvEffectiveDate;
    this.tvIllegalFacts = tvIllegalFacts;
    this.tvIllegalType = tvIllegalType;
    this.tvName = tvName;
    this.tvPunishment = tvPunishment;
    this.tvPunishmentContent = tvPunishmentContent;
    this.tvPunishmentStatus = tvPunishmentStatus;
    this.tvSocialCode = tvSocialCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemKpiDishonestEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, since
    // there is no container to build them for. The root also comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemKpiDishonestEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the inflated layout and not the
    // parent. Attaching, when asked for, is a separate addView.
    View root = inflater.inflate(R.layout.sub_v1_item_kpi_dishonest_event, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemKpiDishonestEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The sixteen lookups run in field order, and each one runs only if all before it succeeded.
    // So the message names the earliest missing id, even when several are absent.
    missingId: {
      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_social_code;
      LinearLayout llSocialCode = ViewBindings.findChildViewById(rootView, id);
      if (llSocialCode == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_counterpartType;
      TextView tvCounterpartType = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterpartType == null) {
        break missingId;
      }

      id = R.id.tv_decisionDate;
      TextView tvDecisionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDecisionDate == null) {
        break missingId;
      }

      id = R.id.tv_docNo;
      TextView tvDocNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDocNo == null) {
        break missingId;
      }

      id = R.id.tv_effectiveDate;
      TextView tvEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDate == null) {
        break missingId;
      }

      id = R.id.tv_illegalFacts;
      TextView tvIllegalFacts = ViewBindings.findChildViewById(rootView, id);
      if (tvIllegalFacts == null) {
        break missingId;
      }

      id = R.id.tv_illegalType;
      TextView tvIllegalType = ViewBindings.findChildViewById(rootView, id);
      if (tvIllegalType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_punishment;
      TextView tvPunishment = ViewBindings.findChildViewById(rootView, id);
      if (tvPunishment == null) {
        break missingId;
      }

      id = R.id.tv_punishmentContent;
      TextView tvPunishmentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPunishmentContent == null) {
        break missingId;
      }

      id = R.id.tv_punishmentStatus;
      TextView tvPunishmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPunishmentStatus == null) {
        break missingId;
      }

      id = R.id.tv_social_code;
      TextView tvSocialCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialCode == null) {
        break missingId;
      }

      // This cast succeeds only if the root is a LinearLayout. Otherwise ClassCastException is
      // thrown even though every child was found.
      return new SubV1ItemKpiDishonestEventBinding((LinearLayout) rootView, llCard, llName,
          llSocialCode, topLine, tvCard, tvCounterpartType, tvDecisionDate, tvDocNo,
          tvEffectiveDate, tvIllegalFacts, tvIllegalType, tvName, tvPunishment,
          tvPunishmentContent, tvPunishmentStatus, tvSocialCode);
    }
    // Example: a layout with every view except tv_docNo gets past the tv_decisionDate check, then
    // breaks with id left at R.id.tv_docNo. The message then ends with id/tv_docNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
