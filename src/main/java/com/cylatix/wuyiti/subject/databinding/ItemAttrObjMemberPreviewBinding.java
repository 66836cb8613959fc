/*
 * Exposes the item_attr_obj_member_preview layout as four final fields under a LinearLayout root:
 * a MagicIndicator, a RecyclerView, a MultiStateView and a TextView. inflate creates the tree and
 * hands its root to bind. bind looks up each id, throws on the first miss, and passes all four
 * views to the private constructor. Only the view references are held; no adapter or state is set
 * on the RecyclerView or MultiStateView here.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.subject.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemAttrObjMemberPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView memberAttrRecyclerView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final TextView tvObjName;

  private ItemAttrObjMemberPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView memberAttrRecyclerView,
      @NonNull MultiStateView multiStateView, @NonNull TextView tvObjName) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.memberAttrRecyclerView = memberAttrRecyclerView;
    this.multiStateView = multiStateView;
    this.tvObjName = tvObjName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttrObjMemberPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttrObjMemberPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that root is the inflated layout itself; attaching through
    // addView afterwards gives the same tree while keeping that return value.
    View root = inflater.inflate(R.layout.item_attr_obj_member_preview, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttrObjMemberPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.member_attr_recycler_view;
      RecyclerView memberAttrRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberAttrRecyclerView == null) {
        break missingId;
      }

      // Unlike the other ids this one is camel case, so the layout must declare exactly
      // multiStateView for this lookup to succeed.
      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.tv_obj_name;
      TextView tvObjName = ViewBindings.findChildViewById(rootView, id);
      if (tvObjName == null) {
        break missingId;
      }

      return new ItemAttrObjMemberPreviewBinding((LinearLayout) rootView, magicIndicator,
          memberAttrRecyclerView, multiStateView, tvObjName);
    }
    // After a miss on member_attr_recycler_view, id still holds that id here, so its full resource
    // name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
