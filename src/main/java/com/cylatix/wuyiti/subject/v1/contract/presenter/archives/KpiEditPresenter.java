/*
 * Loads the KPI type list for one subject and dimension, fills attribute values from a second
 * lookup, and saves either filled-in content or a custom "other" entry, reporting each result to
 * the bound view. querySubjectKpiList chains the list request, an optional marked-only filter in
 * handleKpiTypeList, and a follow-up request for attribute values by data source key. That
 * follow-up writes into the attribute beans in place before the view receives the list.
 * queryOtherKpiList, saveOtherContent and fillContent each run a single request and register its
 * subscription with addDisposable. A blank subjectId makes the presenter count as preview and
 * makes queryOtherKpiList skip its request.
 */
package com.cylatix.wuyiti.subject.v1.contract.presenter.archives;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.luck.picture.lib.entity.LocalMedia;
import com.cylatix.wuyiti.common.enums.subject.KpiDimension;
import com.cylatix.wuyiti.common.utils.DataProcessExtKt;
import com.cylatix.wuyiti.module.api.base.BaseResponse;
import com.cylatix.wuyiti.module.api.callback.RespCallback;
import com.cylatix.wuyiti.module.api.service.ConcatHttp;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.bean.KpiAttrBean;
import com.cylatix.wuyiti.subject.v1.bean.KpiContentBean;
import com.cylatix.wuyiti.subject.v1.bean.KpiItemBean;
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean;
import com.cylatix.wuyiti.subject.v1.contract.view.archives.KpiEditView;
import com.cylatix.wuyiti.subject.v1.network.CreditApi;
import com.cylatix.wuyiti.subject.v1.utils.DataProcess;
import com.cylatix.wuyiti.subject.v1.utils.KpiExtKt;

import core.colin.basic.utils.display.ResUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.weldera.common.base.presenter.BaseAbstractPresenter;

public class KpiEditPresenter extends BaseAbstractPresenter<KpiEditView> {

    private final String subjectId;
    private final String subjectType;
    private final String dimension;
    /**
     * Not the whole preview state: isPreview() also returns true when subjectId is blank.
     */
    private final boolean isPreview;

    public KpiEditPresenter(String subjectId, String subjectType, String dimension, boolean preview) {
        this.subjectId = subjectId;
        this.subjectType = subjectType;
        this.dimension = dimension;
        this.isPreview = preview;
    }

    /**
     * When markedOnly is true, only items with a mark count above zero reach the view. The view
     * also gets a flag that is true when KpiTypeBean.getHasMarkItemNum reports at least one marked
     * item in the delivered list.
     */
    public void querySubjectKpiList(boolean markedOnly) {
        ConcatHttp.execute(CreditApi.querySubjectKpiList(subjectId, subjectType, dimension,
                        true, null, null, null)
                .map(response -> BaseResponse.Companion.success(handleKpiTypeList(markedOnly, response.getData())))
                .observeOn(Schedulers.io())
                .flatMap(response -> {
                    // By this point the data is the list produced by handleKpiTypeList, so an
                    // empty result ends the chain with no second request.
                    List<KpiTypeBean> kpiTypeList = response.getData();
                    if (CollectionUtils.isEmpty(kpiTypeList)) {
                        return Observable.just(response);
                    }
                    // Gathers every attribute under every type, item and content entry by
                    // reference, so values set on these beans later also change the beans inside
                    // the response.
                    List<KpiAttrBean> attrList = new ArrayList<>();
                    kpiTypeList.stream().forEach(kpiTypeBean -> kpiTypeBean.getItemList().stream().forEach(kpiItemBean -> kpiItemBean.getContentList().stream().forEach(kpiContent -> {
                        if (CollectionUtils.isNotEmpty(kpiContent.getAttrList())) {
                            attrList.addAll(kpiContent.getAttrList());
                        }
                    })));
                    if (CollectionUtils.isEmpty(attrList)) {
                        return Observable.just(response);
                    }

                    // Keeps only attributes flagged as needing a requested field and having a
                    // non-blank key, without duplicates; keys A, A and B become [A, B] and are
                    // asked for once each.
                    List<String> dataSourceKeyList = attrList.stream()
                            .filter(KpiAttrBean::isNeedRequestField)
                            .filter(kpiAttrBean -> !StringUtils.isTrimEmpty(kpiAttrBean.getDataSourceKey()))
                            .map(KpiAttrBean::getDataSourceKey)
                            .distinct()
                            .collect(Collectors.toList());

                    if (CollectionUtils.isEmpty(dataSourceKeyList)) {
                        return Observable.just(response);
                    }

                    // The lookup result is merged into attrList, and the original response is
                    // returned so the callback still receives List<KpiTypeBean>.
                    return CreditApi.getAttrKeyValue(subjectId, dataSourceKeyList)
                            .map(requestFieldReponse -> {
                                Map<String, String> valueMap = requestFieldReponse.getData();
                                if (MapUtils.isNotEmpty(valueMap)) {
                                    // Walks all collected attributes, not only the flagged ones,
                                    // so any attribute whose key appears in the returned map gets
                                    // the value.
                                    attrList.stream().forEach(bean -> {
                                        if (StringUtils.isTrimEmpty(bean.getDataSourceKey())){
                                            return;
                                        }
                                        String value = valueMap.get(bean.getDataSourceKey());
                                        // A blank or missing value leaves the attribute's existing
                                        // value and description unchanged.
                                        if (!StringUtils.isTrimEmpty(value)) {
                                            //请求数据字段赋值
                                            bean.setAttrValue(value);
                                            bean.setAttrValueDesc(value);
                                        }
                                    });
                                }
                                return response;
                            });

                }), new RespCallback<List<KpiTypeBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onDataSuccess(List<KpiTypeBean> kpiTypeList) {
                // Counted on the list after marked-only filtering, so the flag describes what the
                // view actually shows.
                int markCount = KpiTypeBean.getHasMarkItemNum(kpiTypeList);
                if (getPageView() != null) {
                    getPageView().onSubjectKpiListSuccess(markCount > 0, kpiTypeList);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (getPageView() != null) {
                    getPageView().onSubjectKpiListFailed(msg);
                }
            }
        });
    }

    /**
     * Always returns a new, non-null list; null or empty input gives an empty list. With
     * markedOnly, a type whose items have mark counts 0, 2 and 0 keeps one item, and a type with
     * only zero counts is dropped. Kept types have their item lists replaced in place.
     */
    private List<KpiTypeBean> handleKpiTypeList(boolean markedOnly, List<KpiTypeBean> kpiTypeList) {
        List<KpiTypeBean> kpiTypes = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(kpiTypeList)) {
            if (markedOnly) {
                kpiTypeList.stream().forEach(kpiTypeBean -> {
                    List<KpiItemBean> filteredItemList = kpiTypeBean.getItemList().stream().filter(kpiItemBean -> kpiItemBean.getMarkCount() > 0).collect(Collectors.toList());
                    if (CollectionUtils.isNotEmpty(filteredItemList)) {
                        kpiTypeBean.setItemList(filteredItemList);
                        kpiTypes.add(kpiTypeBean);
                    }
                });
            } else {
                kpiTypes.addAll(kpiTypeList);
            }
        }
        return kpiTypes;
    }

    public void queryOtherKpiList() {
        // A blank subjectId reports null straight away without a request.
        if (StringUtils.isTrimEmpty(subjectId)) {
            getPageView().onSubjectKpiOtherSuccess(null);
            return;
        }
        ConcatHttp.execute(CreditApi.querySubjectKpiList(subjectId, null, dimension, null,
                        null, null, null),
                new RespCallback<List<KpiTypeBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);

                    }

                    @Override
                    public void onDataSuccess(List<KpiTypeBean> kpiTypeList) {
                        // Only the first type in the result is passed on; an empty or null result
                        // gives null.
                        KpiTypeBean kpiTypeBean = CollectionUtils.isNotEmpty(kpiTypeList) ? kpiTypeList.get(0) : null;
                        if (getPageView() != null) {
                            getPageView().onSubjectKpiOtherSuccess(kpiTypeBean);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (getPageView() != null) {
                            getPageView().onSubjectKpiOtherFailed(msg);
                        }
                    }
                });
    }

    /**
     * Builds a new custom type entry named after the "other" dimension, with the selected media
     * serialized to a JSON list as its picture field, and saves it. Both the success and the
     * failure callbacks report false as the first flag.
     */
    public void saveOtherContent(String content, String otherContent, List<LocalMedia> resultList) {
        String photoUrl = GsonUtils.toJson(DataProcessExtKt.toMediaTypeList(resultList));
        KpiTypeBean bean = new KpiTypeBean();
        bean.setSubjectId(subjectId);
        bean.setKpiDimensionType(dimension);
        bean.setTypeName(KpiDimension.other.getDesc());
        bean.setCustomContent(content);
        bean.setRemark(otherContent);
        bean.setPicUrl(photoUrl);
        bean.setCustom(true);

        // The loading dialog is dismissed in both callbacks, so every request path closes it.
        this.showLoadingDialog();
        ConcatHttp.execute(CreditApi.saveOrUpdateKpiType(bean),
                new RespCallback<KpiTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onDataSuccess(KpiTypeBean bean) {
                        dismissLoadingDialog();
                        if (getPageView() != null) {
                            getPageView().onSubjectKpiSaveSuccess(false);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        dismissLoadingDialog();
                        if (getPageView() != null) {
                            getPageView().onSubjectKpiSaveFailed(false, msg);
                        }
                    }
                });
    }


    /**
     * Content entries are found in the displayed node tree. If there is nothing to save, or the
     * entries serialize to blank JSON, success is reported without a request. If any entry has a
     * required field left empty, no request is made and the failure callback gets true and a fixed
     * message.
     */
    public void fillContent(List<BaseNode> dataList) {
        List<KpiContentBean> contentList = KpiExtKt.findKpiContentList(dataList);
        if (CollectionUtils.isEmpty(contentList)) {
            getPageView().onSubjectKpiSaveSuccess(false);
            return;
        }
        //若有必填未填写则不允许提交
        boolean allFilled = contentList.stream().allMatch(KpiContentBean::isCompleteMustFilled);
        if (!allFilled) {
            // Turns the tip on for every entry, not only the incomplete ones.
            contentList.stream().forEach(bean -> {
                bean.setShowMsgTips(true);
            });
            if (getPageView() != null) {
                getPageView().onSubjectKpiSaveFailed(true, ResUtils.getString(R.string.must_fill_problem_filed));
            }
            return;
        }
        String contentJson = DataProcess.toContentJson(contentList);
        if (StringUtils.isTrimEmpty(contentJson)) {
            getPageView().onSubjectKpiSaveSuccess(false);
            return;
        }
        this.showLoadingDialog();
        // Read before the request, so it reflects tip flags already on the entries, for example
        // those set by an earlier attempt that failed validation, and it is passed to the success
        // callback.
        boolean isShowMsgTips = contentList.stream().anyMatch(KpiContentBean::isShowMsgTips);
        ConcatHttp.execute(CreditApi.fillContent(subjectId, contentJson), new RespCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onDataSuccess(String result) {
                dismissLoadingDialog();
                if (getPageView() != null) {
                    getPageView().onSubjectKpiSaveSuccess(isShowMsgTips);
                }
            }

            @Override
            public void onFailure(String msg) {
                dismissLoadingDialog();
                if (getPageView() != null) {
                    getPageView().onSubjectKpiSaveFailed(false, msg);
                }
            }
        });
    }


    /**
     * True when the presenter was built as a preview or has no subjectId.
     */
    public boolean isPreview() {
        return isPreview || isEditPreview();
    }

    public boolean isEditPreview() {
        return StringUtils.isTrimEmpty(subjectId);
    }

    public String getDimension() {
        return dimension;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectType() {
        return subjectType;
    }

}
