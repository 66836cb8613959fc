/*
 * Shows a bottom dialog for choosing a department in a tree, with two lists: a horizontal path of
 * the departments chosen so far and a vertical list of one level's departments. Each bind restores
 * the level and highlight from the path stored in OrgDeptConfig, then fills the path view.
 * Clicking a department adds it to the path and either opens its sub-departments or highlights it
 * as the final pick. Clicking a path entry reopens that level. The OK button passes the path to
 * OnPickerSelectListener and dismisses the dialog.
 */
package com.cylatix.wuyiti.apps.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.apps.adapter.org.OrgDeptAdapter;
import com.cylatix.wuyiti.apps.adapter.org.OrgDeptSelectAdapter;
import com.cylatix.wuyiti.apps.params.OrgDeptConfig;
import com.cylatix.wuyiti.common.bean.common.OrgDeptBean;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.weldera.common.base.BaseComposite;
import org.weldera.common.utils.RecyclerViewMoveManager;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;

/**
 * 选择部门对话框
 */
public class OrgDeptDialog extends BaseComposite {
    /**
     * Read in the bindData callback for the title, the stored path and the full department list,
     * so config must be set before show.
     */
    private OrgDeptConfig config = new OrgDeptConfig();
    private final DialogLayer mDialogLayer;
    private RecyclerView selRecyclerView;
    /**
     * Holds the chosen path in order; its data is exactly what callBackData hands to the listener.
     */
    OrgDeptSelectAdapter selDeptAdapter;
    private RecyclerView itemRecyclerView;
    private final Context context;
    private OrgDeptAdapter deptAdapter;

    private OrgDeptDialog(Context context) {
        super(context);
        this.context = context;
        mDialogLayer = AnyLayer.dialog(context);
        mDialogLayer.contentView(R.layout.dialog_org_dept)
                .gravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onInitialize(layer -> {
                    selRecyclerView = layer.getView(R.id.sel_recycler_view);
                    itemRecyclerView = layer.getView(R.id.recyclerView);
                    initDeptSelectRecyclerView();
                    initDeptRecyclerView();
                })
                .bindData(layer -> {
                    TextView tvTitle = layer.getView(R.id.tv_title);
                    // A blank title keeps whatever text the layout already has.
                    if (tvTitle != null && !StringUtils.isTrimEmpty(config.getTitle())) {
                        tvTitle.setText(config.getTitle());
                    }
                    initData();
                })
                .onClick((layer, v) -> callBackData(), R.id.btn_ok);
    }

    public static OrgDeptDialog with(Context context) {
        return new OrgDeptDialog(context);
    }

    /**
     * Picks the level to show from the last department in the stored path. If it has
     * sub-departments, they are listed with nothing highlighted. Otherwise it is highlighted among
     * its siblings: given path [A, B] where B has no children and B's parentDeptId equals A's id,
     * A's sub-departments are shown with B highlighted. If the parent is not in the path, or B has
     * no parent id, the full list is used. An empty path shows the full list.
     */
    private void initData() {
        List<OrgDeptBean> selOrgDeptList = config.getSelOrgDeptList();

        List<OrgDeptBean> seleList;
        String selOrgId = null;
        if (!CollectionUtils.isEmpty(selOrgDeptList)) {
            OrgDeptBean itemOrgDept = selOrgDeptList.get(selOrgDeptList.size() - 1);
            if (CollectionUtils.isNotEmpty(itemOrgDept.getSubOrgDeptList())) {
                seleList = itemOrgDept.getSubOrgDeptList();
            } else {
                selOrgId = itemOrgDept.getId();
                Optional<OrgDeptBean> itemOrgDeptOptional = Optional.empty();
                if (!StringUtils.isTrimEmpty(itemOrgDept.getParentDeptId())) {
                    itemOrgDeptOptional = selOrgDeptList.stream()
                            .filter(v -> itemOrgDept.getParentDeptId().equals(v.getId()))
                            .findAny();
                }
                if (itemOrgDeptOptional.isPresent()) {
                    seleList = itemOrgDeptOptional.get().getSubOrgDeptList();
                } else {
                    seleList = config.getOrgDeptAllList();
                }

            }

        } else {
            seleList = config.getOrgDeptAllList();

        }
        updateDeptListView(selOrgId, seleList);
        // The path view is filled half a second after the department list is updated. A null path
        // leaves the path view's contents as they are.
        selRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (selOrgDeptList != null) selDeptAdapter.setNewList(selOrgDeptList);
            }
        }, 500);

    }

    private void initDeptSelectRecyclerView() {
        selRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        this.selDeptAdapter = new OrgDeptSelectAdapter(context);
        selRecyclerView.setAdapter(selDeptAdapter);
        selDeptAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                OrgDeptBean item = (OrgDeptBean) adapter.getItem(position);
                selDeptAdapter.setSubNewList(position);
                if (CollectionUtils.isNotEmpty(item.getSubOrgDeptList())) {
                    // A non-root entry opens its own sub-departments; an entry that is root, or
                    // whose root flag is null, reloads the full list with that entry highlighted.
                    if (item.isRoot() != null && Boolean.FALSE.equals(item.isRoot())) {
                        updateDeptListView(null, item.getSubOrgDeptList());
                    } else {
                        updateDeptListView(item.getId(), config.getOrgDeptAllList());
                    }
                }

            }
        });


    }

    private void initDeptRecyclerView() {
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        deptAdapter = new OrgDeptAdapter(context);
        itemRecyclerView.setAdapter(deptAdapter);
        // Clicking a department with sub-departments opens the next level; clicking a leaf only
        // moves the highlight, so the list stays on the same level.
        deptAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrgDeptBean item = (OrgDeptBean) adapter.getItem(position);
            // replace any selected entry on the same level with the clicked one
            List<OrgDeptBean> collect = selDeptAdapter.getData().stream()
                    .filter(v -> v.getLevel() != item.getLevel())
                    .collect(Collectors.toList());
            // The clicked department is appended last, which makes it the last entry that initData
            // reads on the next bind.
            collect.add(item);
            selDeptAdapter.setNewList(collect);
            if (CollectionUtils.isNotEmpty(item.getSubOrgDeptList())) {
                updateDeptListView(null, item.getSubOrgDeptList());
            } else {
                selectDeptListView(item.getId());
            }

        });


    }

    /**
     * Changes only the highlight and redraws; the list contents and scroll position stay as they
     * are.
     */
    final void selectDeptListView(String orgDeptId) {
        deptAdapter.setSelId(orgDeptId);
        deptAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the list, highlights orgDeptId and scrolls to it; when the adapter reports -1, as
     * with a null id or one not in the list, it scrolls to the top instead.
     */
    final void updateDeptListView(String orgDeptId, List<OrgDeptBean> orgDeptList) {
        deptAdapter.setSelId(orgDeptId);
        deptAdapter.setList(orgDeptList);
        int position = deptAdapter.getItemPosition(orgDeptId);
        if (position == -1) {
            position = 0;
        }
        RecyclerViewMoveManager.MoveToPositionView(itemRecyclerView, position);


    }

    /**
     * The OK click listener does not dismiss by itself, so this method notifies the listener and
     * then closes the dialog.
     */
    private void callBackData() {
        List<OrgDeptBean> data = selDeptAdapter.getData();
        if (this.onPickerSelectListener != null) {
            this.onPickerSelectListener.onPickerSelect(data);
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        if (mDialogLayer != null) {
            mDialogLayer.dismiss();
        }
    }

    public void show() {
        if (mDialogLayer != null) {
            mDialogLayer.show();
        }
    }

    public OrgDeptDialog config(OrgDeptConfig config) {
        this.config = config;
        return this;
    }

    private OnPickerSelectListener onPickerSelectListener;

    public OrgDeptDialog setOnSelectListener(OnPickerSelectListener onSelectDateTimeListener) {
        this.onPickerSelectListener = onSelectDateTimeListener;
        return this;
    }

    /**
     * Receives the path from the top level down to the last department the user chose.
     */
    public interface OnPickerSelectListener {
        void onPickerSelect(List<OrgDeptBean> orgDeptList);
    }
}
