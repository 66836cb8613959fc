/*
 * Holds an archive subject with its household members and per-member change lists, and passes it
 * between screens as a Parcelable. readParcel is shared by the parcel constructor and
 * readFromParcel, so both restore fields in the one order writeToParcel writes them. The helper
 * methods answer display and lookup questions from these fields. They give the name and info line
 * to show, which member fields changed, who the owner is, whether the subject is dishonest, and
 * whether a person is a resident member. Fields are protected, so subclasses and the package can
 * reach them directly.
 */
package com.cylatix.wuyiti.common.bean.subject;

import android.os.Parcel;
import android.os.Parcelable;

import com.cylatix.wuyiti.common.bean.common.RegionInfoBean;
import com.cylatix.wuyiti.common.enums.subject.SubjectType;

import java.util.List;
import java.util.Map;

import core.colin.basic.utils.MathUtils;

/**
 * 主体详情（档案主体的概要信息）
 */
public class SubjectDetailBean implements Parcelable {
    protected String id;
    protected String rootId;
    protected String subjectId;
    protected String realSubjectId;
    protected String subjectSeq;
    protected String subjectType;
    protected String entityType;
    protected String auditStatus;
    protected String storageStatus;
    protected String subjectName;
    protected String ownerId;
    protected String ownerName;
    protected String ownerIdCard;
    protected String ownerPhone;
    protected String regionAddr;
    protected List<RegionInfoBean> regionInfo;
    protected String cityCode;
    protected String countyCode;
    protected String townCode;
    protected String villageCode;
    protected String creditLevel;
    protected String predictCreditLevel;
    protected String predictCreditScore;
    protected String submitTime;
    protected String submitUserId;
    protected String refuseReason;
    protected String fromDes;
    protected List<MemberBean> personList;
    /**
     * 成员变更的字段：成员id -> 字段名列表
     */
    protected Map<String, List<String>> personChangedMap;

    /**
     * Leaves every field null until setters or a parcel fill them.
     */
    public SubjectDetailBean() {
    }

    /**
     * Protected, so code outside the package and subclasses gets instances through CREATOR.
     */
    protected SubjectDetailBean(Parcel in) {
        readParcel(in);
    }

    /**
     * Refills this existing object from a parcel in the constructor's order, overwriting every
     * field.
     */
    public void readFromParcel(Parcel in) {
        readParcel(in);
    }

    private void readParcel(Parcel in) {
        id = in.readString();
        rootId = in.readString();
        subjectId = in.readString();
        realSubjectId = in.readString();
        subjectSeq = in.readString();
        subjectType = in.readString();
        entityType = in.readString();
        auditStatus = in.readString();
        storageStatus = in.readString();
        subjectName = in.readString();
        ownerId = in.readString();
        ownerName = in.readString();
        ownerIdCard = in.readString();
        ownerPhone = in.readString();
        regionAddr = in.readString();
        // createTypedArrayList returns null when null was written, so an absent regionInfo stays
        // null rather than becoming empty.
        regionInfo = in.createTypedArrayList(RegionInfoBean.CREATOR);
        cityCode = in.readString();
        countyCode = in.readString();
        townCode = in.readString();
        villageCode = in.readString();
        creditLevel = in.readString();
        predictCreditLevel = in.readString();
        predictCreditScore = in.readString();
        submitTime = in.readString();
        submitUserId = in.readString();
        refuseReason = in.readString();
        fromDes = in.readString();
        // personList is handled the same way, rebuilt through MemberBean.CREATOR.
        personList = in.createTypedArrayList(MemberBean.CREATOR);
        // readHashMap uses this object's runtime class loader; a null map reads back as null, and
        // the list values come back as ArrayLists.
        personChangedMap = in.readHashMap(getClass().getClassLoader());
    }

    /**
     * The order here is the parcel format: any added field must be written and read at the same
     * position in readParcel, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(rootId);
        dest.writeString(subjectId);
        dest.writeString(realSubjectId);
        dest.writeString(subjectSeq);
        dest.writeString(subjectType);
        dest.writeString(entityType);
        dest.writeString(auditStatus);
        dest.writeString(storageStatus);
        dest.writeString(subjectName);
        dest.writeString(ownerId);
        dest.writeString(ownerName);
        dest.writeString(ownerIdCard);
        dest.writeString(ownerPhone);
        dest.writeString(regionAddr);
        dest.writeTypedList(regionInfo);
        dest.writeString(cityCode);
        dest.writeString(countyCode);
        dest.writeString(townCode);
        dest.writeString(villageCode);
        dest.writeString(creditLevel);
        dest.writeString(predictCreditLevel);
        dest.writeString(predictCreditScore);
        dest.writeString(submitTime);
        dest.writeString(submitUserId);
        dest.writeString(refuseReason);
        dest.writeString(fromDes);
        dest.writeTypedList(personList);
        // writeMap stays last to match readHashMap at the end of readParcel.
        dest.writeMap(personChangedMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR to rebuild instances and arrays.
     */
    public static final Creator<SubjectDetailBean> CREATOR = new Creator<SubjectDetailBean>() {
        @Override
        public SubjectDetailBean createFromParcel(Parcel in) {
            return new SubjectDetailBean(in);
        }

        @Override
        public SubjectDetailBean[] newArray(int size) {
            return new SubjectDetailBean[size];
        }
    };

    /**
     * 展示名称：农户取户主姓名，其他主体取主体名称
     */
    public String getShowSubjectName() {
        // subjectType "farmer" shows ownerName; any other type, null included, shows subjectName.
        return SubjectType.farmer.name().equals(subjectType) ? ownerName : subjectName;
    }

    /**
     * 展示信息：农户为身份证号与地区，其他主体为负责人与地区
     */
    public String getShowInfo() {
        // The region is formatted once and used in both branches. A farmer gets the id card, " | "
        // and the region; any other subject gets 负责人：, the owner, " | " and the region.
        String region = MathUtils.formatCharPlaceholder(regionAddr);
        if (SubjectType.farmer.name().equals(subjectType)) {
            return MathUtils.formatCharPlaceholder(ownerIdCard) + " | " + region;
        }
        return "负责人：" + MathUtils.formatCharPlaceholder(ownerName) + " | " + region;
    }

    /**
     * 成员变更的字段列表
     */
    public List<String> getFieldList(String personId) {
        // A null personId or a null map gives null, and so does a member with no entry.
        return personId == null || personChangedMap == null ? null : personChangedMap.get(personId);
    }

    /**
     * 成员的字段是否变更
     */
    public boolean isFieldChange(String personId, String fieldName) {
        List<String> list = getFieldList(personId);
        // A null list counts as unchanged, so a member without changes answers false for every
        // field.
        return list != null && list.contains(fieldName);
    }

    /**
     * 是否是该人员的户主主体
     */
    public boolean isHasSelfOwner(String personId) {
        // The comparison starts from personId, so a null personId gives false even when ownerId is
        // also null.
        return personId != null && personId.equals(ownerId);
    }

    /**
     * 户主成员信息
     */
    public MemberBean getOwnerInfo() {
        // Returns the first non-null member whose isOwner() is true; a null list, or no such
        // member, gives null.
        if (personList == null) return null;
        for (MemberBean member : personList) {
            if (member != null && member.isOwner()) return member;
        }
        return null;
    }

    /**
     * 是否失信
     */
    public boolean isDishonest() {
        // Matches creditLevel "dishonest" exactly; null or any other level gives false.
        return "dishonest".equals(creditLevel);
    }

    /**
     * 该人员是否为常住成员
     */
    public boolean isResidenceIn(String personId) {
        // Gives true if any member with this id has isResidenceIn() true. Null members are
        // skipped, and a null personId or list gives false.
        if (personId == null || personList == null) return false;
        for (MemberBean member : personList) {
            if (member != null && personId.equals(member.getId()) && member.isResidenceIn()) return true;
        }
        return false;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRootId() {
        return rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getRealSubjectId() {
        return realSubjectId;
    }

    public void setRealSubjectId(String realSubjectId) {
        this.realSubjectId = realSubjectId;
    }

    public String getSubjectSeq() {
        return subjectSeq;
    }

    public void setSubjectSeq(String subjectSeq) {
        this.subjectSeq = subjectSeq;
    }

    public String getSubjectType() {
        return subjectType;
    }

    /**
     * Changing subjectType changes what getShowSubjectName and getShowInfo return.
     */
    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getStorageStatus() {
        return storageStatus;
    }

    public void setStorageStatus(String storageStatus) {
        this.storageStatus = storageStatus;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getOwnerId() {
        return ownerId;
    }

    /**
     * isHasSelfOwner compares against this id.
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    /**
     * Depending on subjectType, this name is the display name or the 负责人 part of the info line.
     */
    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerIdCard() {
        return ownerIdCard;
    }

    public void setOwnerIdCard(String ownerIdCard) {
        this.ownerIdCard = ownerIdCard;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getRegionAddr() {
        return regionAddr;
    }

    public void setRegionAddr(String regionAddr) {
        this.regionAddr = regionAddr;
    }

    public List<RegionInfoBean> getRegionInfo() {
        return regionInfo;
    }

    public void setRegionInfo(List<RegionInfoBean> regionInfo) {
        this.regionInfo = regionInfo;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getVillageCode() {
        return villageCode;
    }

    public void setVillageCode(String villageCode) {
        this.villageCode = villageCode;
    }

    public String getCreditLevel() {
        return creditLevel;
    }

    /**
     * isDishonest reads this value, so setting it to "dishonest" makes that check true.
     */
    public void setCreditLevel(String creditLevel) {
        this.creditLevel = creditLevel;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    /**
     * submitUserId has no setter; it is set by readParcel or through the protected field.
     */
    public String getSubmitUserId() {
        return submitUserId;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getFromDes() {
        return fromDes;
    }

    public void setFromDes(String fromDes) {
        this.fromDes = fromDes;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<MemberBean> getPersonList() {
        return personList;
    }

    /**
     * Stores the list as given, so getOwnerInfo and isResidenceIn read the caller's list
     * afterwards.
     */
    public void setPersonList(List<MemberBean> personList) {
        this.personList = personList;
    }

    /**
     * Returns the stored map itself; no setter exists, so the map is set by readParcel or through
     * the protected field.
     */
    public Map<String, List<String>> getPersonChangedMap() {
        return personChangedMap;
    }

    /**
     * Like personChangedMap, the predicted level and score have getters only.
     */
    public String getPredictCreditLevel() {
        return predictCreditLevel;
    }

    public String getPredictCreditScore() {
        return predictCreditScore;
    }
}
