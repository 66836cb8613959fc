/*
 * Binds the tree of layout item_my_subject_all_info to typed fields: a ShadowLayout root holding a
 * RecyclerView and two text views, each found by id. Both inflate overloads route through bind,
 * which either returns an instance with all fields non-null or throws, naming the first missing
 * child.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.subject.R;

public final class ItemMySubjectAllInfoBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final RecyclerView subjectRecyclerView;

  @NonNull
  public final TextView tvSubjectType;

  private ItemMySubjectAllInfoBinding(@NonNull ShadowLayout rootView, @NonNull TextView btnCreate,
      @NonNull RecyclerView subjectRecyclerView, @NonNull TextView tvSubjectType) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.subjectRecyclerView = subjectRecyclerView;
    this.tvSubjectType = tvSubjectType;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySubjectAllInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySubjectAllInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater without attaching gives the root layout params suited to that
    // parent; addView below attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_subject_all_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySubjectAllInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves id at that child and breaks to the throw; lookups stop at the first
    // miss, so later children are never searched.
    missingId: {
      id = R.id.btn_create;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.subject_recycler_view;
      RecyclerView subjectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subjectRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_subject_type;
      TextView tvSubjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectType == null) {
        break missingId;
      }

      // The root must be a ShadowLayout; a tree with any other root type throws ClassCastException
      // here.
      return new ItemMySubjectAllInfoBinding((ShadowLayout) rootView, btnCreate,
          subjectRecyclerView, tvSubjectType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
