/*
 * Binds the developer mode screen, a NestedScrollView holding two EditTexts, four SleTextButtons,
 * two ImageViews, a RecyclerView and five TextViews. inflate creates the layout detached,
 * optionally adds it to a parent, and passes the root to bind. bind resolves these fourteen child
 * views in a fixed order and builds the binding only once all of them are found. The first missing
 * id ends binding with an exception that names it.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.common.R;

public final class ZDevelopModeBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the given view to it; getRoot returns it so
   * callers can attach the whole scrollable screen.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText amountEtH5;

  @NonNull
  public final SleTextButton btnH5;

  @NonNull
  public final SleTextButton btnOk;

  @NonNull
  public final SleTextButton btnScan;

  @NonNull
  public final EditText etH5;

  @NonNull
  public final SleTextButton fundBtnH5;

  @NonNull
  public final ImageView h5DropDown;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * Only the view itself is bound here; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEnvConfig;

  @NonNull
  public final TextView tvEnvEdit;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvToken;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so every instance comes from bind, which passes only views it has found.
   */
  private ZDevelopModeBinding(@NonNull NestedScrollView rootView, @NonNull EditText amountEtH5,
      @NonNull SleTextButton btnH5, @NonNull SleTextButton btnOk, @NonNull SleTextButton btnScan,
      @NonNull EditText etH5, @NonNull SleTextButton fundBtnH5, @NonNull ImageView h5DropDown,
      @NonNull ImageView ivSwitch, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEnvConfig, @NonNull TextView tvEnvEdit, @NonNull TextView tvQrCode,
      @NonNull TextView tvToken, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.amountEtH5 = amountEtH5;
    this.btnH5 = btnH5;
    this.btnOk = btnOk;
    this.btnScan = btnScan;
    this.etH5 = etH5;
    this.fundBtnH5 = fundBtnH5;
    this.h5DropDown = h5DropDown;
    this.ivSwitch = ivSwitch;
    this.recyclerView = recyclerView;
    this.tvEnvConfig = tvEnvConfig;
    this.tvEnvEdit = tvEnvEdit;
    this.tvQrCode = tvQrCode;
    this.tvToken = tvToken;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZDevelopModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZDevelopModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attachment happens only through addView below. A null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.z_develop_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZDevelopModeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the fourteen lookups, so on break it holds the first id not found.
    // For example, if amount_et_h5 through recycler_view all resolve but tv_env_config does not,
    // the tenth check breaks with id equal to R.id.tv_env_config, and the last four views are
    // never searched.
    missingId: {
      id = R.id.amount_et_h5;
      EditText amountEtH5 = ViewBindings.findChildViewById(rootView, id);
      if (amountEtH5 == null) {
        break missingId;
      }

      id = R.id.btn_h5;
      SleTextButton btnH5 = ViewBindings.findChildViewById(rootView, id);
      if (btnH5 == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      SleTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      SleTextButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.et_h5;
      EditText etH5 = ViewBindings.findChildViewById(rootView, id);
      if (etH5 == null) {
        break missingId;
      }

      id = R.id.fund_btn_h5;
      SleTextButton fundBtnH5 = ViewBindings.findChildViewById(rootView, id);
      if (fundBtnH5 == null) {
        break missingId;
      }

      id = R.id.h5_drop_down;
      ImageView h5DropDown = ViewBindings.findChildViewById(rootView, id);
      if (h5DropDown == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_env_config;
      TextView tvEnvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvConfig == null) {
        break missingId;
      }

      id = R.id.tv_env_edit;
      TextView tvEnvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvEdit == null) {
        break missingId;
      }

      id = R.id.tv_qr_code;
      TextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tv_token;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, and throws ClassCastException if the root
      // is not a NestedScrollView.
      return new ZDevelopModeBinding((NestedScrollView) rootView, amountEtH5, btnH5, btnOk, btnScan,
          etH5, fundBtnH5, h5DropDown, ivSwitch, recyclerView, tvEnvConfig, tvEnvEdit, tvQrCode,
          tvToken, tvVersion);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a failure shows, for example, tv_env_config instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
