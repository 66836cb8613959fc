/*
 * Binds the sub_v1_view_kpi_obj_edit_footer layout, a LinearLayout root holding one SleTextButton,
 * tvAddObj. inflate builds the tree and passes its root to bind, which finds that one button or
 * throws.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ViewKpiObjEditFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton tvAddObj;

  private SubV1ViewKpiObjEditFooterBinding(@NonNull LinearLayout rootView,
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
  public static SubV1ViewKpiObjEditFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ViewKpiObjEditFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_v1_view_kpi_obj_edit_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ViewKpiObjEditFooterBinding bind(@NonNull View rootView) {
    // With a single child there is no sequence of lookups to break out of, so the missing-view
    // check and its error are written inline.
    int id = R.id.tv_add_obj;
    SleTextButton tvAddObj = ViewBindings.findChildViewById(rootView, id);
    if (tvAddObj == null) {
      // Worked example: a root without tv_add_obj yields a message naming that id in
      // package:id/tv_add_obj form, as returned by getResourceName.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs the root to be a LinearLayout; any other view class throws
    // ClassCastException.
    return new SubV1ViewKpiObjEditFooterBinding((LinearLayout) rootView, tvAddObj);
  }
}
