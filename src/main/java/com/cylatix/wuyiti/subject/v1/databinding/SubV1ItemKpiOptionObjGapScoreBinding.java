/*
 * Inflates and binds a scored object row whose LinearLayout root holds a title and an
 * attribute-list container, with the root itself exposed as layoutOption. The inflate overloads
 * pass the inflated root to bind. bind looks up the two children by id and reuses the root for the
 * third field, so two fields refer to the same view. It throws a NullPointerException naming the
 * first child id it cannot find.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemKpiOptionObjGapScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAttrList;

  /**
   * Refers to the same object as the root view, so changes made through layoutOption affect
   * getRoot's view too.
   */
  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final TextView tvObjTitle;

  private SubV1ItemKpiOptionObjGapScoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAttrList, @NonNull LinearLayout layoutOption,
      @NonNull TextView tvObjTitle) {
    this.rootView = rootView;
    this.layoutAttrList = layoutAttrList;
    this.layoutOption = layoutOption;
    this.tvObjTitle = tvObjTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemKpiOptionObjGapScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemKpiOptionObjGapScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as this row's root; a parent only contributes layout params.
    View root = inflater.inflate(R.layout.sub_v1_item_kpi_option_obj_gap_score, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemKpiOptionObjGapScoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_attr_list;
      LinearLayout layoutAttrList = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttrList == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, since findChildViewById searches only below the
      // given view and would never match the root's own id. This step cannot fail, so id is not
      // updated before it.
      LinearLayout layoutOption = (LinearLayout) rootView;

      id = R.id.tv_obj_title;
      TextView tvObjTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvObjTitle == null) {
        break missingId;
      }

      return new SubV1ItemKpiOptionObjGapScoreBinding((LinearLayout) rootView, layoutAttrList,
          layoutOption, tvObjTitle);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
