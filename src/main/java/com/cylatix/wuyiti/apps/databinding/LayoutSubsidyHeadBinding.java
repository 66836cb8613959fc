/*
 * Binds the layout_subsidy_head layout, a LinearLayout root with a button, an image and five text
 * views, to typed final fields. Both inflate overloads create the view tree and hand its root to
 * bind. bind resolves the seven children by id in a fixed order and builds the binding only when
 * all are present. When one is missing, it throws a NullPointerException naming the first absent
 * id, and no binding is created.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

/**
 * Every field is set once by the private constructor and never changes afterwards.
 */
public final class LayoutSubsidyHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnPerson;

  @NonNull
  public final AppCompatImageView ivShow;

  @NonNull
  public final TextView tvHarnkno;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvYear;

  private LayoutSubsidyHeadBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnPerson, @NonNull AppCompatImageView ivShow,
      @NonNull TextView tvHarnkno, @NonNull TextView tvIdcard, @NonNull TextView tvName,
      @NonNull TextView tvRemark, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnPerson = btnPerson;
    this.ivShow = ivShow;
    this.tvHarnkno = tvHarnkno;
    this.tvIdcard = tvIdcard;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubsidyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubsidyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached and bind always gets the inflated root. When attachToParent is
    // true, the root is added afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_subsidy_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubsidyHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_person;
      SleTextButton btnPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnPerson == null) {
        break missingId;
      }

      id = R.id.iv_show;
      AppCompatImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_harnkno;
      TextView tvHarnkno = ViewBindings.findChildViewById(rootView, id);
      if (tvHarnkno == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast still throws ClassCastException for
      // a root that is not a LinearLayout.
      return new LayoutSubsidyHeadBinding((LinearLayout) rootView, btnPerson, ivShow, tvHarnkno,
          tvIdcard, tvName, tvRemark, tvYear);
    }
    // The id holds the last value tried before the break, so the message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
