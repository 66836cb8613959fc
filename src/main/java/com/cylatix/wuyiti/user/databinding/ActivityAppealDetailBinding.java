/*
 * Gives typed access to the appeal detail screen's withdraw button and its seven text views: type,
 * type name, time, status, note, handling description and handling time. The inflate overloads
 * load activity_appeal_detail and delegate to bind. Bind resolves each view by id and casts the
 * root to LinearLayout. If any view cannot be found, bind throws a NullPointerException naming
 * that view's resource, so no half-built binding is returned.
 */
package com.cylatix.wuyiti.user.databinding;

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
import com.cylatix.wuyiti.user.R;

public final class ActivityAppealDetailBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; it is typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnWithdraw;

  @NonNull
  public final TextView tvHandleDesc;

  @NonNull
  public final TextView tvHandleTime;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeName;

  private ActivityAppealDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnWithdraw, @NonNull TextView tvHandleDesc,
      @NonNull TextView tvHandleTime, @NonNull TextView tvNote, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.tvHandleDesc = tvHandleDesc;
    this.tvHandleTime = tvHandleTime;
    this.tvNote = tvNote;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so bind always gets the layout root. When
    // attachToParent is true, the parent is added to by hand and must not be null.
    View root = inflater.inflate(R.layout.activity_appeal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups go alphabetically from btn_withdraw to tv_type_name. The first id whose lookup is
    // null ends the block, and later ids are not checked.
    missingId: {
      id = R.id.btn_withdraw;
      SleTextButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_handle_desc;
      TextView tvHandleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleDesc == null) {
        break missingId;
      }

      id = R.id.tv_handle_time;
      TextView tvHandleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleTime == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // tv_type_name is a separate required view from tv_type; the layout must contain both or
      // bind fails on the first one missing.
      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityAppealDetailBinding((LinearLayout) rootView, btnWithdraw, tvHandleDesc,
          tvHandleTime, tvNote, tvStatus, tvTime, tvType, tvTypeName);
    }
    // id holds the failing lookup. For example, a layout lacking tv_note, with the three ids
    // before it present, produces a message naming tv_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
