/*
 * Wraps the view_field_text layout, whose root is itself the single TextView, so getRoot and
 * tvContent are the same object. inflate creates the view detached from any parent, adds it with
 * addView only when attachToParent asks for it, and then hands it to bind.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylatix.wuyiti.common.R;

public final class ViewFieldTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ViewFieldTextBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_field_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFieldTextBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException before the cast; a root that is not a
    // TextView would instead fail the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvContent = (TextView) rootView;

    return new ViewFieldTextBinding((TextView) rootView, tvContent);
  }
}
