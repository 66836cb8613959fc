/*
 * Binds the view_kpi_obj_edit_footer layout, a LinearLayout holding one SleTextButton, so callers
 * reach that button through the public tvAddObj field. inflate creates the layout and hands the
 * root to bind. bind looks up the button by id and either returns a binding holding it or throws
 * naming the missing id.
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
import com.cylatix.wuyiti.subject.R;

public final class ViewKpiObjEditFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton tvAddObj;

  private ViewKpiObjEditFooterBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton tvAddObj) {
    this.rootView = rootView;
    this.tvAddObj = tvAddObj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKpiObjEditFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKpiObjEditFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout params only. The view joins the parent just through the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_kpi_obj_edit_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKpiObjEditFooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_add_obj;
      // The lookup result is cast to the target variable's type. A view with this id but of
      // another type therefore throws a ClassCastException instead of taking the missing-view
      // path.
      SleTextButton tvAddObj = ViewBindings.findChildViewById(rootView, id);
      if (tvAddObj == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewKpiObjEditFooterBinding((LinearLayout) rootView, tvAddObj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
