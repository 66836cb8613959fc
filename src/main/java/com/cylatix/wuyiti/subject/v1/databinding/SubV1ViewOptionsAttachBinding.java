/*
 * Binds an attachment-options layout whose views are inflated straight into a caller-supplied
 * parent, so the parent itself becomes the binding's root. inflate rejects a null parent, inflates
 * with attaching, then binds against that parent. bind looks up five required children in a fixed
 * order and stops at the first one that is absent, throwing NullPointerException with that view's
 * resource name. All five fields are therefore non-null on any binding that is returned.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ViewOptionsAttachBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AttachRecyclerView attachRecyclerView;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private SubV1ViewOptionsAttachBinding(@NonNull View rootView,
      @NonNull AttachRecyclerView attachRecyclerView, @NonNull TextView tvRequired,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.attachRecyclerView = attachRecyclerView;
    this.tvRequired = tvRequired;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ViewOptionsAttachBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check fails fast with the message "parent" before any inflation takes
    // place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so they are searched for
    // under parent next.
    inflater.inflate(R.layout.sub_v1_view_options_attach, parent);
    return bind(parent);
  }

  @NonNull
  public static SubV1ViewOptionsAttachBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order, and id is updated before each one so the failure path can
    // name the missing view.
    missingId: {
      id = R.id.attach_recycler_view;
      AttachRecyclerView attachRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All five lookups succeeded, so each argument is non-null.
      return new SubV1ViewOptionsAttachBinding(rootView, attachRecyclerView, tvRequired, tvTips,
          tvTitle, viewLine);
    }
    // Example: if tv_required is absent, id still equals R.id.tv_required and the message names
    // that resource, even if later views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
