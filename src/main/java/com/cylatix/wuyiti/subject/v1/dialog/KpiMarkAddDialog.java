/*
 * Shows a bottom-sheet dialog for writing an audit mark against one KPI item and posting it to the
 * server. The item comes either from setItemBean or, when bean supplies a KpiTypeBean, from a
 * popup list of that type's items opened by tapping the item row. The OK button runs addAuditMark,
 * which checks the choice and text, then fills a KpiMarkBean with the item's ids, the logged-in
 * user's audit level and name, and a timestamp. On success it appends the returned mark to the
 * item's mark list, passes the mark to the callback and closes.
 */
package com.cylatix.wuyiti.subject.v1.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.cylatix.wuyiti.common.bean.subject.KpiMarkBean;
import com.cylatix.wuyiti.common.services.ICadreLoginService;
import com.cylatix.wuyiti.module.api.callback.RespCallback;
import com.cylatix.wuyiti.module.api.service.ConcatHttp;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.bean.KpiItemBean;
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean;
import com.cylatix.wuyiti.subject.v1.network.CreditApi;

import core.colin.basic.utils.AnimatorUtils;
import core.colin.basic.utils.EditTextUtils;
import core.colin.basic.utils.KeyboardUtils;
import core.colin.basic.utils.listener.SimpleCallback;

import io.reactivex.disposables.Disposable;

import org.weldera.common.base.BaseComposite;
import org.weldera.common.utils.TimeWidgetUtils;
import org.weldera.common.utils.ToastMaker;
import org.joda.time.DateTime;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;

public class KpiMarkAddDialog extends BaseComposite {
    private final DialogLayer mDialogLayer;
    /**
     * Supplies the selectable items and the flowNum; when it is null, the item row is hidden.
     */
    private KpiTypeBean typeBean;
    /**
     * The selected item, set directly through setItemBean or replaced by each popup pick. Its mark
     * list is appended to after a successful save.
     */
    private KpiItemBean kpiItemBean;

    private SimpleCallback<KpiMarkBean> callback;

    public static KpiMarkAddDialog with(Context context) {
        return new KpiMarkAddDialog(context);
    }


    private LinearLayout ll_mark_info;
    private TextView tv_mark_info;
    private EditText et_reason;
    private TextView tv_num;
    private ImageView iv_arrow_down;

    private KpiMarkAddDialog(@NonNull Context context) {
        super(context);
        mDialogLayer = AnyLayer.dialog(context);
        mDialogLayer
                .contentView(R.layout.dialog_add_mark)
                .gravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.BOTTOM)
                .compatSoftInput(false, R.id.et_reason)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onInitialize(new Layer.OnInitialize() {
                    @Override
                    public void onInit(@NonNull Layer layer) {
                        ll_mark_info = layer.getView(R.id.ll_mark_info);
                        tv_mark_info = layer.getView(R.id.tv_mark_info);
                        et_reason = layer.getView(R.id.et_reason);
                        tv_num = layer.getView(R.id.tv_num);
                        iv_arrow_down = layer.getView(R.id.iv_arrow_down);
                        // Sets the arrow's starting state. showSelectSubKpiView calls the same
                        // helper with true,true when the popup opens and true,false when it
                        // closes.
                        AnimatorUtils.animateExpanded(iv_arrow_down, false, false);

                        // The counter with its 500 limit is wired once here, because the text
                        // field's role is the same on every show.
                        EditTextUtils.makeEditTextWithShowInputWordsNumber(et_reason, tv_num, 500);
                    }
                })
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        // With no type bean the row is hidden, so it cannot be tapped. That keeps
                        // showSelectSubKpiView, which reads typeBean's item list, from running.
                        if (KpiMarkAddDialog.this.typeBean != null) {
                            ll_mark_info.setVisibility(View.VISIBLE);
                        } else {
                            ll_mark_info.setVisibility(View.GONE);
                        }
                        if (KpiMarkAddDialog.this.kpiItemBean != null) {
                            // Shows the stem of a preset item. With only a type bean, the label
                            // keeps its layout text until the user picks an item.
                            tv_mark_info.setText(kpiItemBean.getKpiStem());
                        }
                    }
                })
                .onClick((layer, v) -> showSelectSubKpiView(), R.id.ll_mark_info)
                .onClickToDismiss((layer, v) -> KeyboardUtils.hideSoftInput(et_reason), R.id.tv_title, R.id.btn_cancel)
                .onClick((layer, v) -> {
                    KeyboardUtils.hideSoftInput(et_reason);
                    addAuditMark();
                }, R.id.btn_ok);
    }

    private void showSelectSubKpiView() {
        AnimatorUtils.animateExpanded(iv_arrow_down, true, true);
        // Each pick hides the keyboard and replaces kpiItemBean and its stem label; the popup's
        // dismiss callback resets the arrow.
        TimeWidgetUtils.showListPopWindow(getContext(), ll_mark_info, typeBean.getItemList(), (itemBean, position) -> {
            KeyboardUtils.hideSoftInput(et_reason);
            kpiItemBean = itemBean;
            tv_mark_info.setText(itemBean.getKpiStem());
        }, () -> AnimatorUtils.animateExpanded(iv_arrow_down, true, false));
    }

    /**
     * A missing item, or content that is empty or only whitespace, shows a prompt and sends
     * nothing, and the sheet stays open.
     */
    private void addAuditMark() {
        if (kpiItemBean == null) {
            ToastMaker.showLong(R.string.please_select_other_content);
            return;
        }

        String markContent = et_reason.getText().toString();
        if (StringUtils.isTrimEmpty(markContent)) {
            ToastMaker.showLong(R.string.please_modify_content);
            return;
        }

        showLoadingDialog();

        KpiMarkBean markBean = new KpiMarkBean();
        markBean.setSubjectId(kpiItemBean.getSubjectId());
        markBean.setItemId(kpiItemBean.getId());
        markBean.setTypeId(kpiItemBean.getTypeId());
        markBean.setMarkContent(markContent);
        // Both the audit level and the marker name come from the login service located through
        // ARouter, looked up once for each value.
        markBean.setAuditLevel(ARouter.getInstance().navigation(ICadreLoginService.class).getAuditLevel());
        markBean.setMarkerName(ARouter.getInstance().navigation(ICadreLoginService.class).getName());
        // The creation time is the device's current local time in the yyyy-MM-dd HH:mm:ss form.
        markBean.setCreatedTime(DateTime.now().toString("yyyy-MM-dd HH:mm:ss"));
        // flowNum comes from typeBean; an item set alone through setItemBean sends none.
        markBean.setFlowNum(typeBean == null ? null : typeBean.getFlowNum());
        markBean.setKpiStem(kpiItemBean.getKpiStem());

        ConcatHttp.execute(CreditApi.addAuditMark(markBean), new RespCallback<KpiMarkBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onDataSuccess(KpiMarkBean bean) {
                // Adding the server's returned mark to the item's list changes the item bean the
                // caller holds, before the callback fires.
                kpiItemBean.getMarkList().add(bean);
                dismissLoadingDialog();
                if (callback != null) {
                    callback.onResult(bean);
                }

                dismiss();
            }

            @Override
            public void onFailure(String msg) {
                dismissLoadingDialog();
                // On failure the loading state clears and the typed content stays for another try.
                ToastMaker.showShort(msg);
            }
        });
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

    public KpiMarkAddDialog bean(KpiTypeBean typeBean) {
        this.typeBean = typeBean;
        return this;
    }

    public KpiMarkAddDialog callback(SimpleCallback<KpiMarkBean> callback) {
        this.callback = callback;
        return this;
    }

    public KpiMarkAddDialog setItemBean(KpiItemBean itemBean) {
        this.kpiItemBean = itemBean;
        return this;
    }
}
