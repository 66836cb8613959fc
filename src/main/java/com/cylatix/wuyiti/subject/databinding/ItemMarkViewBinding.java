/*
 * Binds the view tree of layout item_mark_view to typed fields: the root LinearLayout plus five
 * child views found by id. Both inflate overloads build the tree and hand it to bind. bind looks
 * up every child and throws if any is absent; otherwise it returns an instance whose final fields
 * all hold non-null views. bind also accepts a tree inflated elsewhere, as long as it has this
 * layout's shape.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

public final class ItemMarkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnDeleteMark;

  @NonNull
  public final TextView tvAuditLevel;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMarkTime;

  @NonNull
  public final View viewDottedLine;

  private ItemMarkViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnDeleteMark, @NonNull TextView tvAuditLevel,
      @NonNull TextView tvMark, @NonNull TextView tvMarkTime, @NonNull View viewDottedLine) {
    this.rootView = rootView;
    this.btnDeleteMark = btnDeleteMark;
    this.tvAuditLevel = tvAuditLevel;
    this.tvMark = tvMark;
    this.tvMarkTime = tvMarkTime;
    this.viewDottedLine = viewDottedLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching
    // happens in the next lines, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_mark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still set to
    // the child that was missing; since the lookups run in a fixed order, only the first missing
    // one is reported.
    missingId: {
      id = R.id.btn_delete_mark;
      AppCompatImageView btnDeleteMark = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteMark == null) {
        break missingId;
      }

      id = R.id.tv_audit_level;
      TextView tvAuditLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditLevel == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_mark_time;
      TextView tvMarkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkTime == null) {
        break missingId;
      }

      id = R.id.view_dotted_line;
      View viewDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedLine == null) {
        break missingId;
      }

      // rootView must be the LinearLayout at the top of this layout, or the cast throws
      // ClassCastException.
      return new ItemMarkViewBinding((LinearLayout) rootView, btnDeleteMark, tvAuditLevel, tvMark,
          tvMarkTime, viewDottedLine);
    }
    // If tv_mark were absent, id would be R.id.tv_mark and the message would name it by its
    // resource name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
