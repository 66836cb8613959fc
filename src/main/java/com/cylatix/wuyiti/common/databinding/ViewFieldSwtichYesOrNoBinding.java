/*
 * Gives typed access to the seven named views of the view_field_swtich_yes_or_no layout. Its
 * inflate pours the layout into a required parent and binds that parent, so getRoot returns the
 * parent. bind searches the ids in a fixed order. At the first absent one it throws a
 * NullPointerException that names it; otherwise it builds the binding in one step.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.R;

public final class ViewFieldSwtichYesOrNoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout fieldLayout;

  @NonNull
  public final View fieldLine;

  @NonNull
  public final LinearLayout filedContentLayout;

  @NonNull
  public final TextView ivNo;

  @NonNull
  public final TextView ivYes;

  @NonNull
  public final TextView starTag;

  @NonNull
  public final TextView tvField;

  /**
   * Only bind calls this, after confirming that each view exists, so none of the public fields is
   * ever null.
   */
  private ViewFieldSwtichYesOrNoBinding(@NonNull View rootView, @NonNull LinearLayout fieldLayout,
      @NonNull View fieldLine, @NonNull LinearLayout filedContentLayout, @NonNull TextView ivNo,
      @NonNull TextView ivYes, @NonNull TextView starTag, @NonNull TextView tvField) {
    this.rootView = rootView;
    this.fieldLayout = fieldLayout;
    this.fieldLine = fieldLine;
    this.filedContentLayout = filedContentLayout;
    this.ivNo = ivNo;
    this.ivYes = ivYes;
    this.starTag = starTag;
    this.tvField = tvField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFieldSwtichYesOrNoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory: it hosts the inflated views and is also the view later passed to
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With no attachToRoot argument, a non-null parent makes the inflater add the layout's views
    // to it; the return value is not needed.
    inflater.inflate(R.layout.view_field_swtich_yes_or_no, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFieldSwtichYesOrNoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // A labelled block lets every failed lookup share one exit. For example, if field_layout,
    // field_line and filed_content_layout are found but iv_no is not, the break leaves id as
    // R.id.iv_no and the message reports it.
    missingId: {
      id = R.id.field_layout;
      LinearLayout fieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldLayout == null) {
        break missingId;
      }

      id = R.id.field_line;
      View fieldLine = ViewBindings.findChildViewById(rootView, id);
      if (fieldLine == null) {
        break missingId;
      }

      id = R.id.filed_content_layout;
      LinearLayout filedContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (filedContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_no;
      TextView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.iv_yes;
      TextView ivYes = ViewBindings.findChildViewById(rootView, id);
      if (ivYes == null) {
        break missingId;
      }

      id = R.id.star_tag;
      TextView starTag = ViewBindings.findChildViewById(rootView, id);
      if (starTag == null) {
        break missingId;
      }

      id = R.id.tv_field;
      TextView tvField = ViewBindings.findChildViewById(rootView, id);
      if (tvField == null) {
        break missingId;
      }

      return new ViewFieldSwtichYesOrNoBinding(rootView, fieldLayout, fieldLine, filedContentLayout,
          ivNo, ivYes, starTag, tvField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
