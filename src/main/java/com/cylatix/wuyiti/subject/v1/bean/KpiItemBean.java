/*
 * Represents one second-level check item: its identifiers, stem text, custom content, remark and
 * picture, required and completed flags, content entries, marks and final score. Summary methods
 * read the content list: getNegativeScore adds up deductions, while isHasContentFilled and
 * getRealCompleted decide whether the item is filled in. Custom items always count as filled. The
 * list getters create an empty list on first call so callers can add to it. All fields cross a
 * Parcel in one fixed order, with both lists written as typed lists and rebuilt through their
 * element creators.
 */
package com.cylatix.wuyiti.subject.v1.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cylatix.wuyiti.common.bean.subject.KpiMarkBean;

import core.colin.basic.utils.listener.IPageTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题检查二级目录
 **/
public class KpiItemBean implements IPageTitle, Parcelable {

    /**
     * 专题id
     */
    private String subjectId;
    /**
     * 类型id
     */
    private String typeId;
    /**
     * 唯一标识
     */
    private String id;
    /**
     * 标题内容
     */
    private String kpiStem;
    /**
     * 是否为自定义类型
     */
    private Boolean isCustom;
    /**
     * 自定义类型内容
     */
    private String customContent;
    /**
     * 备注
     */
    private String remark;
    /**
     * 图片地址
     */
    private String picUrl;
    /**
     * 是否必填项
     */
    private boolean isRequired;

    /**
     * 是否完成填写
     */
    private boolean isCompleted;

    /**
     * 检查表内容
     */
    private List<KpiContentBean> contentList;

    /**
     * 标记列表
     */
    private List<KpiMarkBean> markList;

    /**
     * 最终得分
     */
    private float finalScore;

    /**
     * 是否为底部条目
     */
    private boolean isFooter;

    /**
     * Returns the stem as the page title that IPageTitle requires.
     */
    @Override
    public String getPageTitle() {
        return this.kpiStem;
    }

    /**
     * 获取降分
     */
    public double getNegativeScore() {
        // A null or empty list gives 0. Otherwise only entries whose isNegativeContent is true add
        // their getNegativeScore; for example deductions of 2 and 1.5 plus one non-negative entry
        // give 3.5.
        if (CollectionUtils.isEmpty(contentList)) {
            return 0;
        }
        return contentList.stream().filter(KpiContentBean::isNegativeContent).mapToDouble(KpiContentBean::getNegativeScore).sum();
    }

    /**
     * 是否是自定义类型
     */
    public boolean isCustomType() {
        // isCustom is boxed, so null counts as not custom instead of failing when it is unboxed.
        return isCustom != null && isCustom;
    }

    /**
     * 获取标注数量
     */
    public int getMarkCount() {
        // CollectionUtils.size gives 0 for a null list, so this works before markList is ever set.
        return CollectionUtils.size(markList);
    }

    /**
     * 校验结果项是否有数值，无值为无效的
     */
    public boolean isHasContentFilled() {
        // Custom items are reported as filled without looking at contentList.
        if (isCustomType()) {
            return true;
        }
        // Otherwise at least one entry must report filled content when asked with true; a null or
        // empty list means not filled.
        return !CollectionUtils.isEmpty(contentList) && contentList.stream().anyMatch(bean -> bean.isHasContentFilled(true));
    }

    /**
     * 获取真实的完成情况
     * @see com.cylatix.wuyiti.subject.v1.bean.KpiContentBean#isHasContentFilled(boolean)
     */
    public boolean getRealCompleted() {
        if (isCustomType()) {
            return true;
        }

        // Unlike isHasContentFilled, an item with no content entries counts as completed here. The
        // two methods therefore differ only when contentList is null or empty.
        if (CollectionUtils.isEmpty(contentList)) {
            return true;
        }
        return contentList.stream().anyMatch(bean -> bean.isHasContentFilled(true));
    }

    /**
     * 是否有备注
     */
    public boolean hasRemark() {
        // A remark exists if either the remark text or the picture address has non-whitespace
        // content.
        return !StringUtils.isTrimEmpty(remark) || !StringUtils.isTrimEmpty(picUrl);
    }

    /**
     * Creates and stores an empty list when none is set, so the returned list is the field itself
     * and additions stay in this item.
     */
    public List<KpiContentBean> getContentList() {
        if (contentList == null) {
            contentList = new ArrayList<>();
        }

        return contentList;
    }

    /**
     * Same lazy creation as getContentList, so marks added to the returned list stay in this item.
     */
    public List<KpiMarkBean> getMarkList() {
        if (markList == null) {
            markList = new ArrayList<>();
        }

        return markList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subjectId);
        dest.writeString(this.typeId);
        dest.writeString(this.id);
        dest.writeString(this.kpiStem);
        // isCustom is written with writeValue to keep null; the primitive flags below go as single
        // bytes.
        dest.writeValue(this.isCustom);
        dest.writeString(this.customContent);
        dest.writeString(this.remark);
        dest.writeString(this.picUrl);
        dest.writeByte(this.isRequired ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCompleted ? (byte) 1 : (byte) 0);
        // A typed list written as null is read back as null by createTypedArrayList, so an absent
        // list stays absent after a parcel round trip.
        dest.writeTypedList(this.contentList);
        dest.writeTypedList(this.markList);
        dest.writeFloat(this.finalScore);
        dest.writeByte(this.isFooter ? (byte) 1 : (byte) 0);
    }

    /**
     * Replaces every field in place, including both lists, following the write order exactly.
     */
    public void readFromParcel(Parcel source) {
        this.subjectId = source.readString();
        this.typeId = source.readString();
        this.id = source.readString();
        this.kpiStem = source.readString();
        this.isCustom = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.customContent = source.readString();
        this.remark = source.readString();
        this.picUrl = source.readString();
        this.isRequired = source.readByte() != 0;
        this.isCompleted = source.readByte() != 0;
        this.contentList = source.createTypedArrayList(KpiContentBean.CREATOR);
        this.markList = source.createTypedArrayList(KpiMarkBean.CREATOR);
        this.finalScore = source.readFloat();
        this.isFooter = source.readByte() != 0;
    }

    public KpiItemBean() {
        isFooter = false;
    }

    protected KpiItemBean(Parcel in) {
        this.subjectId = in.readString();
        this.typeId = in.readString();
        this.id = in.readString();
        this.kpiStem = in.readString();
        this.isCustom = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.customContent = in.readString();
        this.remark = in.readString();
        this.picUrl = in.readString();
        this.isRequired = in.readByte() != 0;
        this.isCompleted = in.readByte() != 0;
        this.contentList = in.createTypedArrayList(KpiContentBean.CREATOR);
        this.markList = in.createTypedArrayList(KpiMarkBean.CREATOR);
        this.finalScore = in.readFloat();
        this.isFooter = in.readByte() != 0;
    }

    public static final Parcelable.Creator<KpiItemBean> CREATOR = new Parcelable.Creator<KpiItemBean>() {
        @Override
        public KpiItemBean createFromParcel(Parcel source) {
            return new KpiItemBean(source);
        }

        @Override
        public KpiItemBean[] newArray(int size) {
            return new KpiItemBean[size];
        }
    };

    public String getCustomContent() {
        return customContent;
    }

    public float getFinalScore() {
        return finalScore;
    }

    public String getId() {
        return id;
    }

    public String getKpiStem() {
        return kpiStem;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTypeId() {
        return typeId;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public Boolean isCustom() {
        return isCustom;
    }

    public boolean isFooter() {
        return isFooter;
    }

    public boolean isRequired() {
        return isRequired;
    }

    /**
     * Sets the stored flag only; getRealCompleted derives completion from the content entries and
     * ignores this value.
     */
    public void setCompleted(boolean completed) {
        this.isCompleted = completed;
    }

    public void setContentList(List<KpiContentBean> contentList) {
        this.contentList = contentList;
    }

    public void setCustom(Boolean custom) {
        this.isCustom = custom;
    }

    public void setCustomContent(String customContent) {
        this.customContent = customContent;
    }

    public void setFinalScore(float finalScore) {
        this.finalScore = finalScore;
    }

    public void setFooter(boolean footer) {
        isFooter = footer;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKpiStem(String kpiStem) {
        this.kpiStem = kpiStem;
    }

    public void setMarkList(List<KpiMarkBean> markList) {
        this.markList = markList;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequired(boolean required) {
        this.isRequired = required;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
