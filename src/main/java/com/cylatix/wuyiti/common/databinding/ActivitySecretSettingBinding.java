/*
 * Connects the activity_secret_setting layout to typed fields: a ScrollView root, five
 * LinearLayout rows and an ImageView. Both inflate overloads create the view tree and pass it to
 * bind. bind looks up each child by id and builds the object only when all six are found;
 * otherwise it throws a NullPointerException that names the first missing id. The fields are
 * final, so a binding always points at the one tree it was built from.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.R;

public final class ActivitySecretSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMicrophone;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final ImageView pushSwitch;

  private ActivitySecretSettingBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llMicrophone,
      @NonNull LinearLayout llPhoto, @NonNull LinearLayout llPush, @NonNull ImageView pushSwitch) {
    this.rootView = rootView;
    this.llCamera = llCamera;
    this.llLocation = llLocation;
    this.llMicrophone = llMicrophone;
    this.llPhoto = llPhoto;
    this.llPush = llPush;
    this.pushSwitch = pushSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecretSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params that
    // fit the parent without attaching the view. The view is added on the next line only when
    // asked, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_secret_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still holding the
    // failing id. Since the lookups run in order, only the first absent view is reported.
    missingId: {
      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_microphone;
      LinearLayout llMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (llMicrophone == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_push;
      LinearLayout llPush = ViewBindings.findChildViewById(rootView, id);
      if (llPush == null) {
        break missingId;
      }

      id = R.id.push_switch;
      ImageView pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      return new ActivitySecretSettingBinding((ScrollView) rootView, llCamera, llLocation,
          llMicrophone, llPhoto, llPush, pushSwitch);
    }
    // The full resource name, for example one ending in id/ll_camera, tells which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
