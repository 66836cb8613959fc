/*
 * Binds the views of the fragment_person_mine layout, whose root is a MultiStateView, to public
 * final fields. Those fields cover the profile header, the three flag buttons, two RecyclerViews,
 * the invite, real-name and credit rows and a column of LinearLayout menu rows. The two inflate
 * methods only produce a root view and then call bind. bind does all the lookups in one labeled
 * block, so a caller either gets an instance whose fields are all non-null or a
 * NullPointerException that names the missing id. There is no shared state between instances.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.user.R;

import org.weldera.common.widget.rcwidget.RCImageView;

public final class FragmentPersonMineBinding implements ViewBinding {
  /**
   * Returned by getRoot and is the same object as the multiStateView field. The fragment hands
   * this view to its host.
   */
  @NonNull
  private final MultiStateView rootView;

  /**
   * Typed as AppCompatTextView rather than a button class. Only TextView methods are available on
   * it without a cast.
   */
  @NonNull
  public final AppCompatTextView btnPoint;

  @NonNull
  public final RCImageView civUserIcon;

  /**
   * companyFlag, enterpriseFlag and farmerFlag are all SleTextButton fields, each resolved by its
   * own id in bind.
   */
  @NonNull
  public final SleTextButton companyFlag;

  /**
   * creditRecyclerview and funcRecyclerView are the two RecyclerView fields. Binding only finds
   * them; nothing here sets an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView creditRecyclerview;

  @NonNull
  public final SleTextButton enterpriseFlag;

  @NonNull
  public final SleTextButton farmerFlag;

  @NonNull
  public final RecyclerView funcRecyclerView;

  @NonNull
  public final ImageView hasNewVersion;

  @NonNull
  public final ImageView ivArrowInvite;

  @NonNull
  public final ImageView ivRealArrow;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutPersonInfo;

  @NonNull
  public final LinearLayout layoutRealName;

  @NonNull
  public final LinearLayout layoutViewCredit;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llAppealRecord;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llFeedBack;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llSecretSetting;

  /**
   * Not looked up by id. bind casts the root to MultiStateView and stores it here as well as in
   * rootView.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvPoint;

  /**
   * Despite the tv prefix, this field is an ImageView, and bind looks it up with that type.
   */
  @NonNull
  public final ImageView tvPointRed;

  @NonNull
  public final TextView tvRealAuth;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only path that builds an instance. The order of the parameters must
   * match the argument list at the return in bind.
   */
  private FragmentPersonMineBinding(@NonNull MultiStateView rootView,
      @NonNull AppCompatTextView btnPoint, @NonNull RCImageView civUserIcon,
      @NonNull SleTextButton companyFlag, @NonNull RecyclerView creditRecyclerview,
      @NonNull SleTextButton enterpriseFlag, @NonNull SleTextButton farmerFlag,
      @NonNull RecyclerView funcRecyclerView, @NonNull ImageView hasNewVersion,
      @NonNull ImageView ivArrowInvite, @NonNull ImageView ivRealArrow,
      @NonNull LinearLayout layoutInvite, @NonNull LinearLayout layoutPersonInfo,
      @NonNull LinearLayout layoutRealName, @NonNull LinearLayout layoutViewCredit,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llAppealRecord,
      @NonNull LinearLayout llExit, @NonNull LinearLayout llFeedBack,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llSecretSetting,
      @NonNull MultiStateView multiStateView, @NonNull TextView tvIdcard,
      @NonNull TextView tvInviteCode, @NonNull TextView tvPoint, @NonNull ImageView tvPointRed,
      @NonNull TextView tvRealAuth, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnPoint = btnPoint;
    this.civUserIcon = civUserIcon;
    this.companyFlag = companyFlag;
    this.creditRecyclerview = creditRecyclerview;
    this.enterpriseFlag = enterpriseFlag;
    this.farmerFlag = farmerFlag;
    this.funcRecyclerView = funcRecyclerView;
    this.hasNewVersion = hasNewVersion;
    this.ivArrowInvite = ivArrowInvite;
    this.ivRealArrow = ivRealArrow;
    this.layoutInvite = layoutInvite;
    this.layoutPersonInfo = layoutPersonInfo;
    this.layoutRealName = layoutRealName;
    this.layoutViewCredit = layoutViewCredit;
    this.llAbout = llAbout;
    this.llAccount = llAccount;
    this.llAgreement = llAgreement;
    this.llAppealRecord = llAppealRecord;
    this.llExit = llExit;
    this.llFeedBack = llFeedBack;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llSecretSetting = llSecretSetting;
    this.multiStateView = multiStateView;
    this.tvIdcard = tvIdcard;
    this.tvInviteCode = tvInviteCode;
    this.tvPoint = tvPoint;
    this.tvPointRed = tvPointRed;
    this.tvRealAuth = tvRealAuth;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonMineBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no layout parameters from its layout_ attributes until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the MultiStateView root is returned. When
    // attachToParent is true, the code below adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_person_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in alphabetical order of its resource id and stops at the first null. This
   * method can also bind a root that was already inflated, such as the view a fragment receives.
   */
  @NonNull
  public static FragmentPersonMineBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the error path can name it after a break.
    int id;
    // The labeled block replaces a flag variable. Every failed lookup jumps past the return to the
    // throw at the end. For example, if both ll_exit and tv_user_name are absent, the break
    // happens while id equals R.id.ll_exit, so only ll_exit is reported.
    missingId: {
      id = R.id.btn_point;
      AppCompatTextView btnPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPoint == null) {
        break missingId;
      }

      id = R.id.civ_user_icon;
      RCImageView civUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (civUserIcon == null) {
        break missingId;
      }

      id = R.id.company_flag;
      SleTextButton companyFlag = ViewBindings.findChildViewById(rootView, id);
      if (companyFlag == null) {
        break missingId;
      }

      id = R.id.credit_recyclerview;
      RecyclerView creditRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (creditRecyclerview == null) {
        break missingId;
      }

      id = R.id.enterprise_flag;
      SleTextButton enterpriseFlag = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseFlag == null) {
        break missingId;
      }

      id = R.id.farmer_flag;
      SleTextButton farmerFlag = ViewBindings.findChildViewById(rootView, id);
      if (farmerFlag == null) {
        break missingId;
      }

      id = R.id.func_recycler_view;
      RecyclerView funcRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (funcRecyclerView == null) {
        break missingId;
      }

      id = R.id.has_new_version;
      ImageView hasNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (hasNewVersion == null) {
        break missingId;
      }

      id = R.id.iv_arrow_invite;
      ImageView ivArrowInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowInvite == null) {
        break missingId;
      }

      id = R.id.iv_real_arrow;
      ImageView ivRealArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRealArrow == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      LinearLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layout_person_info;
      LinearLayout layoutPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonInfo == null) {
        break missingId;
      }

      id = R.id.layout_real_name;
      LinearLayout layoutRealName = ViewBindings.findChildViewById(rootView, id);
      if (layoutRealName == null) {
        break missingId;
      }

      id = R.id.layout_view_credit;
      LinearLayout layoutViewCredit = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewCredit == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_appeal_record;
      LinearLayout llAppealRecord = ViewBindings.findChildViewById(rootView, id);
      if (llAppealRecord == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_feed_back;
      LinearLayout llFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (llFeedBack == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_secret_setting;
      LinearLayout llSecretSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSecretSetting == null) {
        break missingId;
      }

      // This cast sits between the lookups and does not change id. A root that is not a
      // MultiStateView therefore throws ClassCastException rather than the missing-view error.
      MultiStateView multiStateView = (MultiStateView) rootView;

      // Lookups go on after the cast. A missing view from here on is still reported by its own id,
      // because id is reassigned before each call.
      id = R.id.tv_idcard;
      TextView tvIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_red;
      ImageView tvPointRed = ViewBindings.findChildViewById(rootView, id);
      if (tvPointRed == null) {
        break missingId;
      }

      id = R.id.tv_real_auth;
      TextView tvRealAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvRealAuth == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as multiStateView, since both name the
      // same view.
      return new FragmentPersonMineBinding((MultiStateView) rootView, btnPoint, civUserIcon,
          companyFlag, creditRecyclerview, enterpriseFlag, farmerFlag, funcRecyclerView,
          hasNewVersion, ivArrowInvite, ivRealArrow, layoutInvite, layoutPersonInfo, layoutRealName,
          layoutViewCredit, llAbout, llAccount, llAgreement, llAppealRecord, llExit, llFeedBack,
          llPrivacyPolicy, llSecretSetting, multiStateView, tvIdcard, tvInviteCode, tvPoint,
          tvPointRed, tvRealAuth, tvUserName);
    }
    // Reached only through a break. getResourceName converts the stored id into a readable
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled as a NullPointerException rather than returning a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
