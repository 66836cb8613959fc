/*
 * Binds the activity_content_attr layout, whose root is a LinearLayout, so getRoot and the final
 * cast both use that type. inflate builds the tree and hands it to bind. bind looks up a save
 * button, an inner LinearLayout and a ShadowLayout in turn and throws on the first missing one.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.subject.R;

public final class ActivityContentAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnSave;

  /**
   * A LinearLayout nested under the root, distinct from rootView even though both share the type.
   */
  @NonNull
  public final LinearLayout llContentAttr;

  /**
   * Bound as a ShadowLayout; the field type, not the name, decides which calls are available.
   */
  @NonNull
  public final ShadowLayout llOptionBtn;

  private ActivityContentAttrBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnSave, @NonNull LinearLayout llContentAttr,
      @NonNull ShadowLayout llOptionBtn) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llContentAttr = llContentAttr;
    this.llOptionBtn = llOptionBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's LayoutParams here. attachToParent true needs it
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_content_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentAttrBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_save;
      SleTextButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ll_content_attr;
      LinearLayout llContentAttr = ViewBindings.findChildViewById(rootView, id);
      if (llContentAttr == null) {
        break missingId;
      }

      id = R.id.ll_option_btn;
      ShadowLayout llOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (llOptionBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new ActivityContentAttrBinding((LinearLayout) rootView, btnSave, llContentAttr,
          llOptionBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
