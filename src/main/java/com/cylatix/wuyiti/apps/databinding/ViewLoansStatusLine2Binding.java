/*
 * Binds a layout that is inflated straight into a caller-supplied parent and has no root of its
 * own. inflate attaches the layout's children to parent and then runs bind on parent itself, so
 * parent becomes the binding root. bind collects fourteen required views: five TextViews named
 * first to five, four plain Views with a Line suffix, and five tv-prefixed TextViews. It throws as
 * soon as any one of them is absent. Because the root is typed as a plain View, no cast is made,
 * and bind works on any container holding these ids.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class ViewLoansStatusLine2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView first;

  /**
   * Declared as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View firstLine;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final View fourLine;

  @NonNull
  public final TextView second;

  @NonNull
  public final View secondLine;

  @NonNull
  public final TextView third;

  @NonNull
  public final View thirdLine;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  private ViewLoansStatusLine2Binding(@NonNull View rootView, @NonNull TextView first,
      @NonNull View firstLine, @NonNull TextView five, @NonNull TextView four,
      @NonNull View fourLine, @NonNull TextView second, @NonNull View secondLine,
      @NonNull TextView third, @NonNull View thirdLine, @NonNull TextView tvFirst,
      @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvSecond,
      @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.first = first;
    this.firstLine = firstLine;
    this.five = five;
    this.four = four;
    this.fourLine = fourLine;
    this.second = second;
    this.secondLine = secondLine;
    this.third = third;
    this.thirdLine = thirdLine;
    this.tvFirst = tvFirst;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoansStatusLine2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check keeps a null parent from going
    // further; without a parent the layout's children would have nowhere to attach, and the
    // message names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent rather than the layout's
    // root, so the result is ignored and parent itself is bound next.
    inflater.inflate(R.layout.view_loans_status_line_2, parent);
    // Binding parent means any children it held before inflation stay in the tree, and the id
    // searches below cover them as well as the newly added views.
    return bind(parent);
  }

  @NonNull
  public static ViewLoansStatusLine2Binding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in a fixed order and id is reassigned before each one. The first absent
    // view ends the block, and its id reaches the error message below.
    missingId: {
      id = R.id.first;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.five;
      TextView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.four_line;
      View fourLine = ViewBindings.findChildViewById(rootView, id);
      if (fourLine == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.second_line;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.third;
      TextView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.third_line;
      View thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // rootView is passed without a cast, so unlike bindings with a typed root, this step cannot
      // fail on the container's class.
      return new ViewLoansStatusLine2Binding(rootView, first, firstLine, five, four, fourLine,
          second, secondLine, third, thirdLine, tvFirst, tvFive, tvFour, tvSecond, tvThird);
    }
    // Reached only through a break; getResourceName gives the readable id name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
