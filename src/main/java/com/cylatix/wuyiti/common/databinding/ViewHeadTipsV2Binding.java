/*
 * Binds the view_head_tips_v2 layout, whose root is a SleLinearLayout, and exposes three
 * TextViews. inflate builds the tree detached and adds it to parent only when attachToParent is
 * true; both overloads then go through bind. bind finds btn_expand, tv_note and tv_note_tips in
 * order and throws with the name of the first absent id.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.common.R;

public final class ViewHeadTipsV2Binding implements ViewBinding {
  @NonNull
  private final SleLinearLayout rootView;

  @NonNull
  public final TextView btnExpand;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteTips;

  private ViewHeadTipsV2Binding(@NonNull SleLinearLayout rootView, @NonNull TextView btnExpand,
      @NonNull TextView tvNote, @NonNull TextView tvNoteTips) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.tvNote = tvNote;
    this.tvNoteTips = tvNoteTips;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadTipsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadTipsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params. Passing attachToParent
    // as true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_head_tips_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadTipsV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_expand;
      TextView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_tips;
      TextView tvNoteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SleLinearLayout, which is also the type
      // getRoot returns.
      return new ViewHeadTipsV2Binding((SleLinearLayout) rootView, btnExpand, tvNote, tvNoteTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
