/*
 * Shows a bottom-sheet dialog for creating, editing or viewing a custom KPI option made of a
 * title, content, optional remark and pictures. A caller gets an instance from with(), sets the
 * item, preview flag and callback, then calls show(). The initializer looks up the views and wires
 * the remark counter; the binder calls showView to fill them. Picked attachments are uploaded at
 * once and put into the list. Confirming validates the title and content, writes every field into
 * the caller's bean, marks it custom and completed, and sends it, handing the server's returned
 * bean to the callback on success.
 */
package com.cylatix.wuyiti.subject.v1.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.cylatix.wuyiti.common.bean.common.AttachBean;
import com.cylatix.wuyiti.common.utils.DataProcessExtKt;
import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView;
import com.cylatix.wuyiti.common.view.attach.OnAttachViewListener;
import com.cylatix.wuyiti.module.api.callback.RespCallback;
import com.cylatix.wuyiti.module.api.service.CommonApi;
import com.cylatix.wuyiti.module.api.service.ConcatHttp;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.bean.KpiItemBean;
import com.cylatix.wuyiti.subject.v1.network.CreditApi;

import core.colin.basic.utils.EditTextUtils;
import core.colin.basic.utils.KeyboardUtils;
import core.colin.basic.utils.listener.SimpleCallback;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.weldera.common.base.BaseComposite;
import org.weldera.common.utils.ToastMaker;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;

/**
 * 添加/编辑自定义 kpi 选项
 */
public class KpiItemAddDialog extends BaseComposite implements OnAttachViewListener {

    private TextView tv_title;
    private TextView tv_num;
    private EditText et_cate_name;
    private EditText et_cate_content;
    private EditText et_cate_desc;

    private SimpleCallback<KpiItemBean> callback;
    private boolean isPreview = false;
    /**
     * The item being shown or edited. A null item leaves the fields unfilled and makes confirm do
     * nothing. A blank id means the item is new.
     */
    private KpiItemBean kpiItemBean;

    private AttachRecyclerView uploadListView;
    private View layoutBtn;

    public static KpiItemAddDialog with(Context context) {
        return new KpiItemAddDialog(context);
    }

    private final DialogLayer mDialogLayer;

    private KpiItemAddDialog(Context context) {
        super(context);
        mDialogLayer = AnyLayer.dialog(context);
        mDialogLayer.contentView(R.layout.sub_v1_dialog_add_kpi_cate)
                .gravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onInitialize(new Layer.OnInitialize() {
                    @Override
                    public void onInit(Layer layer) {
                        tv_title = layer.getView(R.id.tv_title);
                        et_cate_name = layer.getView(R.id.et_name);
                        et_cate_content = layer.getView(R.id.et_content);
                        et_cate_desc = layer.getView(R.id.et_reason);
                        tv_num = layer.getView(R.id.tv_num);
                        uploadListView = layer.getView(R.id.upload_list);
                        layoutBtn = layer.getView(R.id.layout_bottom_btn);
                        // The remark field gets a live counter in tv_num with a 500-character
                        // limit. The title and content fields have no counter.
                        EditTextUtils.makeEditTextWithShowInputWordsNumber(et_cate_desc, tv_num, 500);
                        // Routes attachment picks from the upload list to onAttachSelected in this
                        // class.
                        uploadListView.setOnAttachmentListener(KpiItemAddDialog.this);
                    }
                })
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(Layer layer) {
                        showView();
                    }
                })
                .onClickToDismiss(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // Both the title and the cancel button close the layer after hiding the
                        // keyboard.
                        KeyboardUtils.hideSoftInput(et_cate_name);
                    }
                }, R.id.tv_title, R.id.btn_cancel)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // btn_ok does not dismiss by itself; saveSubjectKpiItem closes the dialog
                        // only after the server accepts the item.
                        KeyboardUtils.hideSoftInput(et_cate_name);
                        saveSubjectKpiItem();
                    }
                }, R.id.btn_ok);
    }

    @Override
    public void onAttachSelected(View view, List<LocalMedia> list) {
        showLoadingDialog();
        ConcatHttp.execute(CommonApi.INSTANCE.uploadFileList(list), new RespCallback<List<AttachBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onDataSuccess(List<AttachBean> data) {
                dismissLoadingDialog();
                uploadListView.setList(DataProcessExtKt.toLocalMediaListFromAttachList(data));
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissLoadingDialog();
                ToastMaker.showLong(errorMsg);
            }
        });
    }

    /**
     * Applies the preview flag to the upload list and buttons every time. The title and fields are
     * set only when an item is present.
     */
    private void showView() {
        uploadListView.setPreview(isPreview);
        layoutBtn.setVisibility(isPreview ? View.GONE : View.VISIBLE);
        if (kpiItemBean != null) {
            if (isPreview) {
                tv_title.setText(R.string.kpi_topic_sub_custom);
            } else {
                // In edit mode the title follows the id. For example, an id of "" or "  " gives
                // the add title, and any other id gives the edit title.
                tv_title.setText(StringUtils.isTrimEmpty(kpiItemBean.getId()) ? R.string.add_kpi_option : R.string.edit_kpi_option);
            }
            et_cate_name.setText(kpiItemBean.getKpiStem());
            et_cate_content.setText(kpiItemBean.getCustomContent());
            et_cate_desc.setText(kpiItemBean.getRemark());
            uploadListView.setList(DataProcessExtKt.toLocalMediaListByMediaType(kpiItemBean.getPicUrl()));
            et_cate_name.setEnabled(!isPreview);
            et_cate_content.setEnabled(!isPreview);
            et_cate_desc.setEnabled(!isPreview);
        }
    }

    /**
     * Requires non-blank title and content; the remark may be empty. Sends the caller's own bean
     * rather than a copy.
     */
    private void saveSubjectKpiItem() {
        if (kpiItemBean == null) return;
        String cateName = et_cate_name.getText().toString();
        String cateContent = et_cate_content.getText().toString();
        String cateDesc = et_cate_desc.getText().toString();
        if (StringUtils.isTrimEmpty(cateName)) {
            ToastMaker.showShort(R.string.please_input_kpi_title);
            return;
        }
        if (StringUtils.isTrimEmpty(cateContent)) {
            ToastMaker.showShort(R.string.please_input_kpi_content);
            return;
        }
        String picUrl = GsonUtils.toJson(DataProcessExtKt.toMediaTypeList(uploadListView.getData()));
        showLoadingDialog();
        // These setters change the caller's bean before the request, so the bean keeps the new
        // values even if the save fails.
        kpiItemBean.setKpiStem(cateName);
        kpiItemBean.setCustomContent(cateContent);
        kpiItemBean.setRemark(cateDesc);
        kpiItemBean.setPicUrl(picUrl);
        kpiItemBean.setCustom(true);
        kpiItemBean.setCompleted(true);
        // Captured before the request, so the toast follows whether the item was new when it was
        // sent, even if the returned bean now carries an id.
        boolean isCreate = StringUtils.isTrimEmpty(kpiItemBean.getId());
        ConcatHttp.execute(CreditApi.saveOrUpdateKpiItem(kpiItemBean), new RespCallback<KpiItemBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onDataSuccess(KpiItemBean bean) {
                dismissLoadingDialog();
                if (isCreate) {
                    ToastMaker.showShort(R.string.add_success);
                } else {
                    ToastMaker.showShort(R.string.edit_success);
                }
                // Unlike the remark dialog, the callback receives the bean returned by the server.
                if (callback != null) callback.onResult(bean);
                dismiss();
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissLoadingDialog();
                ToastMaker.showShort(errorMsg);
            }
        });
    }

    @Override
    public void dismiss() {
        if (mDialogLayer != null) mDialogLayer.dismiss();
    }

    public void show() {
        if (mDialogLayer != null) {
            mDialogLayer.show();
        }
    }

    public KpiItemAddDialog callback(SimpleCallback<KpiItemBean> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Turns on read-only mode, which hides the buttons and disables all three fields when showView
     * runs.
     */
    public KpiItemAddDialog setPreview(boolean isPreview) {
        this.isPreview = isPreview;
        return this;
    }

    /**
     * Sets the item to edit; it returns this for chaining before show().
     */
    public KpiItemAddDialog withKpiItem(KpiItemBean kpiItemBean) {
        this.kpiItemBean = kpiItemBean;
        return this;
    }
}
