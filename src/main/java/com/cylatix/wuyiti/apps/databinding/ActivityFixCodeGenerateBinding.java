/*
 * Turns one layout resource into a holder of typed view references. inflate builds the view tree
 * and passes its root to bind. bind finds the back image and two included sub-layouts by ID, then
 * wraps each sub-layout in its own binding object. The holder keeps the FrameLayout root and these
 * three references in final fields, so callers reach them without repeated lookups. Construction
 * succeeds only when every ID is found.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class ActivityFixCodeGenerateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a nested binding rather than a plain view, so the included layout's own children are
   * reached through this object.
   */
  @NonNull
  public final LayoutFixCodeGenerateBinding layoutGenerate;

  @NonNull
  public final LayoutFixCodeGeneratePageBinding layoutGeneratePage;

  private ActivityFixCodeGenerateBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull LayoutFixCodeGenerateBinding layoutGenerate,
      @NonNull LayoutFixCodeGeneratePageBinding layoutGeneratePage) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutGenerate = layoutGenerate;
    this.layoutGeneratePage = layoutGeneratePage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixCodeGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixCodeGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params for the root, while attaching,
    // when asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_fix_code_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixCodeGenerateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_generate;
      View layoutGenerate = ViewBindings.findChildViewById(rootView, id);
      if (layoutGenerate == null) {
        break missingId;
      }
      // The view found for the include is handed to its own binding class, so its children become
      // typed fields of that nested object.
      LayoutFixCodeGenerateBinding binding_layoutGenerate = LayoutFixCodeGenerateBinding.bind(layoutGenerate);

      id = R.id.layout_generate_page;
      View layoutGeneratePage = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneratePage == null) {
        break missingId;
      }
      LayoutFixCodeGeneratePageBinding binding_layoutGeneratePage = LayoutFixCodeGeneratePageBinding.bind(layoutGeneratePage);

      return new ActivityFixCodeGenerateBinding((FrameLayout) rootView, ivBack, binding_layoutGenerate,
          binding_layoutGeneratePage);
    }
    // id still holds the last ID tried, so the message names the first absent view. For example,
    // with iv_back found and layout_generate absent, it reports layout_generate's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
