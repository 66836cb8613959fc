/*
 * Holds typed references to the activity_property_trans_create layout: a LinearLayout root holding
 * two SleTextButtons, an EditText, a ShadowLayout, a FieldTextView, an AttachRecyclerView, three
 * FieldEditViews and a TagFlowLayout. inflate creates the view tree, and bind resolves all ten
 * children by id in the same order as the fields, throwing for the first one absent. Callers
 * attach getRoot as content and work through the public fields. Each lookup is assigned to a
 * specific class, so the layout must hold views of exactly those types.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView;
import com.cylatix.wuyiti.common.view.field.FieldEditView;
import com.cylatix.wuyiti.common.view.field.FieldTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityPropertyTransCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnNo;

  @NonNull
  public final SleTextButton btnYes;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ShadowLayout layoutBottom;

  @NonNull
  public final FieldTextView tvAddress;

  @NonNull
  public final AttachRecyclerView tvAttach;

  @NonNull
  public final FieldEditView tvLinkman;

  @NonNull
  public final FieldEditView tvPhone;

  @NonNull
  public final FieldEditView tvPrice;

  @NonNull
  public final TagFlowLayout typeFlowlayout;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityPropertyTransCreateBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnNo, @NonNull SleTextButton btnYes, @NonNull EditText etContent,
      @NonNull ShadowLayout layoutBottom, @NonNull FieldTextView tvAddress,
      @NonNull AttachRecyclerView tvAttach, @NonNull FieldEditView tvLinkman,
      @NonNull FieldEditView tvPhone, @NonNull FieldEditView tvPrice,
      @NonNull TagFlowLayout typeFlowlayout) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.etContent = etContent;
    this.layoutBottom = layoutBottom;
    this.tvAddress = tvAddress;
    this.tvAttach = tvAttach;
    this.tvLinkman = tvLinkman;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.typeFlowlayout = typeFlowlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyTransCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyTransCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without adding
    // it; adding happens on the next lines only when asked.
    View root = inflater.inflate(R.layout.activity_property_trans_create, parent, false);
    // A true flag calls addView on parent, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyTransCreateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Ten lookups in field order; each assigns id first, so a break leaves id on the view that was
    // not found, e.g. R.id.tv_attach when only that one is missing.
    missingId: {
      id = R.id.btn_no;
      // findChildViewById is generic, so the view is cast to SleTextButton on assignment; a view
      // of another class under this id throws ClassCastException rather than breaking out.
      SleTextButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      SleTextButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ShadowLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_address;
      FieldTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_attach;
      AttachRecyclerView tvAttach = ViewBindings.findChildViewById(rootView, id);
      if (tvAttach == null) {
        break missingId;
      }

      id = R.id.tv_linkman;
      FieldEditView tvLinkman = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkman == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      FieldEditView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FieldEditView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.type_flowlayout;
      TagFlowLayout typeFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (typeFlowlayout == null) {
        break missingId;
      }

      // Reached only with all ten views found; the root must be a LinearLayout for the cast.
      return new ActivityPropertyTransCreateBinding((LinearLayout) rootView, btnNo, btnYes,
          etContent, layoutBottom, tvAddress, tvAttach, tvLinkman, tvPhone, tvPrice,
          typeFlowlayout);
    }
    // Builds the error text from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
