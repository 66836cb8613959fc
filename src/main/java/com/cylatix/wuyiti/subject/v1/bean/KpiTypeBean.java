/*
 * Holds one KPI dimension type and its list of KpiItemBean entries, computes counts and scores
 * from those entries, and travels between Android components as a Parcelable. Every aggregate
 * method returns 0 when itemList is null or empty, and otherwise streams over the items. The mark
 * counters skip null items. The "real" counters drop footer items and can also filter on the
 * custom flag. writeToParcel, readFromParcel and the Parcel constructor must read and write the
 * fields in the same order, or every field after the first mismatch is read wrongly.
 */
package com.cylatix.wuyiti.subject.v1.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @description 指标类型
 */
public class KpiTypeBean extends BaseExpandNode implements Parcelable {
    private String subjectId;
    private String id;
    private String kpiDimensionType;
    private String typeName;
    private Boolean isCustom;//是否自定义指标
    private String customContent;
    private String remark;
    private String picUrl;
    private Boolean hasSubitem;//是否有子项
    /**
     * Stored values that only change through setters or a parcel; they are kept apart from the
     * counts that getRealCompletedItemNum and getRealItemNum compute from itemList.
     */
    private int completedItemNum;
    private int itemNum;
    private List<KpiItemBean> itemList;
    private float finalScore;//维度分数
    private String flowNum;//流程ID

    //计算负分分数总和
    public double getNegativeScore(){
        // A null or empty item list counts as no negative score at all.
        if(CollectionUtils.isEmpty(itemList)) return 0D;
        return itemList.stream().mapToDouble(e->e.getNegativeScore()).sum();
    }
    /**
     * Sums getHasMarkItemCount over every type and skips null entries; for example, types with 2
     * and 3 marked items give 5, and a null or empty list gives 0.
     */
    public static int getHasMarkItemNum(List<KpiTypeBean> list){
        if(CollectionUtils.isEmpty(list)) return 0;
        return list.stream().filter(Objects::nonNull).mapToInt(a->a.getHasMarkItemCount()).sum();
    }

    /**
     * Counts items, not marks: items with mark counts 0, 2 and 1 give 2 here, while getMarkCount
     * gives 3.
     */
    public int getHasMarkItemCount(){
        if(CollectionUtils.isEmpty(itemList)) return 0;
        return (int)itemList.stream().filter(it->(it!=null&&it.getMarkCount()>0)).count();
    }
    public int getMarkCount(){
        if(CollectionUtils.isEmpty(itemList)) return 0;
        return itemList.stream().filter(Objects::nonNull).mapToInt(it->it.getMarkCount()).sum();
    }
    /**
     * A null customFlag counts every non-footer item, and true or false keeps only items whose
     * isCustomType matches. With items A (custom, completed), B (not custom, completed) and C
     * (footer): null gives 2, true gives 1 and false gives 1. Unlike the mark counters, this does
     * not skip null items.
     */
    public int getRealCompletedItemNum(Boolean customFlag) {
        if (CollectionUtils.isEmpty(itemList)) return 0;
        return (int) itemList.stream()
                .filter(t -> !t.isFooter())
                .filter(t -> (customFlag == null || customFlag == t.isCustomType()))
                .filter(KpiItemBean::getRealCompleted)
                .count();
    }

    /**
     * Uses the same footer and customFlag filters as getRealCompletedItemNum, so the two results
     * form a matching completed/total pair.
     */
    public int getRealItemNum(Boolean customFlag) {
        if (CollectionUtils.isEmpty(itemList)) return 0;
        return (int) itemList.stream()
                .filter(it -> !it.isFooter())
                .filter(t -> (customFlag == null || customFlag == t.isCustomType()))
                .count();
    }

    /**
     * True when either the remark or the picture URL has non-blank text; text made only of
     * whitespace counts as empty.
     */
    public boolean hasRemark() {
        return !StringUtils.isTrimEmpty(remark) || !StringUtils.isTrimEmpty(picUrl);
    }

    /**
     * A null isCustom is read as false, so callers get a plain boolean without risking a null
     * unboxing.
     */
    public boolean isCustomType() {
        Boolean custom = this.isCustom;
        return custom != null && custom;
    }

    public boolean isHasSubitem() {
        Boolean hasSubItem = hasSubitem;
        return hasSubItem != null && hasSubItem;
    }
    /**
     * Lazily swaps a null list for an empty one so callers can add to it. After this call a parcel
     * writes an empty list rather than null, and it reads back as empty.
     */
    public List<KpiItemBean> getItemList() {
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        return itemList;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Boolean fields go through writeValue so that null survives the round trip. The field
     * order here is the contract that readFromParcel and the Parcel constructor read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subjectId);
        dest.writeString(this.id);
        dest.writeString(this.kpiDimensionType);
        dest.writeString(this.typeName);
        dest.writeValue(this.isCustom);
        dest.writeString(this.customContent);
        dest.writeString(this.remark);
        dest.writeString(this.picUrl);
        dest.writeValue(this.hasSubitem);
        dest.writeInt(this.completedItemNum);
        dest.writeInt(this.itemNum);
        dest.writeTypedList(this.itemList);
        dest.writeFloat(this.finalScore);
        dest.writeString(this.flowNum);
    }

    /**
     * Mirrors writeToParcel field by field to refill an existing instance.
     */
    public void readFromParcel(Parcel source) {
        this.subjectId = source.readString();
        this.id = source.readString();
        this.kpiDimensionType = source.readString();
        this.typeName = source.readString();
        this.isCustom = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.customContent = source.readString();
        this.remark = source.readString();
        this.picUrl = source.readString();
        this.hasSubitem = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.completedItemNum = source.readInt();
        this.itemNum = source.readInt();
        this.itemList = source.createTypedArrayList(KpiItemBean.CREATOR);
        this.finalScore = source.readFloat();
        this.flowNum = source.readString();
    }

    public KpiTypeBean() {
    }

    /**
     * Used by CREATOR; its reading sequence must stay identical to readFromParcel.
     */
    protected KpiTypeBean(Parcel in) {
        this.subjectId = in.readString();
        this.id = in.readString();
        this.kpiDimensionType = in.readString();
        this.typeName = in.readString();
        this.isCustom = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.customContent = in.readString();
        this.remark = in.readString();
        this.picUrl = in.readString();
        this.hasSubitem = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.completedItemNum = in.readInt();
        this.itemNum = in.readInt();
        // Items are rebuilt with KpiItemBean.CREATOR, which matches the writeTypedList call in
        // writeToParcel.
        this.itemList = in.createTypedArrayList(KpiItemBean.CREATOR);
        this.finalScore = in.readFloat();
        this.flowNum = in.readString();
    }

    public static final Parcelable.Creator<KpiTypeBean> CREATOR = new Parcelable.Creator<KpiTypeBean>() {
        @Override
        public KpiTypeBean createFromParcel(Parcel source) {
            return new KpiTypeBean(source);
        }

        @Override
        public KpiTypeBean[] newArray(int size) {
            return new KpiTypeBean[size];
        }
    };

    public int getCompletedItemNum() {
        return completedItemNum;
    }

    public String getCustomContent() {
        return customContent;
    }

    public float getFinalScore() {
        return finalScore;
    }

    public void setFinalScore(float finalScore) {
        this.finalScore = finalScore;
    }

    public String getFlowNum() {
        return flowNum;
    }

    public void setFlowNum(String flowNum) {
        this.flowNum = flowNum;
    }

    public String getId() {
        return id;
    }

    public int getItemNum() {
        return itemNum;
    }

    public String getKpiDimensionType() {
        return kpiDimensionType;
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

    public String getTypeName() {
        return typeName;
    }

    public Boolean isCustom() {
        return isCustom;
    }

    public void setCompletedItemNum(int completedItemNum) {
        this.completedItemNum = completedItemNum;
    }

    public void setCustom(Boolean custom) {
        isCustom = custom;
    }

    public void setCustomContent(String customContent) {
        this.customContent = customContent;
    }

    public void setHasSubitem(Boolean hasSubitem) {
        this.hasSubitem = hasSubitem;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemList(List<KpiItemBean> itemList) {
        this.itemList = itemList;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public void setKpiDimensionType(String kpiDimensionType) {
        this.kpiDimensionType = kpiDimensionType;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
