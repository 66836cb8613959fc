/*
 * Binds the single-activity layout, whose root is a MultiStateView containing a LinearLayout, and
 * exposes both as typed fields. Both inflate overloads end in bind, which finds the child by ID
 * and either builds the binding or throws.
 */
package org.weldera.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;

import org.weldera.common.R;

public final class BasicUiActivitySingleLayoutBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final LinearLayout webLayout;

  private BasicUiActivitySingleLayoutBinding(@NonNull MultiStateView rootView,
      @NonNull MultiStateView multiStateView, @NonNull LinearLayout webLayout) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicUiActivitySingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicUiActivitySingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below when
    // requested.
    View root = inflater.inflate(R.layout.basic_ui_activity_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicUiActivitySingleLayoutBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required child view was not found.
    int id;
    // id is assigned before the lookup so the code after this block can name the missing view.
    missingId: {
      id = R.id.web_layout;
      LinearLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // The root is itself the multi-state view, so both fields hold the same object.
      MultiStateView multiStateView = (MultiStateView) rootView;

      return new BasicUiActivitySingleLayoutBinding((MultiStateView) rootView, multiStateView,
          webLayout);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
