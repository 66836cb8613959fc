/*
 * Opens the picker that fits a KPI attribute type and reports the chosen value as a
 * KpiContentObjBean holding a stored value and a display text. Dictionary enums use the shared
 * dictionary dialog. Three date pickers each format the picked time into a stored form and a
 * display form. Business enums are first fetched from the server for the subject, then shown in a
 * list dialog by showAttrValueDialog, which preselects the entry matching the current value. An
 * attribute type that matches none of the branches opens nothing and never calls back.
 */
package com.cylatix.wuyiti.subject.v1.utils;

import android.content.Context;

import com.blankj.utilcode.util.CollectionUtils;
import com.cylatix.wuyiti.common.bean.subject.KpiContentObjBean;
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType;
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils;
import com.cylatix.wuyiti.module.api.callback.RespCallback;
import com.cylatix.wuyiti.module.api.service.ConcatHttp;
import com.cylatix.wuyiti.subject.v1.network.CreditApi;

import core.colin.basic.utils.listener.SimpleCallback;
import core.colin.basic.utils.time.DateTimeUtils;

import java.util.List;

import org.weldera.common.dialog.ListDialog;
import org.weldera.common.utils.TimeWidgetUtils;
import org.weldera.common.utils.ToastMaker;

public class KpiDialogUtils {

    /**
     * 指标选项的枚举弹窗
     */
    public static void showAttrEnumDialog(Context context, String subjectId, String attrType, String dictTypeCode
            , String selAttrValue, SimpleCallback<KpiContentObjBean> callback) {
        // Each branch compares the attribute type with an enum's type code; the callback fires
        // only after the user picks something.
        if (KpiAttrType.enums.getType().equals(attrType)) {
            //属性是enum
            DialogUtils.showDictTypeDialog(context, selAttrValue, dictTypeCode, (dictBean) -> {
                KpiContentObjBean selBean = new KpiContentObjBean();

                //分为名称和ID
                selBean.setAttrValue(dictBean.getCode());
                // The dictionary code becomes the stored value and its text the display value.
                selBean.setAttrValueDesc(dictBean.getValue());

                callback.onResult(selBean);
                // The dictionary dialog's callback must return a value, so null is returned after
                // the result is handed on.
                return null;
            });


        } else if (KpiAttrType.date.getType().equals(attrType)) {
            //属性是date
            TimeWidgetUtils.showDateDialog(context, null, date -> {

                KpiContentObjBean selBean = new KpiContentObjBean();
                // Pickers deliver yyyy-MM-dd HH:mm:ss. A full date is stored as yyyy-MM-dd and
                // shown in the yyyy年MM月dd日 pattern, which drops the time part.
                String saveDate = DateTimeUtils.formatTime(date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                String saveDateDesc = DateTimeUtils.formatTime(date, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日");

                selBean.setAttrValue(saveDate);
                selBean.setAttrValueDesc(saveDateDesc);

                callback.onResult(selBean);
            });

        } else if (KpiAttrType.date_year.getType().equals(attrType)) {
            //属性是date_year
            TimeWidgetUtils.showDateYearDialog(context, null, date -> {
                KpiContentObjBean selBean = new KpiContentObjBean();
                // Year pickers keep only the year: stored as yyyy and shown with a 年 suffix.
                String saveDate = DateTimeUtils.formatTime(date, "yyyy-MM-dd HH:mm:ss", "yyyy");
                String saveDateDesc = DateTimeUtils.formatTime(date, "yyyy-MM-dd HH:mm:ss", "yyyy年");

                selBean.setAttrValue(saveDate);
                selBean.setAttrValueDesc(saveDateDesc);

                callback.onResult(selBean);

            });

        } else if (KpiAttrType.date_year_month.getType().equals(attrType)) {
            //属性是date_year_month
            TimeWidgetUtils.showDateMonthDialog(context, null, date -> {
                KpiContentObjBean selBean = new KpiContentObjBean();
                // Month pickers store yyyy-MM and show the yyyy年MM月 pattern.
                String saveDate = DateTimeUtils.formatTime(date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM");
                String saveDateDesc = DateTimeUtils.formatTime(date, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月");

                selBean.setAttrValue(saveDate);
                selBean.setAttrValueDesc(saveDateDesc);

                callback.onResult(selBean);
            });

        } else if (KpiAttrType.enum_biz.getType().equals(attrType)
                || KpiAttrType.enums_family_member.getType().equals(attrType)) {
            //属性是enum_biz 业务枚举类型
            ConcatHttp.execute(CreditApi.queryAttrKeyEnum(subjectId, dictTypeCode), new RespCallback<List<KpiContentObjBean>>() {
                @Override
                public void onDataSuccess(List<KpiContentObjBean> kpiContentObjBeans) {
                    showAttrValueDialog(context, selAttrValue, kpiContentObjBeans,
                            (objBean, pos) -> {
                                KpiContentObjBean selBean = new KpiContentObjBean();
                                selBean.setAttrValue(objBean.getAttrValue());
                                selBean.setAttrValueDesc(objBean.getAttrValue());
                                callback.onResult(objBean);
                            });

                }

                @Override
                public void onFailure(String msg) {
                    // A failed request only shows the error message as a toast; the dialog is not
                    // opened and the callback is not called.
                    ToastMaker.showLong(msg);

                }
            });
        }
    }

    /**
     * 弹窗展示对象枚举的选择内容
     */
    private static void showAttrValueDialog(Context context, String selAttrValue, List<KpiContentObjBean> data
            , ListDialog.OnItemSelectedListener<KpiContentObjBean> selectedListener) {

        // -1 means no preselected row; it is used when the list is empty or no entry matches
        // selAttrValue.
        int selPosition = -1;

        if (CollectionUtils.isNotEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                KpiContentObjBean dictBean = data.get(i);
                // The first entry whose value equals the current selection is preselected and the
                // dialog is shown at once. Each entry's value must be non-null for this
                // comparison.
                if (dictBean.getAttrValue().equals(selAttrValue)) {
                    selPosition = i;

                    ListDialog.Companion.<KpiContentObjBean>with(context)
                            .cancelable(true)
                            .currSelectPos(selPosition)
                            .dataList(data)
                            .listener(selectedListener)
                            .show();
                    return;
                }
            }
        }

        // Reached only when nothing matched, so the dialog opens with no row selected.
        ListDialog.Companion.<KpiContentObjBean>with(context)
                .cancelable(true)
                .currSelectPos(selPosition)
                .dataList(data)
                .listener(selectedListener)
                .show();
    }

}
