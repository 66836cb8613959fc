/*
 * Holds the counts for one statistics dimension (total, completed, mark and marked-item numbers)
 * with its child type entries, and serves as an expandable node in the multi-layout list.
 * getChildNode copies the KpiTypeBean children into a fresh BaseNode list on every call, so the
 * adapter reaches the rows under this dimension through it. Fields and children cross a Parcel in
 * one fixed order.
 */
package com.cylatix.wuyiti.subject.v1.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 概况统计，多布局的抽象实体
 **/
public class KpiStatisticsBean extends BaseExpandNode implements Parcelable {

    /**
     * KpiStatisticsCountBean compares this key with KpiDimension constant names to leave some
     * dimensions out of its totals.
     */
    private String dimension;
    private String dimensionName;
    private int totalNum;
    private int completedNum;
    private int markNum;
    private int markItemNum;

    /**
     * May be null; getChildNode treats null and empty the same way.
     */
    private List<KpiTypeBean> children;

    public KpiStatisticsBean() {
    }

    /**
     * Builds a new list on each call, so adding to the result does not change children. Null or
     * empty children give an empty list, never null.
     */
    @Override
    public List<BaseNode> getChildNode() {
        List<BaseNode> childNode = new ArrayList<>();
        if (children != null && !children.isEmpty()) {
            childNode.addAll(children);
        }
        return childNode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dimension);
        dest.writeString(this.dimensionName);
        dest.writeInt(this.totalNum);
        dest.writeInt(this.completedNum);
        dest.writeInt(this.markNum);
        dest.writeInt(this.markItemNum);
        // Children go out as a typed list and come back through KpiTypeBean.CREATOR, so a null
        // list stays null.
        dest.writeTypedList(this.children);
    }

    /**
     * Overwrites this instance in the same order writeToParcel used; the children list is
     * replaced, not merged.
     */
    public void readFromParcel(Parcel source) {
        this.dimension = source.readString();
        this.dimensionName = source.readString();
        this.totalNum = source.readInt();
        this.completedNum = source.readInt();
        this.markNum = source.readInt();
        this.markItemNum = source.readInt();
        this.children = source.createTypedArrayList(KpiTypeBean.CREATOR);
    }

    protected KpiStatisticsBean(Parcel in) {
        this.dimension = in.readString();
        this.dimensionName = in.readString();
        this.totalNum = in.readInt();
        this.completedNum = in.readInt();
        this.markNum = in.readInt();
        this.markItemNum = in.readInt();
        this.children = in.createTypedArrayList(KpiTypeBean.CREATOR);
    }

    public static final Parcelable.Creator<KpiStatisticsBean> CREATOR = new Parcelable.Creator<KpiStatisticsBean>() {
        @Override
        public KpiStatisticsBean createFromParcel(Parcel source) {
            return new KpiStatisticsBean(source);
        }

        @Override
        public KpiStatisticsBean[] newArray(int size) {
            return new KpiStatisticsBean[size];
        }
    };

    /**
     * Returns the stored list itself, which may be null, unlike getChildNode.
     */
    public List<KpiTypeBean> getChildren() {
        return children;
    }

    public int getCompletedNum() {
        return completedNum;
    }

    public String getDimension() {
        return dimension;
    }

    public String getDimensionName() {
        return dimensionName;
    }

    public int getMarkItemNum() {
        return markItemNum;
    }

    public int getMarkNum() {
        return markNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setChildren(List<KpiTypeBean> children) {
        this.children = children;
    }

    public void setCompletedNum(int completedNum) {
        this.completedNum = completedNum;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public void setDimensionName(String dimensionName) {
        this.dimensionName = dimensionName;
    }

    public void setMarkItemNum(int markItemNum) {
        this.markItemNum = markItemNum;
    }

    public void setMarkNum(int markNum) {
        this.markNum = markNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
