/*
 * Binds the view_claim_status_line layout into fields for eight TextViews (first, second, third,
 * four and their tv-prefixed counterparts) and three plain line Views. inflate requires a parent,
 * inflates the layout straight into it, and then binds the parent. The holder's root is therefore
 * the caller's container rather than a new view. bind looks up all eleven children in field order
 * and throws, naming the first missing id, if any is absent.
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

public final class ViewClaimStatusLineBinding implements ViewBinding {
  /**
   * Typed View rather than a layout class because it is whatever parent the caller passed to
   * inflate, or the view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView first;

  /**
   * Plain View, so only its generic properties such as visibility or background are reachable
   * without a cast.
   */
  @NonNull
  public final View firstLine;

  @NonNull
  public final TextView four;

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
  public final TextView tvFour;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  private ViewClaimStatusLineBinding(@NonNull View rootView, @NonNull TextView first,
      @NonNull View firstLine, @NonNull TextView four, @NonNull TextView second,
      @NonNull View secondLine, @NonNull TextView third, @NonNull View thirdLine,
      @NonNull TextView tvFirst, @NonNull TextView tvFour, @NonNull TextView tvSecond,
      @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.first = first;
    this.firstLine = firstLine;
    this.four = four;
    this.second = second;
    this.secondLine = secondLine;
    this.third = third;
    this.thirdLine = thirdLine;
    this.tvFirst = tvFirst;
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
  public static ViewClaimStatusLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this explicit check makes a null
    // parent fail before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent because parent is non-null;
    // this class offers no way to create the views detached.
    inflater.inflate(R.layout.view_claim_status_line, parent);
    // bind receives parent, not the inflated view, so lookups cover everything in parent. A view
    // already there with one of these ids may be matched instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static ViewClaimStatusLineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is reported by its resource name.
    int id;
    // Eleven lookups run in field order. For example, if only tv_four is missing, the first eight
    // succeed, id ends as R.id.tv_four, and tv_second and tv_third are never checked.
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

      id = R.id.four;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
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

      // No cast is needed because the root field is typed View, so any root type binds.
      return new ViewClaimStatusLineBinding(rootView, first, firstLine, four, second, secondLine,
          third, thirdLine, tvFirst, tvFour, tvSecond, tvThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
