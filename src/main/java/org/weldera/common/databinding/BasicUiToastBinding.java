/*
 * Inflates or wraps the toast layout and looks up its message text by id. If the text view is
 * missing, binding throws an exception naming it.
 */
package org.weldera.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import org.weldera.common.R;

public final class BasicUiToastBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView basicUiToastMsg;

  private BasicUiToastBinding(@NonNull ShadowLayout rootView, @NonNull TextView basicUiToastMsg) {
    this.rootView = rootView;
    this.basicUiToastMsg = basicUiToastMsg;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicUiToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicUiToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false keeps its layout parameters. The root is attached
    // only when requested.
    View root = inflater.inflate(R.layout.basic_ui_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicUiToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A single lookup, so basic_ui_toast_msg is the only id this binding can report as missing.
      id = R.id.basic_ui_toast_msg;
      TextView basicUiToastMsg = ViewBindings.findChildViewById(rootView, id);
      if (basicUiToastMsg == null) {
        break missingId;
      }

      // Casting the root to ShadowLayout throws ClassCastException if the layout root is another
      // type.
      return new BasicUiToastBinding((ShadowLayout) rootView, basicUiToastMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
