/*
 * Binds the org and department dialog, a LinearLayout root with a title, an OK button and two
 * recycler views, one of them named for a selection. The inflate overloads build the tree from
 * dialog_org_dept and pass it to bind. bind resolves all four children by ID before calling the
 * private constructor, or throws naming the first one it could not find.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

public final class DialogOrgDeptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnOk;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second list with its own ID, separate from recyclerView; bind requires both.
   */
  @NonNull
  public final RecyclerView selRecyclerView;

  /**
   * A plain TextView, not an AppCompatTextView as in some sibling dialogs.
   */
  @NonNull
  public final TextView tvTitle;

  private DialogOrgDeptBinding(@NonNull LinearLayout rootView, @NonNull SleTextButton btnOk,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView selRecyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.recyclerView = recyclerView;
    this.selRecyclerView = selRecyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrgDeptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrgDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater never attaches. attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_org_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrgDeptBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_ok;
      SleTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The ID here is recyclerView in camelCase, not recycler_view. Renaming the layout ID to the
      // snake-case form would make this lookup fail and bind throw.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sel_recycler_view;
      RecyclerView selRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires a LinearLayout root.
      return new DialogOrgDeptBinding((LinearLayout) rootView, btnOk, recyclerView,
          selRecyclerView, tvTitle);
    }
    // Turns the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
