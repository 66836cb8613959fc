/*
 * Shows a bottom dialog for creating, editing or previewing a custom KPI category held in a
 * KpiTypeBean. The expected call order is with, then withKpiCate, setPreview and callback as
 * needed, then show. On first display the layer looks up its views once and wires the attachment
 * list to this class. Each time data is bound, showView fills the inputs from the bean and applies
 * preview mode. Picking attachments uploads them and shows the server's result in the list.
 * Pressing OK validates the name and content and sends a copy of the bean to the server. After a
 * successful save, the edited values are written back into the caller's bean, the callback
 * receives the server's response and the dialog closes.
 */
package com.cylatix.wuyiti.subject.v1.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class KpiCateAddDialog extends BaseComposite implements OnAttachViewListener {
    /**
     * Created once in the constructor and never reassigned, so the null checks in show and dismiss
     * always pass.
     */
    private final DialogLayer mDialogLayer;

    private EditText et_cate_name;
    private EditText et_cate_content;
    private EditText et_cate_desc;
    private AttachRecyclerView uploadListView;
    private View layoutBtn;
    private TextView tv_title;
    private TextView tv_num;
    /**
     * This is read only when data is bound, so it must be set before show to take effect.
     */
    private boolean isPreview = false;     // 预览模式

    /**
     * The bean supplied by withKpiCate; when null, showView leaves the inputs empty and OK does
     * nothing.
     */
    private KpiTypeBean kpiTypeBean;
    private SimpleCallback<KpiTypeBean> callback;

    public static KpiCateAddDialog with(Activity activity) {
        return new KpiCateAddDialog(activity);
    }

    private KpiCateAddDialog(Activity activity) {
        super(activity);
        mDialogLayer = AnyLayer.dialog(activity);
        mDialogLayer.contentView(R.layout.sub_v1_dialog_add_kpi_cate)
                .gravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.BOTTOM)
                .compatSoftInput(false, R.id.et_name, R.id.et_content, R.id.et_reason)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onInitialize(new Layer.OnInitialize() {
                    @Override
                    public void onInit(Layer layer) {
                        // These view fields are filled only here, so showView and
                        // addOrUpdateKpiCate depend on initialization having run first.
                        tv_title = layer.getView(R.id.tv_title);
                        et_cate_name = layer.getView(R.id.et_name);
                        et_cate_content = layer.getView(R.id.et_content);
                        et_cate_desc = layer.getView(R.id.et_reason);
                        tv_num = layer.getView(R.id.tv_num);
                        uploadListView = layer.getView(R.id.upload_list);
                        layoutBtn = layer.getView(R.id.layout_bottom_btn);
                        // This hooks the reason field to the tv_num counter, with 500 as the value
                        // passed to the helper.
                        EditTextUtils.makeEditTextWithShowInputWordsNumber(et_cate_desc, tv_num, 500);
                        // Attachment selections from the list are sent to onAttachSelected below.
                        uploadListView.setOnAttachmentListener(KpiCateAddDialog.this);
                    }
                })
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(Layer layer) {
                        // Refills every input from the bean and the preview flag each time the
                        // layer binds its data.
                        showView();
                    }
                })
                .onClickToDismiss(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // tv_title and btn_cancel close the dialog after hiding the keyboard,
                        // without saving anything.
                        KeyboardUtils.hideSoftInput(et_cate_name);
                    }
                }, R.id.tv_title, R.id.btn_cancel)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // btn_ok is registered with onClick rather than onClickToDismiss, so the
                        // dialog stays open until a save succeeds and calls dismiss.
                        KeyboardUtils.hideSoftInput(et_cate_name);
                        addOrUpdateKpiCate();
                    }
                }, R.id.btn_ok);
    }

    @Override
    public void onAttachSelected(View view, List<LocalMedia> list) {
        // The loading dialog is cleared on both the success and failure paths.
        showLoadingDialog();
        ConcatHttp.execute(CommonApi.INSTANCE.uploadFileList(list), new RespCallback<List<AttachBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                // The upload subscription is registered through addDisposable so it is kept with
                // the dialog's other requests.
                addDisposable(disposable);
            }

            @Override
            public void onDataSuccess(@Nullable List<AttachBean> mediaTypeBeans) {
                dismissLoadingDialog();
                // The server's attachment records are converted to LocalMedia before they are
                // handed to the list view.
                uploadListView.setList(DataProcessExtKt.toLocalMediaListFromAttachList(mediaTypeBeans));
            }

            @Override
            public void onFailure(@NonNull String s) {
                dismissLoadingDialog();
                // On failure the list is not updated, and the server message is shown.
                ToastMaker.showLong(s);
            }
        });
    }

    private void showView() {
        // Preview mode and button visibility are applied even when no bean is set.
        uploadListView.setPreview(isPreview);
        layoutBtn.setVisibility(isPreview ? View.GONE : View.VISIBLE);
        if (kpiTypeBean != null) {
            if (isPreview) {
                tv_title.setText(R.string.kpi_topic_custom);
            } else {
                // Example: an id of "" or "  " counts as blank and gives add_kpi_topic, while an
                // id such as "7" gives edit_kpi_topic.
                tv_title.setText(StringUtils.isTrimEmpty(kpiTypeBean.getId())
                        ? R.string.add_kpi_topic : R.string.edit_kpi_topic);
            }

            et_cate_name.setText(kpiTypeBean.getTypeName());
            et_cate_content.setText(kpiTypeBean.getCustomContent());
            et_cate_desc.setText(kpiTypeBean.getRemark());
            // picUrl is stored on the bean as a string and converted into media items for the
            // list.
            uploadListView.setList(DataProcessExtKt.toLocalMediaListByMediaType(kpiTypeBean.getPicUrl()));

            // In preview mode all three inputs are disabled and the OK and cancel row is hidden,
            // so the dialog is read-only.
            et_cate_name.setEnabled(!isPreview);
            et_cate_content.setEnabled(!isPreview);
            et_cate_desc.setEnabled(!isPreview);
        }
    }

    private void addOrUpdateKpiCate() {
        // Without a bean there is nothing to copy or update, so OK silently does nothing.
        if (kpiTypeBean == null) return;
        String name = et_cate_name.getText().toString();
        String content = et_cate_content.getText().toString();
        String desc = et_cate_desc.getText().toString();
        // The current attachments are serialized to JSON so they can be stored in the bean's
        // picUrl string.
        String picUrl = GsonUtils.toJson(DataProcessExtKt.toMediaTypeList(uploadListView.getData()));
        // Only the name and content are required, and the name is checked first. Example: a name
        // of "   " shows please_input_kpi_title and no request is sent. The description may stay
        // empty.
        if (StringUtils.isTrimEmpty(name)) {
            ToastMaker.showShort(R.string.please_input_kpi_title);
            return;
        }
        if (StringUtils.isTrimEmpty(content)) {
            ToastMaker.showShort(R.string.please_input_kpi_content);
            return;
        }
        showLoadingDialog();
        // The request is sent from a copy; the bean passed in is changed in place only once saving
        // succeeds.
        KpiTypeBean request = GsonUtils.fromJson(GsonUtils.toJson(kpiTypeBean), KpiTypeBean.class);
        request.setTypeName(name);
        request.setCustomContent(content);
        request.setRemark(desc);
        request.setPicUrl(picUrl);
        // Saved categories from this dialog are always flagged as custom.
        request.setCustom(true);
        // This is decided from the bean's id before the request, so the toast reflects the
        // original state rather than the response.
        boolean isCreate = StringUtils.isTrimEmpty(request.getId());
        ConcatHttp.execute(CreditApi.saveOrUpdateKpiType(request), new RespCallback<KpiTypeBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onDataSuccess(@Nullable KpiTypeBean kpiTypeBean) {
                dismissLoadingDialog();
                // The caller's bean is updated only here, after the server accepts the save, using
                // the values captured when OK was pressed.
                KpiCateAddDialog.this.kpiTypeBean.setTypeName(name);
                KpiCateAddDialog.this.kpiTypeBean.setCustomContent(content);
                KpiCateAddDialog.this.kpiTypeBean.setRemark(desc);
                KpiCateAddDialog.this.kpiTypeBean.setPicUrl(picUrl);
                KpiCateAddDialog.this.kpiTypeBean.setCustom(true);
                if (isCreate) {
                    ToastMaker.showShort(R.string.add_success);
                } else {
                    ToastMaker.showShort(R.string.edit_success);
                }
                if (callback != null) {
                    // The callback receives the server's response object, which may be null,
                    // rather than the locally updated bean.
                    callback.onResult(kpiTypeBean);
                }
                // Closing happens last, after the toast and the callback.
                dismiss();
            }

            @Override
            public void onFailure(@NonNull String s) {
                dismissLoadingDialog();
                ToastMaker.showShort(s);
                // The dialog stays open on failure, so the typed input is kept after the error
                // toast.
            }
        });

    }

    @Override
    public void dismiss() {
        // Closes the dialog layer; the success path of addOrUpdateKpiCate also calls this.
        if (mDialogLayer != null) {
            mDialogLayer.dismiss();
        }
    }

    public void show() {
        if (mDialogLayer != null) {
            mDialogLayer.show();
        }
    }

    public KpiCateAddDialog callback(SimpleCallback<KpiTypeBean> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Must be called before show, because showView reads the flag when data is bound.
     */
    public KpiCateAddDialog setPreview(boolean isPreview) {
        this.isPreview = isPreview;
        return this;
    }

    /**
     * The same object is modified in place after a successful save, so the caller sees the new
     * values without reading the callback result.
     */
    public KpiCateAddDialog withKpiCate(KpiTypeBean kpiTypeBean) {
        this.kpiTypeBean = kpiTypeBean;
        return this;
    }
}
