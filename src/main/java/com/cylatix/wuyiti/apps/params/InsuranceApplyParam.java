/*
 * Holds an insurance application as plain strings, with the insured location split into six region
 * codes from province down to tun. setLocInfos keeps these in step: it clears the codes, fills
 * them by region type, stores the list and rebuilds targetAddress from it. getLastRegionCode reads
 * the codes from the finest level upward and returns the deepest one that is set. The single-field
 * setters change one value each and touch neither locInfos, targetAddress nor the other codes.
 */
package com.cylatix.wuyiti.apps.params;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean;
import com.cylatix.wuyiti.common.enums.subject.RegionType;

import java.util.List;

/**
 * The region codes are protected, so subclasses can read or write them directly without going
 * through setLocInfos.
 */
public class InsuranceApplyParam {
    private String orgId;//机构Id
    private String orgDeptId;//机构部门Id
    private String subjectId;
    private String subjectType;
    private String baseReportId;// 需保险管种的调查报告id
    private String bankAccount;//开户账号
    private String bank;//开户银行
    private String name;//保户名称/姓名
    private String idCard;//身份证号码
    private String phone;//联系方式、联系电话
    private String sex;//性别
    private String countyRateId;//贫困户关联的贫困户扶持信息id
    private String isPoor;//是否是贫困户
    private String treeAge;//林木年龄
    private String animalAge;//动物饲养天数
    private String plannedInsuredAmount;//保险总保费

    //+地址信息，拼接
    protected String provinceCode;
    protected String cityCode;
    protected String countyCode;
    protected String townCode;
    protected String villageCode;
    protected String tunCode;
    /**
     * The list last passed to setLocInfos. The six codes and targetAddress are computed from it at
     * that call, and are not refreshed if the list is later changed in place.
     */
    private List<RegionInfoBean> locInfos;

    /**
     * Checks from tun up to city and returns the first code that is not null, empty or
     * whitespace-only. If all of city through tun are blank, provinceCode is returned unchecked
     * and may itself be null or blank. Example: townCode "T" with villageCode "  " and tunCode
     * null returns "T".
     */
    public String getLastRegionCode() {
        if (!StringUtils.isTrimEmpty(tunCode)) {
            return tunCode;
        } else if (!StringUtils.isTrimEmpty(villageCode)) {
            return villageCode;
        } else if (!StringUtils.isTrimEmpty(townCode)) {
            return townCode;
        } else if (!StringUtils.isTrimEmpty(countyCode)) {
            return countyCode;
        } else if (!StringUtils.isTrimEmpty(cityCode)) {
            return cityCode;
        } else {
            return provinceCode;
        }
    }

    public List<RegionInfoBean> getLocInfos() {
        return locInfos;
    }

    /**
     * Resets all six codes before parsing, so a shorter list leaves the missing levels null. When
     * a type repeats, the later bean's id is kept. Types matching none of the six levels are
     * ignored.
     */
    public void setLocInfos(List<RegionInfoBean> bean) {
        provinceCode = null;
        cityCode = null;
        countyCode = null;
        townCode = null;
        villageCode = null;
        tunCode = null;
        // For a null or empty list the codes stay null, but the list is still stored and
        // targetAddress is still rebuilt from it.
        if (CollectionUtils.isNotEmpty(bean)) {
            bean.stream().forEach(region -> {
                if (RegionType.province.getType().equals(region.getRegionType())) {
                    provinceCode = region.getId();
                } else if (RegionType.city.getType().equals(region.getRegionType())) {
                    cityCode = region.getId();
                } else if (RegionType.county.getType().equals(region.getRegionType())) {
                    countyCode = region.getId();
                } else if (RegionType.town.getType().equals(region.getRegionType())) {
                    townCode = region.getId();
                } else if (RegionType.village.getType().equals(region.getRegionType())) {
                    villageCode = region.getId();
                } else if (RegionType.tun.getType().equals(region.getRegionType())) {
                    tunCode = region.getId();
                }
            });
        }
        // Keeps the caller's list itself, so getLocInfos returns that same object.
        this.locInfos = bean;
        //生成地址
        this.targetAddress = RegionInfoBean.Companion.formatArea(bean);
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgDeptId() {
        return orgDeptId;
    }

    public void setOrgDeptId(String orgDeptId) {
        this.orgDeptId = orgDeptId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public String getBaseReportId() {
        return baseReportId;
    }

    public void setBaseReportId(String baseReportId) {
        this.baseReportId = baseReportId;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCountyRateId() {
        return countyRateId;
    }

    public void setCountyRateId(String countyRateId) {
        this.countyRateId = countyRateId;
    }

    public String getIsPoor() {
        return isPoor;
    }

    public void setIsPoor(String isPoor) {
        this.isPoor = isPoor;
    }

    public String getTreeAge() {
        return treeAge;
    }

    public void setTreeAge(String treeAge) {
        this.treeAge = treeAge;
    }

    public String getAnimalAge() {
        return animalAge;
    }

    public void setAnimalAge(String animalAge) {
        this.animalAge = animalAge;
    }

    public String getPlannedInsuredAmount() {
        return plannedInsuredAmount;
    }

    public void setPlannedInsuredAmount(String plannedInsuredAmount) {
        this.plannedInsuredAmount = plannedInsuredAmount;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    /**
     * Changes only provinceCode; locInfos and targetAddress keep their earlier values.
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

    public String getTargetAddress() {
        return targetAddress;
    }

    /**
     * Overwritten by the next setLocInfos call.
     */
    public void setTargetAddress(String targetAddress) {
        this.targetAddress = targetAddress;
    }

    public String getBreedingScale() {
        return breedingScale;
    }

    public void setBreedingScale(String breedingScale) {
        this.breedingScale = breedingScale;
    }

    public String getTargetImages() {
        return targetImages;
    }

    public void setTargetImages(String targetImages) {
        this.targetImages = targetImages;
    }

    //被保险主体（人、林地）地址
    private String targetAddress;
    private String breedingScale;
    private String targetImages;//标的图片

}
