/*
 * Binds R.layout.activity_talent_policy_detail, a NestedScrollView root holding a RecyclerView and
 * four TextViews. inflate creates the tree and calls bind. bind resolves recycler_view, tv_docNum,
 * tv_issueDate, tv_issueUnit and tv_title in that order and throws on the first id not found.
 * Otherwise it sets every field once, and none is reassigned.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class ActivityTalentPolicyDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the RecyclerView reference only; its adapter and layout manager are left for the caller
   * to set.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDocNum;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvIssueUnit;

  @NonNull
  public final TextView tvTitle;

  private ActivityTalentPolicyDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDocNum,
      @NonNull TextView tvIssueDate, @NonNull TextView tvIssueUnit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvDocNum = tvDocNum;
    this.tvIssueDate = tvIssueDate;
    this.tvIssueUnit = tvIssueUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalentPolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies LayoutParams for the root, while attachToRoot false keeps the return
    // value as the root itself. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_talent_policy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalentPolicyDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: with tv_issueUnit missing, the first three lookups pass, id is set to
    // R.id.tv_issueUnit, and control jumps past the return to the throw.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_docNum;
      TextView tvDocNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDocNum == null) {
        break missingId;
      }

      id = R.id.tv_issueDate;
      TextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_issueUnit;
      TextView tvIssueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all five views found. The cast requires the layout's top element to be a
      // NestedScrollView.
      return new ActivityTalentPolicyDetailBinding((NestedScrollView) rootView, recyclerView,
          tvDocNum, tvIssueDate, tvIssueUnit, tvTitle);
    }
    // The message carries the resource name rather than the raw integer, so it can be matched to
    // the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
