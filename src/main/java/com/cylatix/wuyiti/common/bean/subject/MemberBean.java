/*
 * Models a household member record. On top of the personal data in MemberInfoBean it adds the
 * person id, household subject id, householder flag, relation to the householder, residence
 * status, farmer attribute, monitor type and a flag for the logged-in person. setPersonId keeps
 * personId and the inherited id in step, and getId and getPersonId each fall back to the other
 * when their own value is empty. toMemberBean fills the member from a looked-up MemberInfoBean,
 * toValueCopy carries over identity fields from an already saved member, and the check methods
 * decide whether the form is complete or has any input.
 */
package com.cylatix.wuyiti.common.bean.subject;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.cylatix.wuyiti.common.enums.subject.ResidenceStatus;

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
    // 是否为当前登录的人员本人
    private boolean isPerson = false;

    public MemberBean() {

    }

    @Override
    public String getId() {
        // Falls back to personId when the inherited id is null or empty; for example, id "" and
        // personId "p1" gives "p1".
        return StringUtils.isEmpty(super.getId()) ? this.personId : super.getId();
    }

    public boolean isResidenceIn() {
        // Compares against the status string of ResidenceStatus.in, so a null residenceStatus
        // gives false.
        return ResidenceStatus.in.getStatus().equals(residenceStatus);
    }

    public String getPersonId() {
        // Mirror of getId: returns the inherited id when personId is empty.
        return StringUtils.isEmpty(this.personId) ? this.id : this.personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
        // Writing both fields keeps getId and getPersonId consistent, whichever one is read.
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

    public boolean isPerson() {
        return isPerson;
    }

    public void setPerson(boolean person) {
        isPerson = person;
    }

    /**
     * 必填项是否已填写：姓名、身份证号；户主须选所在地区，非户主须填户主关系和居住状态；填了账号须填开户行
     */
    public boolean isAllMustFillComplete() {
        // Example: a non-owner with name and idCard set and ownerRelType "x" but a blank
        // residenceStatus gives false; an owner instead needs isRegionFilled to be true. A blank
        // account number passes its bank check, while a filled one needs the matching bank check
        // to pass.
        return !StringUtils.isTrimEmpty(name) && !StringUtils.isTrimEmpty(idCard)
                && (isOwner ? isRegionFilled() : !StringUtils.isTrimEmpty(ownerRelType) && !StringUtils.isTrimEmpty(residenceStatus))
                && (StringUtils.isTrimEmpty(getHnyktAccNo()) || isFillHnyktAccBank())
                && (StringUtils.isTrimEmpty(getSocialAccNo()) || isFillSocialAccBank());
    }

    /**
     * 是否有录入内容(id、姓名、身份证号任一不为空)
     */
    public boolean isValidFillOut() {
        // Strings holding only whitespace count as empty because isTrimEmpty is used; getId is
        // called, so a personId alone also counts as input.
        return !StringUtils.isTrimEmpty(getId()) || !StringUtils.isTrimEmpty(name) || !StringUtils.isTrimEmpty(idCard);
    }

    /**
     * 用查询到的人员信息覆盖成员信息(为null时不处理)
     */
    public void toMemberBean(MemberInfoBean info) {
        if (info == null) return;
        // Goes through setPersonId so that both id and personId take the looked-up id; subjectId,
        // isOwner, ownerRelType, residenceStatus, farmerAttr, monitorType and isPerson keep their
        // current values.
        setPersonId(info.getId());
        name = info.getName();
        idCard = info.getIdCard();
        provinceCode = info.getProvinceCode();
        cityCode = info.getCityCode();
        countyCode = info.getCountyCode();
        townCode = info.getTownCode();
        villageCode = info.getVillageCode();
        tunCode = info.getTunCode();
        regionAddr = info.getRegionAddr();
        idCardAddress = info.getIdCardAddress();
        mobile = info.getMobile();
        sex = info.getSex();
        birthday = info.getBirthday();
        nation = info.getNation();
        healthStatus = info.getHealthStatus();
        maritalStatus = info.getMaritalStatus();
        eduLevel = info.getEduLevel();
        currStudentStatus = info.getCurrStudentStatus();
        occupation = info.getOccupation();
        occupationDate = info.getOccupationDate();
        laborLevel = info.getLaborLevel();
        politicalStatus = info.getPoliticalStatus();
        familyAddr = info.getFamilyAddr();
        hnyktAccNo = info.getHnyktAccNo();
        hnyktAccBank = info.getHnyktAccBank();
        hnyktAccBankRemark = info.getHnyktAccBankRemark();
        socialAccNo = info.getSocialAccNo();
        socialAccBank = info.getSocialAccBank();
        socialAccBankRemark = info.getSocialAccBankRemark();
        idCardPic = info.getIdCardPic();
        householderPic = info.getHouseholderPic();
    }

    /**
     * 草稿成员匹配到已存的成员时，取回已存成员的人口id、户籍id、户主及本人标记
     */
    public void toValueCopy(MemberBean oldMember) {
        if (oldMember == null) return;
        // getPersonId on the old member falls back to its id, so an old member with only id set
        // still hands over its identity.
        setPersonId(oldMember.getPersonId());
        subjectId = oldMember.subjectId;
        isOwner = oldMember.isOwner;
        isPerson = oldMember.isPerson;
    }

    public String getMonitorType() {
        return monitorType;
    }

    public void setMonitorType(String monitorType) {
        this.monitorType = monitorType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data is written first; the Parcel constructor and readFromParcel call their
        // super counterparts first so they read it back in the same order, followed by these eight
        // fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.personId);
        dest.writeString(this.subjectId);
        // Booleans are stored as one byte, 1 for true and 0 for false; on reading, any non-zero
        // byte gives true.
        dest.writeByte(this.isOwner ? (byte) 1 : (byte) 0);
        dest.writeString(this.ownerRelType);
        dest.writeString(this.residenceStatus);
        dest.writeString(this.farmerAttr);
        dest.writeString(this.monitorType);
        dest.writeByte(this.isPerson ? (byte) 1 : (byte) 0);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.personId = source.readString();
        this.subjectId = source.readString();
        this.isOwner = source.readByte() != 0;
        this.ownerRelType = source.readString();
        this.residenceStatus = source.readString();
        this.farmerAttr = source.readString();
        this.monitorType = source.readString();
        this.isPerson = source.readByte() != 0;
    }

    protected MemberBean(Parcel in) {
        super(in);
        this.personId = in.readString();
        this.subjectId = in.readString();
        this.isOwner = in.readByte() != 0;
        this.ownerRelType = in.readString();
        this.residenceStatus = in.readString();
        this.farmerAttr = in.readString();
        this.monitorType = in.readString();
        this.isPerson = in.readByte() != 0;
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
