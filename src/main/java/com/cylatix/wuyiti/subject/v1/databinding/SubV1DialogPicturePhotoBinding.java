/*
 * Wraps the picture-photo dialog layout, whose root is a SleLinearLayout holding a camera-photo
 * button, a create button and a close icon, and exposes each as a typed field. Both inflate
 * methods end in bind, and bind can also be called on a view that is already inflated. bind checks
 * that all three children exist before it builds the object, so a finished instance never holds a
 * null child.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.subject.v1.R;

/**
 * All fields are final and set once in the private constructor, so one instance stays tied to the
 * single view tree it was built from.
 */
public final class SubV1DialogPicturePhotoBinding implements ViewBinding {
  @NonNull
  private final SleLinearLayout rootView;

  @NonNull
  public final ImageView btnCameraPhoto;

  @NonNull
  public final ImageView btnCreate;

  @NonNull
  public final AppCompatImageView ivClose;

  private SubV1DialogPicturePhotoBinding(@NonNull SleLinearLayout rootView,
      @NonNull ImageView btnCameraPhoto, @NonNull ImageView btnCreate,
      @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btnCameraPhoto = btnCameraPhoto;
    this.btnCreate = btnCreate;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1DialogPicturePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1DialogPicturePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params that suit the parent
    // without attaching the view; addView below attaches it only when asked. A null parent with
    // attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.sub_v1_dialog_picture_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1DialogPicturePhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_camera_photo;
      ImageView btnCameraPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraPhoto == null) {
        break missingId;
      }

      id = R.id.btn_create;
      ImageView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // If the layout's root is not a SleLinearLayout, this cast throws ClassCastException rather
      // than the missing-view error.
      return new SubV1DialogPicturePhotoBinding((SleLinearLayout) rootView, btnCameraPhoto,
          btnCreate, ivClose);
    }
    // getResourceName turns the failing id into a name such as package:id/iv_close, so the message
    // names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
