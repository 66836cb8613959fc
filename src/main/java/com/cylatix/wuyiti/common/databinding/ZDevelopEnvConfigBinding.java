/*
 * Binds the developer environment configuration form. inflate creates the layout detached,
 * optionally adds it to a parent, and hands the root to bind. bind resolves seven EditText fields
 * and one TextView by id before building the binding. Callers read and write the values through
 * these public fields, and getRoot returns the LinearLayout to place on screen. The lookups run in
 * a fixed order, and the first id not found ends binding with an exception carrying that id's
 * resource name.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.R;

public final class ZDevelopEnvConfigBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText baseEt;

  @NonNull
  public final EditText baseH5Et;

  @NonNull
  public final EditText mallApiEt;

  @NonNull
  public final EditText mallShopApiEt;

  @NonNull
  public final EditText mallShopH5Et;

  @NonNull
  public final TextView tvMiniConfig;

  @NonNull
  public final EditText unionPayEt;

  @NonNull
  public final EditText webSocketEt;

  /**
   * Private, so instances only come from bind, which passes only views it found.
   */
  private ZDevelopEnvConfigBinding(@NonNull LinearLayout rootView, @NonNull EditText baseEt,
      @NonNull EditText baseH5Et, @NonNull EditText mallApiEt, @NonNull EditText mallShopApiEt,
      @NonNull EditText mallShopH5Et, @NonNull TextView tvMiniConfig, @NonNull EditText unionPayEt,
      @NonNull EditText webSocketEt) {
    this.rootView = rootView;
    this.baseEt = baseEt;
    this.baseH5Et = baseH5Et;
    this.mallApiEt = mallApiEt;
    this.mallShopApiEt = mallShopApiEt;
    this.mallShopH5Et = mallShopH5Et;
    this.tvMiniConfig = tvMiniConfig;
    this.unionPayEt = unionPayEt;
    this.webSocketEt = webSocketEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZDevelopEnvConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZDevelopEnvConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attachment is controlled below. When attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.z_develop_env_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZDevelopEnvConfigBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that on break it names the view that was not found.
    // For example, if base_et and base_h5_et resolve but mall_api_et does not, the third check
    // breaks with id equal to R.id.mall_api_et.
    missingId: {
      id = R.id.base_et;
      EditText baseEt = ViewBindings.findChildViewById(rootView, id);
      if (baseEt == null) {
        break missingId;
      }

      id = R.id.base_h5_et;
      EditText baseH5Et = ViewBindings.findChildViewById(rootView, id);
      if (baseH5Et == null) {
        break missingId;
      }

      id = R.id.mall_api_et;
      EditText mallApiEt = ViewBindings.findChildViewById(rootView, id);
      if (mallApiEt == null) {
        break missingId;
      }

      id = R.id.mall_shop_api_et;
      EditText mallShopApiEt = ViewBindings.findChildViewById(rootView, id);
      if (mallShopApiEt == null) {
        break missingId;
      }

      id = R.id.mall_shop_h5_et;
      EditText mallShopH5Et = ViewBindings.findChildViewById(rootView, id);
      if (mallShopH5Et == null) {
        break missingId;
      }

      id = R.id.tv_mini_config;
      TextView tvMiniConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniConfig == null) {
        break missingId;
      }

      id = R.id.union_pay_et;
      EditText unionPayEt = ViewBindings.findChildViewById(rootView, id);
      if (unionPayEt == null) {
        break missingId;
      }

      id = R.id.web_socket_et;
      EditText webSocketEt = ViewBindings.findChildViewById(rootView, id);
      if (webSocketEt == null) {
        break missingId;
      }

      // The cast runs only after all eight views are found, and throws ClassCastException if the
      // root is not a LinearLayout.
      return new ZDevelopEnvConfigBinding((LinearLayout) rootView, baseEt, baseH5Et, mallApiEt,
          mallShopApiEt, mallShopH5Et, tvMiniConfig, unionPayEt, webSocketEt);
    }
    // Reached only through a break; converts the missing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
