/*
 * Holds one member's personal, region, bank-account and photo fields as a list node that can be
 * passed through an Android Parcel or by Java serialization. The six region codes form a chain
 * from province down to the finest level. getRegionInfo turns them into linked RegionInfoBean
 * entries, and setMemberRegionInfo or setRegionCode rebuild them; only setMemberRegionInfo also
 * refreshes regionAddr. The fill checks read the same bank fields a form would set. Parcel writing
 * and both parcel readers must keep one shared field order.
 */
package com.cylatix.wuyiti.common.bean.subject;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean;
import com.cylatix.wuyiti.common.enums.DictType;
import com.cylatix.wuyiti.common.enums.subject.LaborLevelType;
import com.cylatix.wuyiti.common.enums.subject.RegionType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseNode so it can sit in a node list, and implements both Parcelable and Serializable
 * so the same object can travel either way. Fields are protected so subclasses work on them
 * directly.
 */
public class MemberInfoBean extends BaseNode implements Parcelable, Serializable {
    protected String id;
    protected String name;
    protected String idCard;
    /**
     * 成员在籍地区编码
     */
    protected String provinceCode;
    /**
     * Finer region levels below the province; in getRegionInfo each code serves as the parent id
     * of the level beneath it.
     */
    protected String cityCode;
    protected String countyCode;
    protected String townCode;
    protected String villageCode;
    protected String tunCode;
    /**
     * Display text for the region chain. setMemberRegionInfo rewrites it, while setRegionCode and
     * the single-level setters leave it unchanged.
     */
    protected String regionAddr;
    protected String idCardAddress;
    protected String mobile;
    /**
     * A new member therefore counts as not female until setFemale(true) or setSex("F") is called.
     */
    protected String sex = "M";
    protected String birthday;
    protected String nation;
    protected String healthStatus;
    protected String maritalStatus;
    protected String eduLevel;
    /**
     * 是否在校生
     */
    protected String currStudentStatus;
    protected String occupation;
    protected String occupationDate;
    /**
     * 劳动力档次
     */
    protected String laborLevel = LaborLevelType.ordinary.name();
    protected String politicalStatus;
    protected String familyAddr;

    /**
     * 合农云开通账号银行卡号
     */
    protected String hnyktAccNo;
    /**
     * 合农云账号所属银行
     */
    protected String hnyktAccBank;
    /**
     * 合农云账号所属银行-其他
     */
    protected String hnyktAccBankRemark;
    /**
     * 代缴费账号
     */
    protected String socialAccNo;
    /**
     * 缴费账号所属银行
     */
    protected String socialAccBank;
    /**
     * 社保账号所属银行-其他
     */
    protected String socialAccBankRemark;

    protected String idCardPic;
    /**
     * 户口页
     */
    protected String householderPic;

    /**
     * Leaves every field at its declared default, so sex is "M", laborLevel is the ordinary level
     * name and the rest are null.
     */
    public MemberInfoBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a mismatch would shift
     * every later value into the wrong field. Values from the parcel replace the defaults, so a
     * null written for sex arrives as null.
     */
    protected MemberInfoBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        idCard = in.readString();
        provinceCode = in.readString();
        cityCode = in.readString();
        countyCode = in.readString();
        townCode = in.readString();
        villageCode = in.readString();
        tunCode = in.readString();
        regionAddr = in.readString();
        idCardAddress = in.readString();
        mobile = in.readString();
        sex = in.readString();
        birthday = in.readString();
        nation = in.readString();
        healthStatus = in.readString();
        maritalStatus = in.readString();
        eduLevel = in.readString();
        currStudentStatus = in.readString();
        occupation = in.readString();
        occupationDate = in.readString();
        laborLevel = in.readString();
        politicalStatus = in.readString();
        familyAddr = in.readString();
        hnyktAccNo = in.readString();
        hnyktAccBank = in.readString();
        hnyktAccBankRemark = in.readString();
        socialAccNo = in.readString();
        socialAccBank = in.readString();
        socialAccBankRemark = in.readString();
        idCardPic = in.readString();
        householderPic = in.readString();
    }

    /**
     * Returns null: this node carries no child list.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    /**
     * Only an exact "F" counts as female; null, "M" or any other value gives false.
     */
    public boolean isFemale() {
        return sex != null && sex.equals("F");
    }

    /**
     * Writes only "F" or "M", never any other value.
     */
    public void setFemale(boolean female) {
        if (female) {
            sex = "F";
        } else {
            sex = "M";
        }
    }

    /**
     * True when at least one of the six region codes has non-whitespace text, not only when all
     * are set. For example, a non-blank townCode alone already yields true.
     */
    public boolean isRegionFilled() {
        return !StringUtils.isTrimEmpty(provinceCode) ||
                !StringUtils.isTrimEmpty(cityCode) ||
                !StringUtils.isTrimEmpty(countyCode) ||
                !StringUtils.isTrimEmpty(townCode) ||
                !StringUtils.isTrimEmpty(villageCode) ||
                !StringUtils.isTrimEmpty(tunCode);
    }

    /**
     * A blank bank gives false. When DictType.isOtherDictType marks the bank as the "other"
     * choice, the free-text remark must also be non-blank; any other bank is enough by itself.
     */
    public boolean isFillHnyktAccBank() {
        if (StringUtils.isTrimEmpty(hnyktAccBank)) {
            return false;
        }
        if (DictType.isOtherDictType(hnyktAccBank)) {
            return !StringUtils.isTrimEmpty(hnyktAccBankRemark);
        }
        return true;
    }

    /**
     * Same rule as isFillHnyktAccBank, applied to the social account bank and its remark.
     */
    public boolean isFillSocialAccBank() {
        if (StringUtils.isTrimEmpty(socialAccBank)) {
            return false;
        }
        if (DictType.isOtherDictType(socialAccBank)) {
            return !StringUtils.isTrimEmpty(socialAccBankRemark);
        }
        return true;
    }

    /**
     * Builds a fresh list from province down, adding one entry per non-blank code and skipping
     * blank ones. Each entry's parent id is the raw code of the level directly above, whether or
     * not that level was added. For example, province "A", blank city and county "B" give two
     * entries, and the county's parent id is the blank cityCode. The province entry's parent is
     * null.
     */
    public ArrayList<RegionInfoBean> getRegionInfo() {
        ArrayList<RegionInfoBean> listRegion = new ArrayList<>();
        if (!StringUtils.isTrimEmpty(provinceCode)) {
            RegionInfoBean regionInfoBean = new RegionInfoBean();
            regionInfoBean.setId(provinceCode);
            regionInfoBean.setParentId(null);
            regionInfoBean.setRegionType(RegionType.province.getType());
            listRegion.add(regionInfoBean);
        }
        if (!StringUtils.isTrimEmpty(cityCode)) {
            RegionInfoBean regionInfoBean = new RegionInfoBean();
            regionInfoBean.setId(cityCode);
            regionInfoBean.setParentId(provinceCode);
            regionInfoBean.setRegionType(RegionType.city.getType());
            listRegion.add(regionInfoBean);
        }
        if (!StringUtils.isTrimEmpty(countyCode)) {
            RegionInfoBean regionInfoBean = new RegionInfoBean();
            regionInfoBean.setId(countyCode);
            regionInfoBean.setParentId(cityCode);
            regionInfoBean.setRegionType(RegionType.county.getType());
            listRegion.add(regionInfoBean);
        }
        if (!StringUtils.isTrimEmpty(townCode)) {
            RegionInfoBean regionInfoBean = new RegionInfoBean();
            regionInfoBean.setId(townCode);
            regionInfoBean.setParentId(countyCode);
            regionInfoBean.setRegionType(RegionType.town.getType());
            listRegion.add(regionInfoBean);
        }
        if (!StringUtils.isTrimEmpty(villageCode)) {
            RegionInfoBean regionInfoBean = new RegionInfoBean();
            regionInfoBean.setId(villageCode);
            regionInfoBean.setParentId(townCode);
            regionInfoBean.setRegionType(RegionType.village.getType());
            listRegion.add(regionInfoBean);
        }
        if (!StringUtils.isTrimEmpty(tunCode)) {
            RegionInfoBean regionInfoBean = new RegionInfoBean();
            regionInfoBean.setId(tunCode);
            regionInfoBean.setParentId(villageCode);
            regionInfoBean.setRegionType(RegionType.tun.getType());
            listRegion.add(regionInfoBean);
        }
        return listRegion;
    }

    /**
     * Clears all six codes first, so any level missing from the list ends up null instead of
     * keeping an old code.
     */
    public void setMemberRegionInfo(List<RegionInfoBean> listRegion) {
        provinceCode = null;
        cityCode = null;
        countyCode = null;
        townCode = null;
        villageCode = null;
        tunCode = null;
        if (CollectionUtils.isNotEmpty(listRegion)) {
            // Each entry is placed by its region type. An entry whose type matches no level is
            // ignored, and when two entries share a type the later one wins.
            listRegion.stream().forEach(r -> {
                if (RegionType.province.getType().equals(r.getRegionType())) {
                    provinceCode = r.getId();
                } else if (RegionType.city.getType().equals(r.getRegionType())) {
                    cityCode = r.getId();
                } else if (RegionType.county.getType().equals(r.getRegionType())) {
                    countyCode = r.getId();
                } else if (RegionType.town.getType().equals(r.getRegionType())) {
                    townCode = r.getId();
                } else if (RegionType.village.getType().equals(r.getRegionType())) {
                    villageCode = r.getId();
                } else if (RegionType.tun.getType().equals(r.getRegionType())) {
                    tunCode = r.getId();
                }
            });
        }
        // regionAddr is recomputed from the same list, so the codes and the display text change
        // together.
        regionAddr = RegionInfoBean.Companion.formatArea(listRegion);
    }

    /**
     * Splits one region code into per-level codes with toAreaCodeList and assigns them by
     * position, index 0 to provinceCode through index 5 to tunCode. Fewer than six parts leave the
     * deeper levels null. A null list clears all six, and parts past the sixth are ignored.
     * regionAddr is not touched.
     */
    public void setRegionCode(String regionCode) {
        List<String> listRegionCode = RegionInfoBean.Companion.toAreaCodeList(regionCode);
        provinceCode = listRegionCode != null && listRegionCode.size() >= 1 ? listRegionCode.get(0) : null;
        cityCode = listRegionCode != null && listRegionCode.size() >= 2 ? listRegionCode.get(1) : null;
        countyCode = listRegionCode != null && listRegionCode.size() >= 3 ? listRegionCode.get(2) : null;
        townCode = listRegionCode != null && listRegionCode.size() >= 4 ? listRegionCode.get(3) : null;
        villageCode = listRegionCode != null && listRegionCode.size() >= 5 ? listRegionCode.get(4) : null;
        tunCode = listRegionCode != null && listRegionCode.size() >= 6 ? listRegionCode.get(5) : null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getRegionAddr() {
        return regionAddr;
    }

    public void setRegionAddr(String regionAddr) {
        this.regionAddr = regionAddr;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    /**
     * Sets only this level. regionAddr and the other five codes stay as they are, and
     * getRegionInfo will use the new value as the city entry's parent id.
     */
    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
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

    public String getTunCode() {
        return tunCode;
    }

    public void setTunCode(String tunCode) {
        this.tunCode = tunCode;
    }

    public String getIdCardAddress() {
        return idCardAddress;
    }

    public void setIdCardAddress(String idCardAddress) {
        this.idCardAddress = idCardAddress;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Accepts any string; isFemale treats only "F" as female.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(String healthStatus) {
        this.healthStatus = healthStatus;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getEduLevel() {
        return eduLevel;
    }

    public void setEduLevel(String eduLevel) {
        this.eduLevel = eduLevel;
    }

    public String getCurrStudentStatus() {
        return currStudentStatus;
    }

    public void setCurrStudentStatus(String currStudentStatus) {
        this.currStudentStatus = currStudentStatus;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getOccupationDate() {
        return occupationDate;
    }

    public void setOccupationDate(String occupationDate) {
        this.occupationDate = occupationDate;
    }

    public String getFamilyAddr() {
        return familyAddr;
    }

    public void setFamilyAddr(String familyAddr) {
        this.familyAddr = familyAddr;
    }

    public String getHnyktAccNo() {
        return hnyktAccNo;
    }

    public void setHnyktAccNo(String hnyktAccNo) {
        this.hnyktAccNo = hnyktAccNo;
    }

    public String getIdCardPic() {
        return idCardPic;
    }

    public void setIdCardPic(String idCardPic) {
        this.idCardPic = idCardPic;
    }

    public String getHouseholderPic() {
        return householderPic;
    }

    public void setHouseholderPic(String householderPic) {
        this.householderPic = householderPic;
    }

    public String getLaborLevel() {
        return laborLevel;
    }

    public void setLaborLevel(String laborLevel) {
        this.laborLevel = laborLevel;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public String getHnyktAccBank() {
        return hnyktAccBank;
    }

    public void setHnyktAccBank(String hnyktAccBank) {
        this.hnyktAccBank = hnyktAccBank;
    }

    public String getSocialAccNo() {
        return socialAccNo;
    }

    public void setSocialAccNo(String socialAccNo) {
        this.socialAccNo = socialAccNo;
    }

    public String getSocialAccBank() {
        return socialAccBank;
    }

    public void setSocialAccBank(String socialAccBank) {
        this.socialAccBank = socialAccBank;
    }

    public String getHnyktAccBankRemark() {
        return hnyktAccBankRemark;
    }

    public void setHnyktAccBankRemark(String hnyktAccBankRemark) {
        this.hnyktAccBankRemark = hnyktAccBankRemark;
    }

    public String getSocialAccBankRemark() {
        return socialAccBankRemark;
    }

    public void setSocialAccBankRemark(String socialAccBankRemark) {
        this.socialAccBankRemark = socialAccBankRemark;
    }

    /**
     * The static creator Parcelable requires; it rebuilds instances through the Parcel
     * constructor.
     */
    public static final Creator<MemberInfoBean> CREATOR = new Creator<MemberInfoBean>() {
        @Override
        public MemberInfoBean createFromParcel(Parcel in) {
            return new MemberInfoBean(in);
        }

        @Override
        public MemberInfoBean[] newArray(int size) {
            return new MemberInfoBean[size];
        }
    };

    /**
     * No special objects such as file descriptors are written, hence 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 32 fields as strings. The Parcel constructor and readFromParcel read them back in
     * this same order, so a subclass that adds fields must write them after this block.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(idCard);
        dest.writeString(provinceCode);
        dest.writeString(cityCode);
        dest.writeString(countyCode);
        dest.writeString(townCode);
        dest.writeString(villageCode);
        dest.writeString(tunCode);
        dest.writeString(regionAddr);
        dest.writeString(idCardAddress);
        dest.writeString(mobile);
        dest.writeString(sex);
        dest.writeString(birthday);
        dest.writeString(nation);
        dest.writeString(healthStatus);
        dest.writeString(maritalStatus);
        dest.writeString(eduLevel);
        dest.writeString(currStudentStatus);
        dest.writeString(occupation);
        dest.writeString(occupationDate);
        dest.writeString(laborLevel);
        dest.writeString(politicalStatus);
        dest.writeString(familyAddr);
        dest.writeString(hnyktAccNo);
        dest.writeString(hnyktAccBank);
        dest.writeString(hnyktAccBankRemark);
        dest.writeString(socialAccNo);
        dest.writeString(socialAccBank);
        dest.writeString(socialAccBankRemark);
        dest.writeString(idCardPic);
        dest.writeString(householderPic);
    }

    /**
     * Refills an existing instance from a parcel in the same order as the constructor. It
     * overwrites every field, including the sex and laborLevel defaults.
     */
    public void readFromParcel(Parcel source) {
        id = source.readString();
        name = source.readString();
        idCard = source.readString();
        provinceCode = source.readString();
        cityCode = source.readString();
        countyCode = source.readString();
        townCode = source.readString();
        villageCode = source.readString();
        tunCode = source.readString();
        regionAddr = source.readString();
        idCardAddress = source.readString();
        mobile = source.readString();
        sex = source.readString();
        birthday = source.readString();
        nation = source.readString();
        healthStatus = source.readString();
        maritalStatus = source.readString();
        eduLevel = source.readString();
        currStudentStatus = source.readString();
        occupation = source.readString();
        occupationDate = source.readString();
        laborLevel = source.readString();
        politicalStatus = source.readString();
        familyAddr = source.readString();
        hnyktAccNo = source.readString();
        hnyktAccBank = source.readString();
        hnyktAccBankRemark = source.readString();
        socialAccNo = source.readString();
        socialAccBank = source.readString();
        socialAccBankRemark = source.readString();
        idCardPic = source.readString();
        householderPic = source.readString();
    }
}
