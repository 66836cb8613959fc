/*
 * Inflates or wraps the single-fragment activity layout and looks up its fragment container by id.
 * A missing container stops binding with an exception that names it. The root view is exposed
 * twice, as getRoot() and as multiStateView.
 */
package org.weldera.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;

import org.weldera.common.R;

public final class BasicUiActivitySingleFragBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final FragmentContainerView basicCoreFlFragment;

  @NonNull
  public final MultiStateView multiStateView;

  private BasicUiActivitySingleFragBinding(@NonNull MultiStateView rootView,
      @NonNull FragmentContainerView basicCoreFlFragment,
      @NonNull MultiStateView multiStateView) {
    this.rootView = rootView;
    this.basicCoreFlFragment = basicCoreFlFragment;
    this.multiStateView = multiStateView;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicUiActivitySingleFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicUiActivitySingleFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters. The
    // root is added to the parent only when the caller asks for it.
    View root = inflater.inflate(R.layout.basic_ui_activity_single_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicUiActivitySingleFragBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the return. id still holds the id that
    // failed, and the exception message is built from it.
    missingId: {
      id = R.id.basic_core_fl_fragment;
      FragmentContainerView basicCoreFlFragment = ViewBindings.findChildViewById(rootView, id);
      if (basicCoreFlFragment == null) {
        break missingId;
      }

      // This is the root itself, so multiStateView and getRoot() are the same object. The cast
      // throws ClassCastException if the root is not a MultiStateView.
      MultiStateView multiStateView = (MultiStateView) rootView;

      return new BasicUiActivitySingleFragBinding((MultiStateView) rootView, basicCoreFlFragment,
          multiStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without basic_core_fl_fragment produces a message naming that
    // resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
