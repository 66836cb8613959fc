/*
 * Binds the item_func_power layout, whose root is a FrameLayout, to a holder of an ImageView, a
 * TextView and a SleTextButton. inflate builds the tree from the resource and passes its root to
 * bind. bind finds each child by id, stopping at the first one absent and throwing with its
 * resource name. Because the constructor is private, each holder has all three views.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

public final class ItemFuncPowerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icPic;

  @NonNull
  public final TextView tvFunTitle;

  @NonNull
  public final SleTextButton tvOpen;

  private ItemFuncPowerBinding(@NonNull FrameLayout rootView, @NonNull ImageView icPic,
      @NonNull TextView tvFunTitle, @NonNull SleTextButton tvOpen) {
    this.rootView = rootView;
    this.icPic = icPic;
    this.tvFunTitle = tvFunTitle;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuncPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuncPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. The flag below decides attachment, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_func_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuncPowerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run ic_pic, tv_fun_title, tv_open. For example, with tv_fun_title and tv_open both
      // missing, the message names tv_fun_title.
      id = R.id.ic_pic;
      ImageView icPic = ViewBindings.findChildViewById(rootView, id);
      if (icPic == null) {
        break missingId;
      }

      id = R.id.tv_fun_title;
      TextView tvFunTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunTitle == null) {
        break missingId;
      }

      id = R.id.tv_open;
      SleTextButton tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException for any other root type.
      return new ItemFuncPowerBinding((FrameLayout) rootView, icPic, tvFunTitle, tvOpen);
    }
    // Reached only by a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
