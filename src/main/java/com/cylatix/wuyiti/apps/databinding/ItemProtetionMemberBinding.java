/*
 * Binds the item_protetion_member layout: a LinearLayout root holding an RCImageView ivPortrait
 * and an AlwaysMarqueeTextView tvName. The inflate overloads inflate the layout, optionally add it
 * to a parent, then call bind. bind finds both children by id and builds the holder. If either is
 * absent, it throws with the name of the first missing id.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

import org.weldera.common.widget.rcwidget.RCImageView;
import org.weldera.common.widget.textview.AlwaysMarqueeTextView;

public final class ItemProtetionMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivPortrait;

  @NonNull
  public final AlwaysMarqueeTextView tvName;

  private ItemProtetionMemberBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivPortrait,
      @NonNull AlwaysMarqueeTextView tvName) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProtetionMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtetionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only provides layout params. Attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.item_protetion_member, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent. The one-argument overload passes null
      // and false so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProtetionMemberBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // iv_portrait is looked up before tv_name. When both are absent, the reported id is
      // iv_portrait.
      id = R.id.iv_portrait;
      RCImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The result type is inferred from this declaration. A view under tv_name that is not an
      // AlwaysMarqueeTextView throws ClassCastException rather than breaking.
      AlwaysMarqueeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemProtetionMemberBinding((LinearLayout) rootView, ivPortrait, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
