/*
 * Binds the view_options_biz_data_business layout into a caller's parent. inflate merges the
 * layout's views into that parent and then binds the parent itself. bind looks up the
 * RecyclerView, the tvRequired text and the title text in that order, and throws naming the first
 * id that is absent. Since the root field holds the bound view as a plain View, getRoot after
 * inflate returns the parent passed in.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

public final class ViewOptionsBizDataBusinessBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView bizRecyclerView;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  private ViewOptionsBizDataBusinessBinding(@NonNull View rootView,
      @NonNull RecyclerView bizRecyclerView, @NonNull TextView tvRequired,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bizRecyclerView = bizRecyclerView;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionsBizDataBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent the layout's views would have no container, so a null here fails at once
    // and names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches by default, placing the layout's views
    // inside parent.
    inflater.inflate(R.layout.view_options_biz_data_business, parent);
    // parent now contains the new children, so it is the view to search. Views that parent held
    // before are left as they were.
    return bind(parent);
  }

  @NonNull
  public static ViewOptionsBizDataBusinessBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.biz_recycler_view;
      RecyclerView bizRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bizRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view type works as the root as long as the three
      // children are found inside it.
      return new ViewOptionsBizDataBusinessBinding(rootView, bizRecyclerView, tvRequired, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
