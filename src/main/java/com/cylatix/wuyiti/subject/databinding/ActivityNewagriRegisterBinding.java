/*
 * Binds activity_newagri_register: a LinearLayout root with a footer and a header included from
 * other layouts, a MultiStateView and a RecyclerView. The inflate overloads load the layout
 * unattached and pass the root to bind. bind walks the four ids in order; for the two includes it
 * finds the included root and passes it to the matching nested binding's bind, storing that
 * binding rather than the view. Any id not found stops the walk and is named in the thrown error.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.subject.R;

public final class ActivityNewagriRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object rather than a View, built from the view found under layout_footer.
   */
  @NonNull
  public final FragmentEnterpriseChooseFooterBinding layoutFooter;

  @NonNull
  public final FragmentEnterpriseChooseHeaderBinding layoutHeader;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so the nested bindings and views always come from a completed bind.
   */
  private ActivityNewagriRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentEnterpriseChooseFooterBinding layoutFooter,
      @NonNull FragmentEnterpriseChooseHeaderBinding layoutHeader,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewagriRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewagriRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Loaded unattached so the returned view is this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_newagri_register, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewagriRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layout_footer;
      // Looked up as a plain View because it is only handed on to the nested binding, which
      // resolves its own children.
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // The nested bind runs before the header, state view and list are looked up, so whatever it
      // does with the footer's children happens first.
      FragmentEnterpriseChooseFooterBinding binding_layoutFooter = FragmentEnterpriseChooseFooterBinding.bind(layoutFooter);

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Same pattern as the footer: found as a View, then wrapped by the header binding's own
      // bind.
      FragmentEnterpriseChooseHeaderBinding binding_layoutHeader = FragmentEnterpriseChooseHeaderBinding.bind(layoutHeader);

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

      // The cast assumes a LinearLayout root; another root type throws ClassCastException here.
      return new ActivityNewagriRegisterBinding((LinearLayout) rootView, binding_layoutFooter,
          binding_layoutHeader, multiStateView, recyclerView);
    }
    // Only reached on a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
