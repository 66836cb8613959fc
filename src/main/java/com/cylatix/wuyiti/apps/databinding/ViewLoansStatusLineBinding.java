/*
 * Binds the status line layout's fourteen children to typed fields: five numbered TextViews, five
 * matching tv-prefixed TextViews and four line views. This binding does not keep a root of its
 * own. inflate attaches the inflated layout into a required parent and binds that parent, so
 * getRoot returns the caller's container. bind searches each child id in a fixed order. It either
 * returns a complete instance or throws, naming the first id it could not find.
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

/**
 * The only ways to get an instance are inflate(inflater, parent) and bind; there is no overload
 * that inflates without a parent.
 */
public final class ViewLoansStatusLineBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the caller's parent container, not a view
   * created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView first;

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

  private ViewLoansStatusLineBinding(@NonNull View rootView, @NonNull TextView first,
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
  public static ViewLoansStatusLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument at runtime, so an explicit check fails
    // fast with a message naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent because parent is non-null, which
    // makes the children reachable under parent.
    inflater.inflate(R.layout.view_loans_status_line, parent);
    // Binding parent means the lookups search the whole container, including any children it
    // already held before this inflate.
    return bind(parent);
  }

  @NonNull
  public static ViewLoansStatusLineBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the id that was not found; the
    // lookup order matches the constructor arguments.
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

      // All fourteen lookups succeeded, so every field is non-null as annotated.
      return new ViewLoansStatusLineBinding(rootView, first, firstLine, five, four, fourLine,
          second, secondLine, third, thirdLine, tvFirst, tvFive, tvFour, tvSecond, tvThird);
    }
    // Example: when tv_four is missing but every earlier id is found, id equals R.id.tv_four here
    // and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
