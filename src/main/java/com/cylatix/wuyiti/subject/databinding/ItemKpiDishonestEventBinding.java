/*
 * Maps the item_kpi_dishonest_event layout onto sixteen typed fields under a LinearLayout root:
 * three LinearLayout rows, a top_line View and twelve TextViews. inflate creates the tree
 * detached, attaches it only on request, and passes it to bind. bind checks every child in a fixed
 * order and constructs the binding only once all sixteen are found. The first absent id ends the
 * search and is reported in a NullPointerException.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

public final class ItemKpiDishonestEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as LinearLayout, separately from the TextViews tv_card, tv_name and tv_social_code. The
   * layout must declare ll_card as a LinearLayout or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSocialCode;

  /**
   * Plain View, so any view class at top_line satisfies the lookup.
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
   * Takes seventeen parameters, one per final field plus the root. It is private, so instances
   * come only from bind, after every view is known to be non-null.
   */
  private ItemKpiDishonestEventBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llName, @NonNull LinearLayout llSocialCode, @NonNull View topLine,
      @NonNull TextView tvCard, @NonNull TextView tvCounterpartType,
      @NonNull TextView tvDecisionDate, @NonNull TextView tvDocNo,
      @NonNull TextView tvEffectiveDate, @NonNull TextView tvIllegalFacts,
      @NonNull TextView tvIllegalType, @NonNull TextView tvName, @NonNull TextView tvPunishment,
      @NonNull TextView tvPunishmentContent, @NonNull TextView tvPunishmentStatus,
      @NonNull TextView tvSocialCode) {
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
  public static ItemKpiDishonestEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params, and
    // the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKpiDishonestEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate returns the layout root rather than parent. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_kpi_dishonest_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKpiDishonestEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block ends with a break at the first null lookup. For example, if tv_docNo is
    // missing, the seven views before it are found, id is left at tv_docNo, and the eight lookups
    // after it never run.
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

      // Ids here mix camelCase and underscores, such as tv_counterpartType beside tv_social_code,
      // and each must match the layout's id exactly.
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

      // tv_illegalType is checked before tv_name, so a layout missing both reports only
      // tv_illegalType.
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

      // Reached only when all sixteen locals are non-null. The root cast requires a LinearLayout.
      return new ItemKpiDishonestEventBinding((LinearLayout) rootView, llCard, llName, llSocialCode,
          topLine, tvCard, tvCounterpartType, tvDecisionDate, tvDocNo, tvEffectiveDate,
          tvIllegalFacts, tvIllegalType, tvName, tvPunishment, tvPunishmentContent,
          tvPunishmentStatus, tvSocialCode);
    }
    // Resolves id to its resource name so the message identifies the view, for example ending in
    // id/tv_docNo in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
