package com.cylatix.wuyiti.common.bean.subject;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.cylatix.wuyiti.common.enums.subject.ResidenceStatus;

/**
 * Household member record. personId and the inherited id are kept as fallbacks for each other.
 */
public class MemberBean extends MemberInfoBean {

    // id=人口id
    private String personId;
    // 户籍id
    private String subjectId;
    // 是否户主
    private boolean isOwner = false;
    // 户主关系
    private String ownerRelType;
    // 居住状态
    private String residenceStatus;
    // 农户属性
    private String farmerAttr;
    // 监测类型
    private String monitorType;

    public MemberBean() {

    }

    @Override
    public String getId() {
        // The inherited id wins when non-empty; otherwise personId is used. For example, id ""
        // with personId "p1" returns "p1".
        return StringUtils.isEmpty(super.getId()) ? this.personId : super.getId();
    }

    public boolean isResidenceIn() {
        // True only when residenceStatus equals the status of ResidenceStatus.in. A null status
        // gives false.
        return ResidenceStatus.in.getStatus().equals(residenceStatus);
    }

    public String getPersonId() {
        // The reverse fallback to getId: an empty personId returns the inherited id.
        return StringUtils.isEmpty(this.personId) ? this.id : this.personId;
    }

    public void setPersonId(String personId) {
        // Sets both fields so getId and getPersonId agree afterwards.
        this.personId = personId;
        this.id = personId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public String getOwnerRelType() {
        return ownerRelType;
    }

    public void setOwnerRelType(String ownerRelType) {
        this.ownerRelType = ownerRelType;
    }

    public String getResidenceStatus() {
        return residenceStatus;
    }

    public void setResidenceStatus(String residenceStatus) {
        this.residenceStatus = residenceStatus;
    }

    public String getFarmerAttr() {
        return farmerAttr;
    }

    public void setFarmerAttr(String farmerAttr) {
        this.farmerAttr = farmerAttr;
    }

    public String getMonitorType() {
        return monitorType;
    }

    public void setMonitorType(String monitorType) {
        this.monitorType = monitorType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields come first in the parcel. The fields below follow in a fixed order
        // that both readers repeat.
        super.writeToParcel(dest, flags);
        dest.writeString(this.personId);
        dest.writeString(this.subjectId);
        // The boolean is stored as one byte, 1 or 0. Any nonzero byte reads back as true.
        dest.writeByte(this.isOwner ? (byte) 1 : (byte) 0);
        dest.writeString(this.ownerRelType);
        dest.writeString(this.residenceStatus);
        dest.writeString(this.farmerAttr);
        dest.writeString(this.monitorType);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Must read the superclass part first so the reads below line up with writeToParcel.
        super.readFromParcel(source);
        this.personId = source.readString();
        this.subjectId = source.readString();
        this.isOwner = source.readByte() != 0;
        this.ownerRelType = source.readString();
        this.residenceStatus = source.readString();
        this.farmerAttr = source.readString();
        this.monitorType = source.readString();
    }

    protected MemberBean(Parcel in) {
        // Consumes the superclass part of the parcel before this class's seven fields.
        super(in);
        this.personId = in.readString();
        this.subjectId = in.readString();
        this.isOwner = in.readByte() != 0;
        this.ownerRelType = in.readString();
        this.residenceStatus = in.readString();
        this.farmerAttr = in.readString();
        this.monitorType = in.readString();
    }

    public static final Parcelable.Creator<MemberBean> CREATOR = new Parcelable.Creator<MemberBean>() {
        @Override
        public MemberBean createFromParcel(Parcel source) {
            return new MemberBean(source);
        }

        @Override
        public MemberBean[] newArray(int size) {
            return new MemberBean[size];
        }
    };
}
