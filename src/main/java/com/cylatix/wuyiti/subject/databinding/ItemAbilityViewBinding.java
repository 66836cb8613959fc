/*
 * Binds the item_ability_view layout, a LinearLayout root holding a text view btnMore, an
 * ImageView and a TextView. inflate creates the tree and hands it to bind, which looks up the
 * three children. bind returns a binding holding direct references to them, or throws naming the
 * first one missing.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

public final class ItemAbilityViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnMore;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvTips;

  private ItemAbilityViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnMore, @NonNull ImageView ivPic, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.ivPic = ivPic;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbilityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbilityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent's layout params;
    // the manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ability_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbilityViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run btn_more, iv_pic, tv_tips. If iv_pic and tv_tips are both absent, the error
      // names iv_pic, since id is set just before each lookup and the first failure breaks out.
      id = R.id.btn_more;
      AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's top view has another type.
      return new ItemAbilityViewBinding((LinearLayout) rootView, btnMore, ivPic, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
