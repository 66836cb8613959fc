/*
 * Binds the top action bar layout. inflate adds the layout's views straight into a parent supplied
 * by the caller and then binds that parent. bind looks up the back and close icons, the divider,
 * the menu text and the title by id and keeps them as final fields. Because the parent becomes the
 * root, getRoot returns the container that was passed in, not a newly created view. If any
 * required id is missing, binding stops with an exception that names it.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.R;

public final class ViewTopActionBarBinding implements ViewBinding {
  /**
   * Holds whichever view bind was given; after inflate this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView barBackView;

  @NonNull
  public final AppCompatImageView barCloseView;

  @NonNull
  public final View barDivide;

  @NonNull
  public final TextView barMenu;

  @NonNull
  public final TextView barTitle;

  private ViewTopActionBarBinding(@NonNull View rootView, @NonNull AppCompatImageView barBackView,
      @NonNull AppCompatImageView barCloseView, @NonNull View barDivide,
      @NonNull TextView barMenu, @NonNull TextView barTitle) {
    this.rootView = rootView;
    this.barBackView = barBackView;
    this.barCloseView = barCloseView;
    this.barDivide = barDivide;
    this.barMenu = barMenu;
    this.barTitle = barTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached into parent and then searched there, so parent cannot be optional; a
    // null parent fails early with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, so the next step finds them
    // as parent's children.
    inflater.inflate(R.layout.view_top_action_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTopActionBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on break it still holds the first id that was not found.
    // For example, a layout without bar_close_view stops at the second check with id equal to
    // R.id.bar_close_view.
    missingId: {
      id = R.id.bar_back_view;
      AppCompatImageView barBackView = ViewBindings.findChildViewById(rootView, id);
      if (barBackView == null) {
        break missingId;
      }

      id = R.id.bar_close_view;
      AppCompatImageView barCloseView = ViewBindings.findChildViewById(rootView, id);
      if (barCloseView == null) {
        break missingId;
      }

      id = R.id.bar_divide;
      View barDivide = ViewBindings.findChildViewById(rootView, id);
      if (barDivide == null) {
        break missingId;
      }

      id = R.id.bar_menu;
      TextView barMenu = ViewBindings.findChildViewById(rootView, id);
      if (barMenu == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      return new ViewTopActionBarBinding(rootView, barBackView, barCloseView, barDivide, barMenu,
          barTitle);
    }
    // Turns the numeric id into its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
