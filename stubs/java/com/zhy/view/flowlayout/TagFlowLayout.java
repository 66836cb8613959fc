// Stand-in for the FlowLayout library (not served by any registry): only the members this app calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout of tags made by a TagAdapter. A tap toggles a tag's selection (unless the tag
 * click listener consumes it); with a maximum of one selection a tap moves it to the new tag.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    /**
     * Selection lives only in this set and is not saved with instance state, as the real layout
     * does.
     */
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mSelectedView.clear();
        if (adapter != null) adapter.setOnDataChanged(this::changeAdapter);
        changeAdapter();
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(mSelectedView);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        if (mTagAdapter == null) return;
        Set<Integer> preChecked = mTagAdapter.getPreCheckedList();
        if (!preChecked.isEmpty()) {
            mSelectedView.clear();
            mSelectedView.addAll(preChecked);
        }
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final int position = i;
            final View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            // The adapter's view is added as it is; the real TagFlowLayout wraps each one in a
            // checkable TagView, so children and listener views differ from there.
            addView(tagView);
            setChildChecked(i, tagView, mSelectedView.contains(i));
            tagView.setOnClickListener(v -> {
                boolean consumed = mOnTagClickListener != null
                        && mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                if (!consumed) doSelect(tagView, position);
            });
        }
    }

    @SuppressWarnings("unchecked")
    private void setChildChecked(int position, View view, boolean checked) {
        view.setSelected(checked);
        if (checked) mTagAdapter.onSelected(position, view);
        else mTagAdapter.unSelected(position, view);
    }

    private void doSelect(View tagView, int position) {
        if (mSelectedView.contains(position)) {
            mSelectedView.remove(position);
            setChildChecked(position, tagView, false);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            int pre = mSelectedView.iterator().next();
            mSelectedView.clear();
            setChildChecked(pre, getChildAt(pre), false);
            mSelectedView.add(position);
            setChildChecked(position, tagView, true);
        } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
            return;
        } else {
            mSelectedView.add(position);
            setChildChecked(position, tagView, true);
        }
        if (mOnSelectListener != null) mOnSelectListener.onSelected(getSelectedList());
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
