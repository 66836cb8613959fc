/*
 * Wraps the view_field_text_edit layout, whose root is the EditText itself, so getRoot and
 * etContent return the same view. Both inflate overloads create the view without attaching it, add
 * it to parent only when attachToParent is true, and pass it to bind.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylatix.wuyiti.common.R;

public final class ViewFieldTextEditBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText etContent;

  private ViewFieldTextEditBinding(@NonNull EditText rootView, @NonNull EditText etContent) {
    this.rootView = rootView;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFieldTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFieldTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_field_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFieldTextEditBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the content view; the cast throws
    // ClassCastException if the root is not an EditText.
    EditText etContent = (EditText) rootView;

    return new ViewFieldTextEditBinding((EditText) rootView, etContent);
  }
}
