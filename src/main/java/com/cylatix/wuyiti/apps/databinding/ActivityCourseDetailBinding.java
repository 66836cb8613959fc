/*
 * Binds the activity_course_detail layout, rooted in a LinearLayout, to nine child views. These
 * are a chapter RecyclerView, a cover image, an ExpandableTextView for the description, and
 * several TextViews for names, counts and a time. bind resolves every child by id, in the order
 * the constructor takes them, and throws on the first one missing, so each field of a returned
 * instance is non-null. The two inflate overloads differ only in whether a parent supplies layout
 * params and receives the root.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

import org.weldera.common.widget.textview.ExpandableTextView;

public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, typed as the LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chapterList;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvChapterNum;

  /**
   * Typed as ExpandableTextView rather than plain TextView, so bind requires the view with id
   * tvCourseDesc to be of that class.
   */
  @NonNull
  public final ExpandableTextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLearnedUserNum;

  @NonNull
  public final TextView tvPointsNum;

  @NonNull
  public final TextView tvSectionNum;

  /**
   * Private; instances exist only after bind has checked all nine views.
   */
  private ActivityCourseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chapterList, @NonNull ImageView ivCover, @NonNull TextView tvChapterNum,
      @NonNull ExpandableTextView tvCourseDesc, @NonNull TextView tvCourseName,
      @NonNull TextView tvCreateTime, @NonNull TextView tvLearnedUserNum,
      @NonNull TextView tvPointsNum, @NonNull TextView tvSectionNum) {
    this.rootView = rootView;
    this.chapterList = chapterList;
    this.ivCover = ivCover;
    this.tvChapterNum = tvChapterNum;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseName = tvCourseName;
    this.tvCreateTime = tvCreateTime;
    this.tvLearnedUserNum = tvLearnedUserNum;
    this.tvPointsNum = tvPointsNum;
    this.tvSectionNum = tvSectionNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not the parent;
    // attaching, if requested, follows as a separate addView call.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Ids in this layout mix naming styles (tv_chapterNum, tvCourseDesc, tv_create_time), and each
    // lookup uses the exact R.id constant, so renaming an id in the layout requires changing the
    // matching line here.
    missingId: {
      id = R.id.chapter_list;
      RecyclerView chapterList = ViewBindings.findChildViewById(rootView, id);
      if (chapterList == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_chapterNum;
      TextView tvChapterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterNum == null) {
        break missingId;
      }

      id = R.id.tvCourseDesc;
      ExpandableTextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_learnedUserNum;
      TextView tvLearnedUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnedUserNum == null) {
        break missingId;
      }

      id = R.id.tv_pointsNum;
      TextView tvPointsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsNum == null) {
        break missingId;
      }

      id = R.id.tv_sectionNum;
      TextView tvSectionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionNum == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityCourseDetailBinding((LinearLayout) rootView, chapterList, ivCover,
          tvChapterNum, tvCourseDesc, tvCourseName, tvCreateTime, tvLearnedUserNum, tvPointsNum,
          tvSectionNum);
    }
    // Converts the id of the first missing view to its full resource name. For example, a missing
    // tv_pointsNum after the first seven lookups succeed yields a message ending in
    // ":id/tv_pointsNum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
