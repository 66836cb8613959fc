/*
 * Wraps the activity_evaluation_apply_finish layout, a LinearLayout root holding one retry button.
 * Callers either inflate, which loads the layout and then binds it, or call bind on a view they
 * already have. Both routes end in bind, which looks up the button and throws if it is absent, so
 * any instance always holds a found button.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.R;

public final class ActivityEvaluationApplyFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnRetry;

  /**
   * Private, so instances come only from bind, after the button lookup has succeeded.
   */
  private ActivityEvaluationApplyFinishBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnRetry) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationApplyFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationApplyFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the return is the layout's own root rather than the
    // parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_evaluation_apply_finish, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so such callers must pass a non-null parent; the
      // one-argument overload passes false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationApplyFinishBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_retry;
      SleTextButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException rather than the missing-view error.
      return new ActivityEvaluationApplyFinishBinding((LinearLayout) rootView, btnRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
