/*
 * Binds the tree of layout item_my_collect_record to typed fields: its root LinearLayout, two
 * SleTextButton views and three text views, each found by id. Inflating and binding are split, so
 * a tree made by either inflate overload, or by other code, goes through the same bind checks. A
 * missing child ends in an exception, and a built instance has all fields final and non-null.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.R;

public final class ItemMyCollectRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton tagUpdateSubject;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final SleTextButton tvAuditStatus;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvName;

  private ItemMyCollectRecordBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton tagUpdateSubject, @NonNull TextView tvAddr,
      @NonNull SleTextButton tvAuditStatus, @NonNull TextView tvCreateTime,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tagUpdateSubject = tagUpdateSubject;
    this.tvAddr = tvAddr;
    this.tvAuditStatus = tvAuditStatus;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the inflater only uses parent to
    // build layout params; attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_my_collect_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks out of this block to the throw; id then still holds that child's id,
    // and because lookups run in declaration order, the first absent view is the one named.
    missingId: {
      id = R.id.tag_update_subject;
      SleTextButton tagUpdateSubject = ViewBindings.findChildViewById(rootView, id);
      if (tagUpdateSubject == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      // The lookup is typed by the variable it is assigned to, so a view with this id that is not
      // a SleTextButton fails at the assignment with ClassCastException, not with the missing-id
      // error.
      SleTextButton tvAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMyCollectRecordBinding((LinearLayout) rootView, tagUpdateSubject, tvAddr,
          tvAuditStatus, tvCreateTime, tvName);
    }
    // The id is turned back into its resource name, so the message reads like an id from the
    // layout file instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
