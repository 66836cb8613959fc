/*
 * Shows a bottom-sheet dialog that either displays or edits the remark and attached pictures of
 * one KpiItemBean, and saves edits to the server. Callers chain with, bean, isPreview and
 * callback, then call show. bindData reads those fields, so they must be set before show. Picking
 * attachments runs onAttachSelected, which uploads the files and refills the attachment list. The
 * OK button runs saveSubjectKpiItem, which sends the text and the list's current data, writes the
 * saved values back into the caller's bean, reports it through the callback and closes the sheet.
 */
package com.cylatix.wuyiti.subject.v1.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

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

public class KpiItemRemarkDialog extends BaseComposite implements OnAttachViewListener {

    private final DialogLayer mDialogLayer;

    private boolean isPreview = false;
    /**
     * The caller's bean. It fills the sheet, and after a successful save it is updated in place
     * with the server's remark and picUrl.
     */
    private KpiItemBean kpiItemBean;

    private SimpleCallback<KpiItemBean> callback;

    public static KpiItemRemarkDialog with(Context context) {
        return new KpiItemRemarkDialog(context);
    }

    private TextView tv_title;
    private EditText et_reason;
    private TextView tv_num;
    private AttachRecyclerView uploadListView;
    private TextView tv_upload_title;
    private View ll_option_btn;

    private KpiItemRemarkDialog(@NonNull Context context) {
        super(context);
        mDialogLayer = AnyLayer.dialog(context);
        // onInit resolves the views, and bindData applies the mode and content. The title and
        // cancel button hide the keyboard and dismiss. OK hides the keyboard and saves, and the
        // sheet stays open until the request succeeds.
        mDialogLayer
                .contentView(R.layout.dialog_edit_remark)
                .gravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.BOTTOM)
                .compatSoftInput(false, R.id.et_reason)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onInitialize(new Layer.OnInitialize() {
                    @Override
                    public void onInit(@NonNull Layer layer) {
                        tv_title = layer.getView(R.id.tv_title);
                        et_reason = layer.getView(R.id.et_reason);
                        tv_num = layer.getView(R.id.tv_num);
                        uploadListView = layer.getView(R.id.upload_list);
                        tv_upload_title = layer.getView(R.id.tv_upload_title);
                        ll_option_btn = layer.getView(R.id.layout_btn);

                        // Registers this dialog so that attachment picks from the list reach
                        // onAttachSelected.
                        uploadListView.setOnAttachmentListener(KpiItemRemarkDialog.this);
                    }
                })
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        // In preview mode the sheet has no button row and no counter, and editing
                        // is disabled. Lines are unlimited so the whole stored remark is visible,
                        // and the hint appears only when the remark is empty.
                        if (isPreview) {
                            tv_title.setText(R.string.kpi_desc);
                            ll_option_btn.setVisibility(View.GONE);
                            tv_num.setVisibility(View.GONE);
                            et_reason.setEnabled(false);
                            et_reason.setHint(R.string.data_not_fill_content_empty);
                            et_reason.setMaxLines(Integer.MAX_VALUE);
                            tv_upload_title.setText(R.string.upload_tips);
                        } else {
                            // The title reads "modify" when the bean already has a remark. It
                            // reads "add" otherwise, including when no bean was set.
                            tv_title.setText(kpiItemBean != null && kpiItemBean.hasRemark() ? R.string.modify_kpi_desc : R.string.add_kpi_desc);
                            ll_option_btn.setVisibility(View.VISIBLE);
                            tv_num.setVisibility(View.VISIBLE);
                            et_reason.setEnabled(true);
                            et_reason.setHint(R.string.please_input_kpi_desc);
                            et_reason.setMaxLines(10);
                            // The counter with its 500 limit is wired only in edit mode, where
                            // tv_num is visible.
                            EditTextUtils.makeEditTextWithShowInputWordsNumber(et_reason, tv_num, 500);
                            tv_upload_title.setText(R.string.please_input_upload_pic);
                        }

                        uploadListView.setPreview(isPreview);

                        if (kpiItemBean != null) {
                            // In both modes the stored picUrl is converted to media entries for
                            // the list.
                            uploadListView.setList(DataProcessExtKt.toLocalMediaListByMediaType(kpiItemBean.getPicUrl()));
                            et_reason.setText(kpiItemBean.getRemark());

                            // Puts the cursor after the existing remark so typing appends to it.
                            // This is skipped in preview because the field is disabled there.
                            if (!isPreview && et_reason.getText() != null) {
                                et_reason.setSelection(et_reason.getText().length());
                            }
                        }
                    }
                })
                .onClickToDismiss((layer, v) -> KeyboardUtils.hideSoftInput(et_reason), R.id.tv_title, R.id.btn_cancel)
                .onClick((layer, v) -> {
                    KeyboardUtils.hideSoftInput(et_reason);
                    saveSubjectKpiItem();
                }, R.id.btn_ok);
    }


    @Override
    public void onAttachSelected(View attachView, List<LocalMedia> attachmentList) {
        // The loading indicator is cleared in both the success and failure callbacks, and the
        // subscription is handed to addDisposable.
        showLoadingDialog();

        ConcatHttp.execute(CommonApi.INSTANCE.uploadFileList(attachmentList), new RespCallback<List<AttachBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onDataSuccess(List<AttachBean> mediaList) {
                dismissLoadingDialog();
                // The list is set from the attachments the server returns, not from the locally
                // picked files.
                uploadListView.setList(DataProcessExtKt.toLocalMediaListFromAttachList(mediaList));
            }

            @Override
            public void onFailure(String msg) {
                dismissLoadingDialog();
                ToastMaker.showLong(msg);
            }
        });
    }

    /**
     * A null bean makes OK do nothing. A remark that is empty or only whitespace shows a prompt
     * and sends nothing, and the sheet stays open.
     */
    private void saveSubjectKpiItem() {
        if (kpiItemBean == null) {
            return;
        }

        String remarkStr = et_reason.getText().toString();
        if (StringUtils.isTrimEmpty(remarkStr)) {
            ToastMaker.showShort(R.string.please_input_kpi_desc);
            return;
        }

        // Attachments are sent as a JSON string made from the list's current entries, converted
        // back to the media type form.
        String picUrl = GsonUtils.toJson(DataProcessExtKt.toMediaTypeList(uploadListView.getData()));
        showLoadingDialog();

        // This separate bean shadows the field and carries only id, subjectId, typeId, remark and
        // picUrl, so the caller's bean is untouched if the request fails.
        KpiItemBean kpiItemBean = new KpiItemBean();
        kpiItemBean.setId(this.kpiItemBean.getId());
        kpiItemBean.setSubjectId(this.kpiItemBean.getSubjectId());
        kpiItemBean.setTypeId(this.kpiItemBean.getTypeId());
        kpiItemBean.setRemark(remarkStr);
        kpiItemBean.setPicUrl(picUrl);

        ConcatHttp.execute(CreditApi.saveOrUpdateKpiItem(kpiItemBean), new RespCallback<KpiItemBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onDataSuccess(KpiItemBean bean) {
                dismissLoadingDialog();
                // This runs before the remark is copied back. A bean that had no remark shows the
                // add message, and one that had a remark shows the edit message.
                if (!KpiItemRemarkDialog.this.kpiItemBean.hasRemark()) {
                    ToastMaker.showShort(R.string.add_success);
                } else {
                    ToastMaker.showShort(R.string.edit_success);
                }

                // Only remark and picUrl are copied from the response, and the callback then
                // receives the caller's own updated instance.
                KpiItemRemarkDialog.this.kpiItemBean.setRemark(bean.getRemark());
                KpiItemRemarkDialog.this.kpiItemBean.setPicUrl(bean.getPicUrl());

                if (callback != null) {
                    callback.onResult(KpiItemRemarkDialog.this.kpiItemBean);
                }

                dismiss();
            }

            @Override
            public void onFailure(String msg) {
                dismissLoadingDialog();
                // On failure the sheet stays open with the typed text and attachments intact for
                // another try.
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

    public KpiItemRemarkDialog bean(KpiItemBean kpiItemBean) {
        this.kpiItemBean = kpiItemBean;
        return this;
    }

    public KpiItemRemarkDialog callback(SimpleCallback<KpiItemBean> callback) {
        this.callback = callback;
        return this;
    }

    public KpiItemRemarkDialog isPreview(boolean isPreview) {
        this.isPreview = isPreview;
        return this;
    }
}
