/*
 * Shows a bottom-sheet dialog for adding, editing or only viewing the remark text and pictures of
 * one KPI category. A caller gets an instance from with(), sets the bean, callback and preview
 * flag, then calls show(). The layer's initializer looks up the views, and the data binder fills
 * them from those fields when the layer is shown, so the setters need to run before show().
 * Picking attachments uploads them at once and puts the upload results into the list. Confirming
 * sends a new bean, and on success copies the saved text and pictures into the caller's bean and
 * passes that bean to the callback.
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
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean;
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
 * 添加/修改 kpi 分类备注
 */
public class KpiCateRemarkDialog extends BaseComposite implements OnAttachViewListener {

    private TextView tv_title;
    private TextView tv_num;
    private TextView tv_upload_title;
    private EditText et_reason;
    private View ll_option_btn;
    private SimpleCallback<KpiTypeBean> callback;
    /**
     * When true, the binder hides the buttons and word counter, disables the text field and lets
     * it grow to any number of lines.
     */
    private boolean isPreview = false;

    private AttachRecyclerView uploadListView;
    /**
     * The caller's bean. A null bean leaves the fields unfilled and makes confirm do nothing. On a
     * successful save its remark and picUrl are overwritten.
     */
    private KpiTypeBean typeBean;

    public static KpiCateRemarkDialog with(Context context) {
        return new KpiCateRemarkDialog(context);
    }

    /**
     * Built once in the constructor; show() and dismiss() only delegate to it.
     */
    private final DialogLayer mDialogLayer;

    /**
     * Private, so instances come from with() and are set up through the chained setters below.
     */
    private KpiCateRemarkDialog(Context context) {
        super(context);
        mDialogLayer = AnyLayer.dialog(context);
        mDialogLayer.contentView(R.layout.dialog_edit_remark)
                .gravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.BOTTOM)
                .compatSoftInput(false, R.id.et_reason)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onInitialize(new Layer.OnInitialize() {
                    @Override
                    public void onInit(Layer layer) {
                        tv_title = layer.getView(R.id.tv_title);
                        et_reason = layer.getView(R.id.et_reason);
                        tv_num = layer.getView(R.id.tv_num);
                        uploadListView = layer.getView(R.id.upload_list);
                        tv_upload_title = layer.getView(R.id.tv_upload_title);
                        ll_option_btn = layer.getView(R.id.layout_btn);
                        // Routes attachment picks from the upload list to onAttachSelected in this
                        // class.
                        uploadListView.setOnAttachmentListener(KpiCateRemarkDialog.this);
                    }
                })
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(Layer layer) {
                        if (isPreview) {
                            tv_title.setText(R.string.kpi_desc);
                            ll_option_btn.setVisibility(View.GONE);
                            tv_num.setVisibility(View.GONE);
                            et_reason.setEnabled(false);
                            et_reason.setHint(R.string.data_not_fill_content_empty);
                            // A read-only remark may be longer than the 10 lines allowed while
                            // editing, so the limit is lifted to show all of it.
                            et_reason.setMaxLines(Integer.MAX_VALUE);
                            tv_upload_title.setText(R.string.upload_tips);
                        } else {
                            // The title depends on the bean's state before this edit: "modify" if
                            // it already has a remark, otherwise "add".
                            tv_title.setText(typeBean != null && typeBean.hasRemark() ? R.string.modify_kpi_desc : R.string.add_kpi_desc);
                            ll_option_btn.setVisibility(View.VISIBLE);
                            tv_num.setVisibility(View.VISIBLE);
                            et_reason.setEnabled(true);
                            et_reason.setHint(R.string.please_input_kpi_desc);
                            et_reason.setMaxLines(10);
                            // Ties the remark field to tv_num as a live counter with a
                            // 500-character limit.
                            EditTextUtils.makeEditTextWithShowInputWordsNumber(et_reason, tv_num, 500);
                            tv_upload_title.setText(R.string.please_input_upload_pic);
                        }
                        uploadListView.setPreview(isPreview);
                        if (typeBean != null) {
                            // The bean stores pictures as a single picUrl string, which is
                            // converted here into the LocalMedia list the view expects.
                            uploadListView.setList(DataProcessExtKt.toLocalMediaListByMediaType(typeBean.getPicUrl()));
                            et_reason.setText(typeBean.getRemark());
                            // The cursor is moved after the loaded text only when the field is
                            // editable.
                            if (!isPreview) {
                                if (et_reason.getText() != null) {
                                    et_reason.setSelection(et_reason.getText().length());
                                }
                            }
                        }
                    }
                })
                .onClickToDismiss(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // Both the title and the cancel button close the layer; the keyboard is
                        // hidden first so it does not stay open after the dialog is gone.
                        KeyboardUtils.hideSoftInput(et_reason);
                    }
                }, R.id.tv_title, R.id.btn_cancel)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // btn_ok is not a dismissing click, so the dialog stays open on validation
                        // errors or failed requests. updateKpiCateRemark closes it only after a
                        // save succeeds.
                        KeyboardUtils.hideSoftInput(et_reason);
                        updateKpiCateRemark();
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
     * Validates the remark, sends subject id, id, remark and pictures to the server, and updates
     * the caller's bean only after the request succeeds.
     */
    private void updateKpiCateRemark() {
        if (typeBean == null) return;
        String remark = et_reason.getText().toString();
        // A remark of only spaces, such as "   ", counts as empty and stops the save with a hint
        // toast.
        if (StringUtils.isTrimEmpty(remark)) {
            ToastMaker.showShort(R.string.please_input_kpi_desc);
            return;
        }
        // The current list is turned back into media-type entries and serialized to a JSON string,
        // the same form that the binder reads from picUrl.
        String picUrl = GsonUtils.toJson(DataProcessExtKt.toMediaTypeList(uploadListView.getData()));
        // A fresh bean is sent, so only these four fields go to the server and typeBean is left
        // unchanged if the request fails.
        KpiTypeBean bean = new KpiTypeBean();
        bean.setSubjectId(typeBean.getSubjectId());
        bean.setId(typeBean.getId());
        bean.setRemark(remark);
        bean.setPicUrl(picUrl);
        showLoadingDialog();
        ConcatHttp.execute(CreditApi.saveOrUpdateKpiType(bean), new RespCallback<KpiTypeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onDataSuccess(KpiTypeBean bean) {
                dismissLoadingDialog();
                // hasRemark() is checked before setRemark below, so the toast reflects whether a
                // remark existed before this save.
                if (!typeBean.hasRemark()) {
                    ToastMaker.showShort(R.string.add_success);
                } else {
                    ToastMaker.showShort(R.string.edit_success);
                }
                typeBean.setRemark(remark);
                typeBean.setPicUrl(picUrl);
                // The callback receives the caller's own updated bean, not the bean returned by
                // the server.
                if (callback != null) callback.onResult(typeBean);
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

    /**
     * Sets the category to show or edit; it returns this so calls can be chained before show().
     */
    public KpiCateRemarkDialog bean(KpiTypeBean typeBean) {
        this.typeBean = typeBean;
        return this;
    }

    public KpiCateRemarkDialog callback(SimpleCallback<KpiTypeBean> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Chooses read-only mode; like the other setters it only takes effect when the layer binds its
     * data.
     */
    public KpiCateRemarkDialog isPreview(boolean isPreview) {
        this.isPreview = isPreview;
        return this;
    }
}
