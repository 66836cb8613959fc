/*
 * Binds dialog_university, a LinearLayout-rooted layout with two SleTextButtons, an EditText, a
 * MultiStateView, a RecyclerView and an AppCompatImageView. inflate turns the layout into views
 * and calls bind. bind resolves the six ids in a fixed order and returns a binding only when all
 * are found. Otherwise it throws NullPointerException naming the first id that is absent.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.subject.R;

public final class DialogUniversityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnCancel;

  @NonNull
  public final SleTextButton btnOk;

  @NonNull
  public final EditText etName;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Despite its name this field is typed AppCompatImageView, so text-view methods are not
   * available on it.
   */
  @NonNull
  public final AppCompatImageView tvTitle;

  private DialogUniversityBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnCancel, @NonNull SleTextButton btnOk, @NonNull EditText etName,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etName = etName;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUniversityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the dialog root, not parent, which keeps bind's argument the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_university, parent, false);
    // If attachToParent is true, parent must be supplied, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUniversityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block ends in a return, so the code after it runs only when a lookup breaks
    // out, with id set to the missing view.
    missingId: {
      id = R.id.btn_cancel;
      SleTextButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      SleTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The view under tv_title must be an image view for this assignment; a text view there would
      // throw ClassCastException.
      AppCompatImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; getRoot returns it with that type.
      return new DialogUniversityBinding((LinearLayout) rootView, btnCancel, btnOk, etName,
          multiStateView, recyclerView, tvTitle);
    }
    // The numeric id is turned into its resource name so the error identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
