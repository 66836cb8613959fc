/*
 * Shows a popup under an anchor view that lists organizations after a synthetic first entry with
 * no id, and lets the user check several of them. The layer's initialize callback builds the list
 * from the organizations and pre-selected ids given through setOrgList and value, and wires the
 * click rules: the id-less entry and the real entries exclude each other. Pressing the OK button
 * dismisses the popup and hands the checked organizations to the OnFilterListener. Visibility
 * changes are forwarded to the same listener.
 */
package com.cylatix.wuyiti.apps.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.apps.adapter.org.OrgFilterAdapter;
import com.cylatix.wuyiti.apps.bean.loans.OrgInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;

public class LoansOrgFilterDialog {
    /**
     * Both views are created in the onInitialize callback, so they stay null until the layer first
     * builds its content.
     */
    OrgFilterAdapter orgFilterAdapter;
    RecyclerView recyclerView;
    private final DialogLayer mDialogLayer;

    public static LoansOrgFilterDialog with(Context context, View attachView) {
        return new LoansOrgFilterDialog(context, attachView);
    }

    private LoansOrgFilterDialog(Context context, View attachView) {
        mDialogLayer = AnyLayer.popup(attachView);
        mDialogLayer.contentView(R.layout.dialog_loans_org_filter)
                .gravity(Gravity.TOP)
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.TOP)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onInitialize(layer -> {
                    recyclerView = layer.getView(R.id.recycler_view);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    // The list is built inside the initialize callback, so setOrgList and value
                    // must be called before show for their data to appear.
                    orgFilterAdapter = new OrgFilterAdapter(getAllOrgInfoList());
                    recyclerView.setAdapter(orgFilterAdapter);
                    orgFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
                        OrgInfoBean itemLoanModel = orgFilterAdapter.getItem(position);
                        // A blank id marks the entry that getAllOrgInfoList adds first; clicking
                        // it while checked only unchecks it, and clicking it while unchecked goes
                        // to the branch below.
                        if (StringUtils.isTrimEmpty(itemLoanModel.getId())) {
                            if (itemLoanModel.isChecked()) {
                                itemLoanModel.setChecked(!itemLoanModel.isChecked());
                                orgFilterAdapter.notifyItemChanged(position);
                            } else {
                                // "All" entry selected: check it and clear every other entry
                                orgFilterAdapter.getData().stream().forEach(org -> {
                                    if (StringUtils.isTrimEmpty(org.getId())) {
                                        org.setChecked(true);
                                    } else {
                                        org.setChecked(false);
                                    }
                                });
                                orgFilterAdapter.notifyDataSetChanged();
                            }

                        } else {
                            // Position 0 holds the id-less entry because getAllOrgInfoList adds it
                            // first, so checking or unchecking any organization first clears that
                            // entry.
                            orgFilterAdapter.getItem(0).setChecked(false);
                            orgFilterAdapter.notifyItemChanged(0);
                            itemLoanModel.setChecked(!itemLoanModel.isChecked());
                            orgFilterAdapter.notifyItemChanged(position);

                        }

                    });
                })
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(Layer layer) {
                        if (LoansOrgFilterDialog.this.onFilterListener != null) {
                            LoansOrgFilterDialog.this.onFilterListener.onShow();
                        }
                    }

                    @Override
                    public void onDismiss(Layer layer) {
                        if (LoansOrgFilterDialog.this.onFilterListener != null) {
                            LoansOrgFilterDialog.this.onFilterListener.onDismiss();
                        }

                    }
                })
                .onClickToDismiss((layer, v) -> {
                    if (this.onFilterListener != null) {
                        this.onFilterListener.onFilter(getSelectedOrgList());
                    }

                }, R.id.btn_ok);
    }

    /**
     * Keeps only checked entries with a non-blank id, so the id-less entry is never returned; if
     * only it is checked the result is an empty list. Null comes back only when the adapter has no
     * data.
     */
    private List<OrgInfoBean> getSelectedOrgList() {
        List<OrgInfoBean> loanBeans = orgFilterAdapter.getData();
        if (CollectionUtils.isEmpty(loanBeans)) {
            return null;
        } else {
            return loanBeans.stream()
                    .filter(v -> !StringUtils.isTrimEmpty(v.getId()) && v.isChecked())
                    .collect(Collectors.toList());

        }
    }

    /**
     * Sets the checked flag on the caller's own beans: with value(["2"]) and organizations with
     * ids 1, 2 and 3, the list becomes the id-less entry, then 1 unchecked, 2 checked and 3
     * unchecked.
     */
    final List<OrgInfoBean> getAllOrgInfoList() {
        List<OrgInfoBean> list = new ArrayList<>();
        OrgInfoBean OrgInfoBean = new OrgInfoBean();
        OrgInfoBean.setOrgName("全部");
        list.add(OrgInfoBean);
        if (CollectionUtils.isNotEmpty(this.orgInfoList)) {
            this.orgInfoList.stream().forEach(v -> {
                if (CollectionUtils.isNotEmpty(this.selOrgId) && this.selOrgId.contains(v.getId())) {
                    v.setChecked(true);
                } else {
                    v.setChecked(false);
                }
            });
            list.addAll(this.orgInfoList);
        }


        return list;
    }

    /**
     * Only onFilter must be implemented; onShow and onDismiss receive the layer's visibility
     * callbacks and do nothing by default.
     */
    public interface OnFilterListener {
        default void onShow() {

        }

        void onFilter(List<OrgInfoBean> loan);

        default void onDismiss() {

        }
    }

    private OnFilterListener onFilterListener;

    /**
     * Ids to pre-check, compared with each organization's id when the list is built; null or empty
     * leaves every organization unchecked.
     */
    public LoansOrgFilterDialog value(List<String> selOrgId) {
        this.selOrgId = selOrgId;
        return this;
    }

    public LoansOrgFilterDialog setOrgList(List<OrgInfoBean> orgInfoList) {
        this.orgInfoList = orgInfoList;
        return this;
    }

    public LoansOrgFilterDialog setOnFilterListener(OnFilterListener onFilterListener) {
        this.onFilterListener = onFilterListener;
        return this;
    }

    private List<OrgInfoBean> orgInfoList;
    private List<String> selOrgId;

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

}
