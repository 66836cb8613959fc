/*
 * Binds the sub_v1_activity_member_create layout, which has a RelativeLayout root, to ten typed
 * view fields, among them two SleTextButton buttons, a RecyclerView and a NestedScrollView.
 * Instances come from inflate, which builds the hierarchy and hands it to bind, or from bind on an
 * existing view. bind checks each required id in turn and builds the binding only when none is
 * missing. Otherwise it throws NullPointerException with the missing id's resource name.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleRelativeLayout;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ActivityMemberCreateBinding implements ViewBinding {
  /**
   * Root of the layout, private and returned by getRoot. bind casts the supplied view to
   * RelativeLayout, which throws ClassCastException if the root is of another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SleTextButton btnAddMember;

  @NonNull
  public final SleRelativeLayout btnIdcard;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final SleTextButton btnSave;

  @NonNull
  public final LinearLayout fieldLayout;

  @NonNull
  public final AppCompatImageView icAvatarEdit;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView memberRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBasicTitle;

  /**
   * Private, so every instance passes through bind's null checks first; the constructor only
   * assigns fields.
   */
  private SubV1ActivityMemberCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull SleTextButton btnAddMember, @NonNull SleRelativeLayout btnIdcard,
      @NonNull LinearLayout btnLayout, @NonNull SleTextButton btnSave,
      @NonNull LinearLayout fieldLayout, @NonNull AppCompatImageView icAvatarEdit,
      @NonNull LinearLayout llTop, @NonNull RecyclerView memberRecyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBasicTitle) {
    this.rootView = rootView;
    this.btnAddMember = btnAddMember;
    this.btnIdcard = btnIdcard;
    this.btnLayout = btnLayout;
    this.btnSave = btnSave;
    this.fieldLayout = fieldLayout;
    this.icAvatarEdit = icAvatarEdit;
    this.llTop = llTop;
    this.memberRecyclerView = memberRecyclerView;
    this.scrollView = scrollView;
    this.tvBasicTitle = tvBasicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ActivityMemberCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; placing the root in a hierarchy is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ActivityMemberCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind
    // needs. The parent serves only to build layout params.
    View root = inflater.inflate(R.layout.sub_v1_activity_member_create, parent, false);
    // Needs a non-null parent when true, since addView is called on it. The root is added before
    // bind, so if bind then throws, the root stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ActivityMemberCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the view that failed.
    // Example: if btn_add_member, btn_idcard and btn_layout are found but btn_save is absent,
    // control breaks with id equal to R.id.btn_save, and the six lookups after it never run.
    missingId: {
      id = R.id.btn_add_member;
      SleTextButton btnAddMember = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMember == null) {
        break missingId;
      }

      id = R.id.btn_idcard;
      SleRelativeLayout btnIdcard = ViewBindings.findChildViewById(rootView, id);
      if (btnIdcard == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      SleTextButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.field_layout;
      LinearLayout fieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldLayout == null) {
        break missingId;
      }

      id = R.id.ic_avatar_edit;
      AppCompatImageView icAvatarEdit = ViewBindings.findChildViewById(rootView, id);
      if (icAvatarEdit == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.member_recycler_view;
      RecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_basic_title;
      TextView tvBasicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicTitle == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded, so no field of the result is null.
      return new SubV1ActivityMemberCreateBinding((RelativeLayout) rootView, btnAddMember, btnIdcard,
          btnLayout, btnSave, fieldLayout, icAvatarEdit, llTop, memberRecyclerView, scrollView,
          tvBasicTitle);
    }
    // Converts the numeric id to its "package:type/entry" name for the exception message; only a
    // break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
