/*
 * Holds one KPI content item and converts between its raw JSON string fields (objectData,
 * optionData, contentOption, changeContent) and typed lists of attribute or option beans. For
 * object_gapfill content, getObjectDataList parses objectData into rows, and tranAttrList lays
 * each row over the attrList template. The add, update and remove methods rebuild that list and
 * write it back through saveObjectDatas, so objectData stays the only stored form of the rows. For
 * option content, contentOption is parsed lazily into contentOptionList, and processContentOption
 * copies saved choices and change flags onto those beans. The completion checks read these views,
 * dishonest events make an item negative, and the Parcelable code moves every field in one fixed
 * order.
 */
package com.cylatix.wuyiti.subject.v1.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.cylatix.wuyiti.common.bean.report.DishonestEventBean;
import com.cylatix.wuyiti.common.bean.subject.KpiContentObjBean;
import com.cylatix.wuyiti.common.enums.subject.KpiContentType;

import core.colin.basic.utils.json.GsonConvert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class KpiContentBean implements Parcelable {


    private String id;
    private String itemId;
    private String subjectId;
    private String libraryItemId;
    private String libraryContentId;

    private boolean isRequired;
    private String scoreType;

    private String contentDesc;
    private String contentNote;
    private String contentType;
    private String contentOption;
    private String optionData;
    private boolean isObjectArr;
    private String objectData;

    private List<KpiAttrBean> attrList;
    private List<KpiContentOptionBean> contentOptionList;
    private boolean isChanged;
    private String changeContent;
    private KpiContentScoreBean scoreDetail;

    private String contentNo;
    private String content;

    private List<DishonestEventBean> dishonestEventModelList;

    private boolean isShowMsgTips;

    /**
     * A missing score detail yields 0.0, so callers can add up scores without a null check.
     */
    public double getFinalScore() {
        return scoreDetail == null ? 0.0 : scoreDetail.getFinalScore();
    }

    /**
     * A null or empty event list gives false; otherwise the result is true when at least one event
     * reports dishonest.
     */
    public boolean isDishonest() {
        if (CollectionUtils.isEmpty(dishonestEventModelList)) {
            return false;
        }
        return dishonestEventModelList.stream().anyMatch(DishonestEventBean::isDishonest);
    }

    /**
     * Adds up deduct points over all events and flips the sign, so events deducting 2 and 3 give
     * -5.0; a null or empty list gives 0.0.
     */
    public double getNegativeScore() {
        if (CollectionUtils.isEmpty(dishonestEventModelList)) {
            return 0.0;
        }
        return dishonestEventModelList.stream().mapToDouble(DishonestEventBean::getDeductPoints).sum() * -1;
    }

    /**
     * An item is negative when contentNo or content holds non-blank text or there is at least one
     * dishonest event; both completion checks test this first and take a separate path for it.
     */
    public boolean isNegativeContent() {
        return !StringUtils.isTrimEmpty(contentNo) || !StringUtils.isTrimEmpty(content) || CollectionUtils.isNotEmpty(dishonestEventModelList);
    }

    /**
     * For negative items, filled means at least one dishonest event exists, so one with only
     * contentNo set counts as empty. For object_gapfill, the item is filled once any attribute in
     * any row has a value. Other types are filled when any option reports hasValue.
     */
    public boolean isHasContentFilled(boolean keepDesabledAttr) {
        if (isNegativeContent()) {
            return CollectionUtils.isNotEmpty(dishonestEventModelList);
        }
        if (KpiContentType.object_gapfill.name().equals(contentType)) {
            List<List<KpiAttrBean>> list = getObjectDataList();

            for (List<KpiAttrBean> objectData : list) {
                if (CollectionUtils.isEmpty(objectData)) {
                    continue;
                }
                // When keepDesabledAttr is true, attributes flagged isNotEditField are left out,
                // so a row whose only values sit in those fields does not count; when false, the
                // filter lets every attribute through.
                boolean objectDataFilled = objectData.stream().filter(bean -> !keepDesabledAttr || !bean.isNotEditField()).anyMatch(KpiAttrBean::hasValue);
                if (objectDataFilled) {
                    return true;
                }
            }
            return false;
        } else {
            List<KpiContentOptionBean> list = getContentOptionList();
            if (CollectionUtils.isEmpty(list)) {
                return false;
            }
            return list.stream().anyMatch(KpiContentOptionBean::hasValue);
        }
    }

    /**
     * 判断该指标有没有填写内容,(非对象集) 非必填的指标是否应该填写, (对象集) 非必填的指标是否应该填写
     */
    public boolean isCompleteMustFilled() {
        // Negative items pass whatever isRequired says.
        if (isNegativeContent()) {
            return true;
        }
        if (KpiContentType.object_gapfill.name().equals(contentType)) {
            // isObjectArr picks between the multi-row array form and the single-object form, which
            // reads row 0 only.
            if (isObjectArr) {
                // 对象数组
                List<List<KpiAttrBean>> list = getObjectDataList();

                // getObjectDataList never returns null and drops rows that produce no attributes,
                // so objectData holding only empty maps also ends up here.
                if (CollectionUtils.isEmpty(list)) {
                    // 用户没有填写过：非必填则通过，必填则未完成
                    return !isRequired;
                }

                // 每一行的属性都需完整填写
                return list.stream().allMatch(rows -> {
                    // An empty row does not block the whole list.
                    if (CollectionUtils.isEmpty(rows)) {
                        return true;
                    }
                    // Once rows exist, the item's own isRequired is no longer checked: every
                    // attribute in every row must pass its own check, so a non-required array with
                    // one half-filled row fails.
                    return rows.stream().allMatch(KpiAttrBean::isCompleteMustFilled);
                });
            } else {
                // 对象
                List<KpiAttrBean> list = getOnlyObjectData();

                // getOnlyObjectData falls back to a blank template row, so this is empty only when
                // attrList itself is empty, and the item then passes.
                if (CollectionUtils.isEmpty(list)) {
                    return true;
                }
                if (isRequired) {
                    // 指标主项必填
                    return list.stream().allMatch(KpiAttrBean::isCompleteMustFilled);
                } else {
                    // 非必填：只要有一个可编辑的必填子项已填写，则所有可编辑的必填子项都需填写
                    boolean subNoRequiredFilled = list.stream().filter(bean -> bean.isRequired() && !bean.isNotEditField()).anyMatch(KpiAttrBean::isCompleteMustFilled);
                    // Example: editable required attributes A and B. If A passes its check and B
                    // fails, anyMatch is true and allMatch is false, so the item fails. If both
                    // fail, anyMatch is false and the item passes. Optional and non-editable
                    // attributes are never looked at.
                    if (subNoRequiredFilled) {
                        return list.stream().filter(bean -> bean.isRequired() && !bean.isNotEditField()).allMatch(KpiAttrBean::isCompleteMustFilled);
                    } else {
                        return true;
                    }
                }
            }
        } else {
            // Option items are checked only when required.
            if (!isRequired) {
                // 指标非必填
                return true;
            }
            List<KpiContentOptionBean> list = getContentOptionList();
            // A required item whose options can't be parsed or are empty still passes.
            if (CollectionUtils.isEmpty(list)) {
                return true;
            }

            // A required option item needs at least one chosen option; remarks are not checked
            // here.
            return list.stream().anyMatch(i -> i.isChoose());
        }
    }

    /**
     * Each change parses objectData into a fresh list, edits it and writes the whole list back;
     * nothing is cached. The index counts rows left after parsing, and an index outside that range
     * is ignored without notice.
     */
    public void removeObjectData(int location) {
        List<List<KpiAttrBean>> list = getObjectDataList();
        if (location < 0 || location >= list.size()) {
            return;
        }
        list.remove(location);
        // Stored with auto-calculated fields kept (trimAutoCalc false); when no rows remain,
        // objectData becomes null.
        saveObjectDatas(list);
    }

    /**
     * Takes the other bean's parsed rows and writes them here by attribute key; only value,
     * description and remark go into the JSON, so the source's change flags are not carried over.
     */
    public void resetObjectData(KpiContentBean kpiContentBean) {
        if (kpiContentBean == null) {
            return;
        }
        saveObjectDatas(kpiContentBean.getObjectDataList());
    }

    /**
     * A null or empty row is ignored, which also keeps empty maps out of objectData.
     */
    public void addObjectData(List<KpiAttrBean> objectData) {
        if (CollectionUtils.isEmpty(objectData)) {
            return;
        }
        List<List<KpiAttrBean>> list = getObjectDataList();
        list.add(objectData);
        saveObjectDatas(list);
    }

    /**
     * The row in the freshly parsed list is cleared and refilled in place, then the whole list is
     * serialised again.
     */
    public void updateObjectData(int localtion, List<KpiAttrBean> objectData) {
        if (CollectionUtils.isEmpty(objectData)) {
            return;
        }
        List<List<KpiAttrBean>> list = getObjectDataList();
        if (localtion < 0 || localtion >= list.size()) {
            return;
        }
        List<KpiAttrBean> rows = list.get(localtion);
        rows.clear();
        rows.addAll(objectData);
        saveObjectDatas(list);
    }

    /**
     * Treats the object as a single row: it creates row 0 when there are no rows and overwrites
     * row 0 otherwise, leaving any further rows as they are. An empty argument does nothing in
     * either branch.
     */
    public void putOnlyObjectData(List<KpiAttrBean> list) {
        if (CollectionUtils.isEmpty(getObjectDataList())) {
            addObjectData(list);
        } else {
            updateObjectData(0, list);
        }
    }

    /**
     * Returns row 0, or a blank template row built from attrList when no rows exist, so the result
     * is never null; it is empty only when attrList is empty.
     */
    public List<KpiAttrBean> getOnlyObjectData() {
        List<List<KpiAttrBean>> list = getObjectDataList();
        List<KpiAttrBean> rows = CollectionUtils.isNotEmpty(list) ? list.get(0) : null;
        return CollectionUtils.isEmpty(rows) ? tranAttrList(null, null) : rows;
    }

    /**
     * This internal form keeps auto-calculated attributes, unlike the public toObjectDatas().
     */
    private void saveObjectDatas(List<List<KpiAttrBean>> list) {
        objectData = toObjectDatas(list, false);
    }

    /**
     * 去除自动计算字段
     */
    public String toObjectDatas() {
        // Attributes flagged isAutoCalcField are dropped here, so rows holding only such fields
        // disappear from the output.
        return toObjectDatas(getObjectDataList(), true);
    }

    /**
     * Each row becomes a map from attrKey to value, description and remark; a later attribute with
     * the same key replaces an earlier one. Rows whose map ends up empty are dropped, and null,
     * not an empty JSON array, is returned when nothing remains. Example: with trimAutoCalc true,
     * two rows where the second holds only auto-calculated fields serialise to a list with one
     * map.
     */
    private String toObjectDatas(List<List<KpiAttrBean>> list, boolean trimAutoCalc) {
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        List<Map<String, KpiContentObjBean>> tranList = list.stream().map(rows -> {
            Map<String, KpiContentObjBean> objMap = new HashMap<>();
            rows.stream().filter(bean -> !trimAutoCalc || !bean.isAutoCalcField()).forEach(attr -> {
                KpiContentObjBean objBean = new KpiContentObjBean();
                objBean.setAttrValue(attr.getAttrValue());
                objBean.setAttrValueDesc(attr.getAttrValueDesc());
                objBean.setAttrValueRemark(attr.getAttrValueRemark());
                objMap.put(attr.getAttrKey(), objBean);
            });
            return objMap;
        }).filter(map -> MapUtils.isNotEmpty(map)).collect(Collectors.toList());
        return !CollectionUtils.isEmpty(tranList) ? GsonConvert.toJson(tranList) : null;
    }

    public List<List<KpiAttrBean>> getObjectDataList() {
        List<Map<String, KpiContentObjBean>> list = null;
        try {
            // The literal empty forms skip parsing, and a parse error is swallowed; both lead to
            // an empty list below.
            if (!"[]".equals(objectData) && !"[{}]".equals(objectData)) {
                list = GsonConvert.fromJson(objectData, new TypeToken<List<Map<String, KpiContentObjBean>>>() {
                }.getType());
            }
        } catch (Exception e) {
        }
        list = list == null ? new ArrayList() : list;

        // Non-null only when change tracking applies to object content; its entries line up with
        // rows by position.
        List<Map<String, KpiContentObjBean>> changeObjectDatas = getObjectDataChangeList();

        List<List<KpiAttrBean>> tranList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Map<String, KpiContentObjBean> objMap = list.get(i);
            // The change map is taken at the same index as the saved row; missing entries give
            // null, and extra ones are ignored.
            Map<String, KpiContentObjBean> changeObjMap = CollectionUtils.isNotEmpty(changeObjectDatas) && i < changeObjectDatas.size() ? changeObjectDatas.get(i) : null;
            List<KpiAttrBean> rows = tranAttrList(objMap, changeObjMap);
            // A row comes back empty only when attrList is empty, so without a template all saved
            // object data is invisible.
            if (CollectionUtils.isNotEmpty(rows)) {
                tranList.add(rows);
            }
        }
        return tranList;
    }

    /**
     * Builds one row from the attrList template. Values are set on the bean returned by copyBean
     * for each template attribute, matched by attrKey against the saved map and the change map.
     * Saved keys with no template attribute are dropped. The row is sorted with KpiAttrComparator.
     * Passing two nulls gives the blank template used by getOnlyObjectData.
     */
    public List<KpiAttrBean> tranAttrList(Map<String, KpiContentObjBean> objMap, Map<String, KpiContentObjBean> changeObjMap) {
        List<KpiAttrBean> recordDetailBeans = new ArrayList<>();
        if (CollectionUtils.isEmpty(attrList)) {
            return recordDetailBeans;
        }
        attrList.stream().forEach(bean -> {
            KpiAttrBean copyBean = bean.copyBean();
            if (MapUtils.isNotEmpty(objMap)) {
                KpiContentObjBean objBean = objMap.get(copyBean.getAttrKey());
                if (objBean != null) {
                    copyBean.setAttrValue(objBean.getAttrValue());
                    String valueDesc = objBean.getAttrValueDesc();
                    // 没有描述时用值作为描述
                    copyBean.setAttrValueDesc(StringUtils.isTrimEmpty(valueDesc) ? objBean.getAttrValue() : valueDesc);
                    copyBean.setAttrValueRemark(objBean.getAttrValueRemark());
                }
            }
            if (MapUtils.isNotEmpty(changeObjMap)) {
                KpiContentObjBean objBean = changeObjMap.get(copyBean.getAttrKey());
                // When a change map exists but has no entry for this key, changed is set to null;
                // with no change map at all, setChanged is not called.
                copyBean.setChanged(objBean == null ? null : objBean.isChanged());
            }
            recordDetailBeans.add(copyBean);
        });
        if (CollectionUtils.isNotEmpty(recordDetailBeans)) {
            Collections.sort(recordDetailBeans, new KpiAttrComparator());
        }
        return recordDetailBeans;
    }

    private List<Map<String, KpiContentObjBean>> getObjectDataChangeList() {
        List<Map<String, KpiContentObjBean>> list = null;
        // Change data is read only when the flag is set, the text is non-blank and the type is
        // object_gapfill; in every other case the result is null.
        if (isChanged
                && !StringUtils.isTrimEmpty(changeContent)
                && KpiContentType.object_gapfill.name().equals(contentType)) {
            try {
                if (!"[]".equals(changeContent) && !"[{}]".equals(changeContent)) {
                    list = GsonConvert.fromJson(changeContent, new TypeToken<List<Map<String, KpiContentObjBean>>>() {
                    }.getType());
                }
            } catch (Exception e) {
            }
        }
        return list;
    }


    // 多选和单选
    public static void processContentOption(KpiContentBean kpiContentBean) {
        // Changes the cached option beans from getContentOptionList in place, matching saved and
        // changed entries by option text. Options with no saved match keep their current choose
        // and remark state. Running it again applies the same values again.
        List<KpiContentOptionBean> contentOptions = kpiContentBean.getContentOptionList();
        if (CollectionUtils.isEmpty(contentOptions)) {
            return;
        }
        // Both maps are keyed by text, so when the JSON has duplicate texts, the last entry wins.
        Map<String, KpiContentOptionBean> objMap = kpiContentBean.getOptionDataList();
        Map<String, KpiContentOptionBean> changeObjMap = kpiContentBean.getOptionDataChangeList();
        contentOptions.stream().forEach(bean -> {
            if (MapUtils.isNotEmpty(objMap)) {
                KpiContentOptionBean optionBean = objMap.get(bean.getText());
                if (optionBean != null) {
                    bean.setChoose(optionBean.isChoose());
                    bean.setRemarkContent(optionBean.getRemarkContent());
                }
            }

            if (MapUtils.isNotEmpty(changeObjMap)) {
                KpiContentOptionBean optionBean = changeObjMap.get(bean.getText());
                // The boxed change flag counts as false when null, and when a change map exists,
                // every option gets an explicit true or false.
                bean.setChanged(optionBean != null && optionBean.isChanged() != null && optionBean.isChanged() == true);
            }
        });
    }

    /**
     * Serialises the current option beans, including choices applied by processContentOption.
     * Example: option "A" chosen with no remark gives {"text":"A","isChoose":"true"}, with the
     * flag stored as a string. Each map always has both keys, so the filter never drops one; null
     * comes back only when there are no options.
     */
    public String toOptionDatas() {
        List<KpiContentOptionBean> contentOptions = getContentOptionList();
        if (CollectionUtils.isEmpty(contentOptions)) {
            return null;
        }
        List<Map<String, String>> tranList = contentOptions.stream().map(bean -> {
            Map<String, String> map = new HashMap<>();
            map.put("text", bean.getText());
            map.put("isChoose", String.valueOf(bean.isChoose()));
            if (!StringUtils.isTrimEmpty(bean.getRemarkContent())) {
                map.put("remarkContent", bean.getRemarkContent());
            }
            return map;
        }).filter(map -> MapUtils.isNotEmpty(map)).collect(Collectors.toList());

        return !CollectionUtils.isEmpty(tranList) ? GsonConvert.toJson(tranList) : null;
    }

    /**
     * Blank, unparseable or empty optionData gives null; entries with null text are skipped.
     */
    private Map<String, KpiContentOptionBean> getOptionDataList() {
        if (StringUtils.isTrimEmpty(optionData)) {
            return null;
        }
        List<KpiContentOptionBean> savedOptionList = null;
        try {
            savedOptionList = GsonConvert.fromJson(optionData, new TypeToken<List<KpiContentOptionBean>>() {
            }.getType());
        } catch (Exception e) {
        }
        if (CollectionUtils.isEmpty(savedOptionList)) {
            return null;
        }
        HashMap<String, KpiContentOptionBean> optMap = new HashMap<>();
        savedOptionList.stream().forEach(bean -> {
            if (bean.getText() == null) {
                return;
            }
            optMap.put(bean.getText(), bean);
        });

        return optMap;
    }

    /**
     * Same shape as getOptionDataList but reads changeContent, and only when isChanged is set and
     * isOptionContent accepts the content type.
     */
    private Map<String, KpiContentOptionBean> getOptionDataChangeList() {
        Map<String, KpiContentOptionBean> optMap = null;
        if (isChanged
                && !StringUtils.isTrimEmpty(changeContent)
                && KpiContentType.isOptionContent(contentType)) {
            List<KpiContentOptionBean> list = null;
            try {
                list = GsonConvert.fromJson(changeContent, new TypeToken<List<KpiContentOptionBean>>() {
                }.getType());
            } catch (Exception e) {
            }
            if (CollectionUtils.isEmpty(list)) {
                return null;
            }
            optMap = new HashMap<>();
            // optMap is assigned twice, so the lambda needs this effectively final alias to fill
            // it.
            Map<String, KpiContentOptionBean> realOptMap = optMap;
            list.stream().forEach(bean -> {
                if (bean.getText() == null) {
                    return;
                }
                realOptMap.put(bean.getText(), bean);
            });
        }
        return optMap;
    }

    /**
     * Parses contentOption on first use and caches it; choices set on the returned beans live only
     * in this list. While the cache is null or empty, each call parses again, and a parse failure
     * returns whatever the field already held.
     */
    public List<KpiContentOptionBean> getContentOptionList() {
        if (CollectionUtils.isNotEmpty(contentOptionList)) {
            return contentOptionList;
        }
        try {
            contentOptionList = GsonConvert.fromJson(contentOption, new TypeToken<List<KpiContentOptionBean>>() {
            }.getType());
        } catch (Exception e) {
        }

        return contentOptionList;
    }

    /**
     * Null when there are no options; otherwise a new list of only the options whose hasValue is
     * true, which may be empty.
     */
    public List<KpiContentOptionBean> getAnsweredContentOptionList() {
        if (CollectionUtils.isEmpty(getContentOptionList())) {
            return null;
        }
        List<KpiContentOptionBean> answerContentOptions = getContentOptionList().stream().filter(KpiContentOptionBean::hasValue).collect(Collectors.toList());
        return answerContentOptions;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.itemId);
        dest.writeString(this.subjectId);
        dest.writeString(this.libraryItemId);
        dest.writeString(this.libraryContentId);
        dest.writeByte(this.isRequired ? (byte) 1 : (byte) 0);
        dest.writeString(this.scoreType);
        dest.writeString(this.contentDesc);
        dest.writeString(this.contentNote);
        dest.writeString(this.contentType);
        dest.writeString(this.contentOption);
        dest.writeString(this.optionData);
        dest.writeByte(this.isObjectArr ? (byte) 1 : (byte) 0);
        dest.writeString(this.objectData);
        dest.writeTypedList(this.attrList);
        dest.writeTypedList(this.contentOptionList);
        dest.writeByte(this.isChanged ? (byte) 1 : (byte) 0);
        dest.writeString(this.changeContent);
        dest.writeParcelable(this.scoreDetail, flags);
        dest.writeString(this.contentNo);
        dest.writeString(this.content);
        // The reading side fills a fresh ArrayList, so a received bean's event list is a list
        // object rather than null.
        dest.writeList(this.dishonestEventModelList);
        dest.writeByte(this.isShowMsgTips ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites every field of an existing instance in the same order as the constructor; a field
     * added to writeToParcel must be read here as well.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.itemId = source.readString();
        this.subjectId = source.readString();
        this.libraryItemId = source.readString();
        this.libraryContentId = source.readString();
        this.isRequired = source.readByte() != 0;
        this.scoreType = source.readString();
        this.contentDesc = source.readString();
        this.contentNote = source.readString();
        this.contentType = source.readString();
        this.contentOption = source.readString();
        this.optionData = source.readString();
        this.isObjectArr = source.readByte() != 0;
        this.objectData = source.readString();
        this.attrList = source.createTypedArrayList(KpiAttrBean.CREATOR);
        this.contentOptionList = source.createTypedArrayList(KpiContentOptionBean.CREATOR);
        this.isChanged = source.readByte() != 0;
        this.changeContent = source.readString();
        this.scoreDetail = source.readParcelable(KpiContentScoreBean.class.getClassLoader());
        this.contentNo = source.readString();
        this.content = source.readString();
        this.dishonestEventModelList = new ArrayList<DishonestEventBean>();
        source.readList(this.dishonestEventModelList, DishonestEventBean.class.getClassLoader());
        this.isShowMsgTips = source.readByte() != 0;
    }

    public KpiContentBean() {
    }

    /**
     * Reads in exactly writeToParcel's order; a mismatch would shift every later field.
     */
    protected KpiContentBean(Parcel in) {
        this.id = in.readString();
        this.itemId = in.readString();
        this.subjectId = in.readString();
        this.libraryItemId = in.readString();
        this.libraryContentId = in.readString();
        this.isRequired = in.readByte() != 0;
        this.scoreType = in.readString();
        this.contentDesc = in.readString();
        this.contentNote = in.readString();
        this.contentType = in.readString();
        this.contentOption = in.readString();
        this.optionData = in.readString();
        this.isObjectArr = in.readByte() != 0;
        this.objectData = in.readString();
        this.attrList = in.createTypedArrayList(KpiAttrBean.CREATOR);
        this.contentOptionList = in.createTypedArrayList(KpiContentOptionBean.CREATOR);
        this.isChanged = in.readByte() != 0;
        this.changeContent = in.readString();
        this.scoreDetail = in.readParcelable(KpiContentScoreBean.class.getClassLoader());
        this.contentNo = in.readString();
        this.content = in.readString();
        this.dishonestEventModelList = new ArrayList<DishonestEventBean>();
        in.readList(this.dishonestEventModelList, DishonestEventBean.class.getClassLoader());
        this.isShowMsgTips = in.readByte() != 0;
    }

    /**
     * Parcel creation goes through the protected constructor.
     */
    public static final Parcelable.Creator<KpiContentBean> CREATOR = new Parcelable.Creator<KpiContentBean>() {
        @Override
        public KpiContentBean createFromParcel(Parcel source) {
            return new KpiContentBean(source);
        }

        @Override
        public KpiContentBean[] newArray(int size) {
            return new KpiContentBean[size];
        }
    };

    /**
     * The template that every parsed object row is built from.
     */
    public List<KpiAttrBean> getAttrList() {
        return attrList;
    }

    public String getChangeContent() {
        return changeContent;
    }

    public String getContent() {
        return content;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public String getContentNo() {
        return contentNo;
    }

    public String getContentNote() {
        return contentNote;
    }

    public String getContentOption() {
        return contentOption;
    }

    public String getContentType() {
        return contentType;
    }

    public List<DishonestEventBean> getDishonestEventModelList() {
        return dishonestEventModelList;
    }


    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public String getLibraryContentId() {
        return libraryContentId;
    }

    public String getLibraryItemId() {
        return libraryItemId;
    }

    /**
     * The raw JSON last stored, including auto-calculated fields; use toObjectDatas() for the
     * trimmed form.
     */
    public String getObjectData() {
        return objectData;
    }

    public String getOptionData() {
        return optionData;
    }

    public KpiContentScoreBean getScoreDetail() {
        return scoreDetail;
    }

    public String getScoreType() {
        return scoreType;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public boolean isChanged() {
        return isChanged;
    }

    public boolean isObjectArr() {
        return isObjectArr;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public boolean isShowMsgTips() {
        return isShowMsgTips;
    }

    /**
     * Replacing the template changes how every later parse lays out rows, since rows are rebuilt
     * from it each time.
     */
    public void setAttrList(List<KpiAttrBean> attrList) {
        this.attrList = attrList;
    }

    public void setChangeContent(String changeContent) {
        this.changeContent = changeContent;
    }

    /**
     * This flag decides whether changeContent is read at all by the change parsers.
     */
    public void setChanged(boolean changed) {
        isChanged = changed;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }

    public void setContentNo(String contentNo) {
        this.contentNo = contentNo;
    }

    public void setContentNote(String contentNote) {
        this.contentNote = contentNote;
    }

    /**
     * contentOptionList stays cached, so a new value here is not parsed while the cached list is
     * non-empty.
     */
    public void setContentOption(String contentOption) {
        this.contentOption = contentOption;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDishonestEventModelList(List<DishonestEventBean> dishonestEventModelList) {
        this.dishonestEventModelList = dishonestEventModelList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setLibraryContentId(String libraryContentId) {
        this.libraryContentId = libraryContentId;
    }

    public void setLibraryItemId(String libraryItemId) {
        this.libraryItemId = libraryItemId;
    }

    public void setObjectArr(boolean objectArr) {
        isObjectArr = objectArr;
    }

    /**
     * Nothing derived from objectData is cached, so the next getObjectDataList call reflects this
     * value.
     */
    public void setObjectData(String objectData) {
        this.objectData = objectData;
    }

    public void setOptionData(String optionData) {
        this.optionData = optionData;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public void setScoreDetail(KpiContentScoreBean scoreDetail) {
        this.scoreDetail = scoreDetail;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    public void setShowMsgTips(boolean showMsgTips) {
        isShowMsgTips = showMsgTips;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
