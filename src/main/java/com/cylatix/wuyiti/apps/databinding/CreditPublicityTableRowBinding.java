/*
 * Binds a table row layout of six text cells, each exposed as a public final TextView beside the
 * TableRow root. The inflate overloads inflate the layout without attaching it, optionally add it
 * to the parent, then defer to bind. bind finds every cell by id beneath the root before building
 * the object, so no instance is ever made with a null cell. A layout lacking a cell makes bind
 * throw a NullPointerException naming that id.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class CreditPublicityTableRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  /**
   * Set once by the private constructor, which only bind calls, so each field stays tied to the
   * view found when the row was bound.
   */
  @NonNull
  public final TextView tvCreditLevel;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvSeq;

  @NonNull
  public final TextView tvTownName;

  @NonNull
  public final TextView tvTunName;

  @NonNull
  public final TextView tvVillageName;

  /**
   * Six parameters share the TextView type, so two swapped arguments would still compile; keep the
   * order in step with the call at the end of bind.
   */
  private CreditPublicityTableRowBinding(@NonNull TableRow rootView,
      @NonNull TextView tvCreditLevel, @NonNull TextView tvPersonName, @NonNull TextView tvSeq,
      @NonNull TextView tvTownName, @NonNull TextView tvTunName, @NonNull TextView tvVillageName) {
    this.rootView = rootView;
    this.tvCreditLevel = tvCreditLevel;
    this.tvPersonName = tvPersonName;
    this.tvSeq = tvSeq;
    this.tvTownName = tvTownName;
    this.tvTunName = tvTunName;
    this.tvVillageName = tvVillageName;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditPublicityTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditPublicityTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout parameters from it while
    // leaving the single addView below as the only place the row joins the parent.
    View root = inflater.inflate(R.layout.credit_publicity_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditPublicityTableRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order. With tv_seq and tv_town_name both absent, id still holds
      // tv_seq when the block is left, so only tv_seq is named in the exception.
      id = R.id.tv_credit_level;
      TextView tvCreditLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_seq;
      TextView tvSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvSeq == null) {
        break missingId;
      }

      id = R.id.tv_town_name;
      TextView tvTownName = ViewBindings.findChildViewById(rootView, id);
      if (tvTownName == null) {
        break missingId;
      }

      id = R.id.tv_tun_name;
      TextView tvTunName = ViewBindings.findChildViewById(rootView, id);
      if (tvTunName == null) {
        break missingId;
      }

      id = R.id.tv_village_name;
      TextView tvVillageName = ViewBindings.findChildViewById(rootView, id);
      if (tvVillageName == null) {
        break missingId;
      }

      // The cast to TableRow comes after all six lookups, so a wrong root type with a missing cell
      // reports the missing cell first.
      return new CreditPublicityTableRowBinding((TableRow) rootView, tvCreditLevel, tvPersonName,
          tvSeq, tvTownName, tvTunName, tvVillageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
