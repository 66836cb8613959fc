/*
 * Defines a group node for an expandable tree list from the BaseRecyclerViewAdapterHelper library.
 * It holds a group name and a list of child nodes, and getChildNode hands that same list to the
 * adapter so expanding the group shows the children. It is also Parcelable: it writes the name and
 * then the child list, and readFromParcel and the Parcel constructor read them back in that order.
 */
package com.cylatix.wuyiti.common.bean.subject;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class KpiMemberGroupBean extends BaseExpandNode implements Parcelable {
    private String groupName;
    private List<BaseNode> children;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<BaseNode> getChildren() {
        return children;
    }

    public void setChildren(List<BaseNode> children) {
        this.children = children;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returns the same list object as getChildren, so changes made through either one are seen
        // by the adapter; it is null on a bean built with the no-arg constructor until setChildren
        // is called.
        return children;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupName);
        // writeList writes each element by its runtime type, so every child must be of a type a
        // Parcel can write.
        dest.writeList(this.children);
    }

    public void readFromParcel(Parcel source) {
        this.groupName = source.readString();
        this.children = new ArrayList<BaseNode>();
        // Starts from a new empty list so children is never null after reading; elements are
        // loaded with the class loader of BaseNode.
        source.readList(this.children, BaseNode.class.getClassLoader());
    }

    public KpiMemberGroupBean() {
    }

    protected KpiMemberGroupBean(Parcel in) {
        this.groupName = in.readString();
        this.children = new ArrayList<BaseNode>();
        in.readList(this.children, BaseNode.class.getClassLoader());
    }

    public static final Creator<KpiMemberGroupBean> CREATOR = new Creator<KpiMemberGroupBean>() {
        @Override
        public KpiMemberGroupBean createFromParcel(Parcel source) {
            return new KpiMemberGroupBean(source);
        }

        @Override
        public KpiMemberGroupBean[] newArray(int size) {
            return new KpiMemberGroupBean[size];
        }
    };
}
