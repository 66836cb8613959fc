/*
 * Holds typed references to the sub_v1_activity_collect_attr_edit layout: its ConstraintLayout
 * root, the save button and the LinearLayout for attribute content. Callers get an instance from
 * inflate, which inflates the layout and hands the result to bind, or they call bind directly on
 * an already-inflated view. bind finds each required child by id and either returns a fully
 * populated binding or throws.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ActivityCollectAttrEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton btnSave;

  @NonNull
  public final LinearLayout llContentAttr;

  private SubV1ActivityCollectAttrEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton btnSave, @NonNull LinearLayout llContentAttr) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llContentAttr = llContentAttr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ActivityCollectAttrEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ActivityCollectAttrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only to obtain layout parameters, with false passed,
    // and the view is then added by hand. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.sub_v1_activity_collect_attr_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ActivityCollectAttrEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup break out at the first missing child while id still holds
    // that child's id. For example, if btn_save is found but ll_content_attr is not, the exception
    // names ll_content_attr.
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

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new SubV1ActivityCollectAttrEditBinding((ConstraintLayout) rootView, btnSave,
          llContentAttr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
