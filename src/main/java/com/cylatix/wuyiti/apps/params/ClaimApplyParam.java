/*
 * Holds a claim report for an insured planting as plain strings, along with the accident location
 * split into five region codes from city down to tun. setRegionInfo spreads a list of
 * RegionInfoBean into those codes and rebuilds accidentPlace from the same list. getRegionInfo
 * goes the other way and builds a list from the codes, linking each level to the one above through
 * parentId. isRegionFilled reports whether any code is set. Province entries are dropped on the
 * way in, so a round trip keeps only the city to tun levels. locInfos is kept apart: nothing here
 * derives it from the codes or the codes from it.
 */
package com.cylatix.wuyiti.apps.params;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean;
import com.cylatix.wuyiti.common.enums.subject.RegionType;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable holder with no validation; times, quantities, areas and codes are all kept as Strings
 * exactly as they were set.
 */
public class ClaimApplyParam {
    private String orgId;//保险公司id
    private String policyId;//保险单id
    private String policyNo;//保险单号
    private String reportName;//报案人
    private String reportTime;//报案时间
    private String reportMobile;//报案人手机号(存放认种农户的手机号)
    private String insuredBankAccount;//开户银行卡号(存放认种农户银行卡号)
    private String insuredBank;//银行账号所属开户行
    private String insCrop;//林种
    private String insTarget;//树种/植物名称
    private String growingPeriod;//生长年份
    private String plantArea;//种植面积/规模
    private String actualInsuredQuantity;//保险数量
    private String plannedInsuredUnit;//保险单位
    //出险面积
    private String accidentArea;
    //出险原因
    private String accidentReason;
    private String accidentReasonRemark;
    //受害程度
    private String affectedDegree;
    private String affectedDegreeRemark;
    //出险时间
    private String accidentDate;
    //出险地点区域
    private String accidentPlace;
    /**
     * The five codes below form one chain, city > county > town > village > tun. getRegionInfo
     * uses each code as the parentId of the next level, and setRegionInfo overwrites all five
     * together.
     */
    private String cityCode;
    private String countyCode;
    private String townCode;
    private String villageCode;
    private String tunCode;
    //报案人身份证号(存放主体身份证号)
    private String insuredIdCode;
    //报案人(存放主体姓名)
    private String insuredName;

    private String industryType;
    private String insuranceStartTime;
    private String insuranceEndTime;


    /**
     * Independent of the region codes: setRegionInfo and getRegionInfo neither read nor write it,
     * so it changes only through setLocInfos.
     */
    private List<RegionInfoBean> locInfos;
    //是否是非系统采集的承保数据
    private boolean isNotSystemPolicy = false;

    /**
     * True when at least one of the five codes is non-blank. StringUtils.isTrimEmpty treats null,
     * empty and whitespace-only strings as blank, so a code of "  " counts as unset. Only presence
     * is checked, not an unbroken chain: a lone townCode is enough to return true.
     */
    public boolean isRegionFilled() {
        return !StringUtils.isTrimEmpty(cityCode) ||
                !StringUtils.isTrimEmpty(countyCode) ||
                !StringUtils.isTrimEmpty(townCode) ||
                !StringUtils.isTrimEmpty(villageCode) ||
                !StringUtils.isTrimEmpty(tunCode);
    }

    /**
     * Builds a new list in the order city, county, town, village, tun, with one bean per non-blank
     * code. Region names are left empty. Each parentId is the raw code of the level above, even
     * when that code is null. Example: with cityCode "A", townCode "C" and the rest null, the
     * result has two beans: city A, then town C with parentId null, because countyCode is null.
     */
    public ArrayList<RegionInfoBean> getRegionInfo() {
        ArrayList<RegionInfoBean> regionInfoList = new ArrayList<>();
        // City is the top level kept here, so its bean gets no parentId.
        if (!StringUtils.isTrimEmpty(cityCode)) {
            RegionInfoBean cityBean = new RegionInfoBean();
            cityBean.setId(cityCode);
            cityBean.setRegionName("");
            cityBean.setRegionType(RegionType.city.getType());
            regionInfoList.add(cityBean);
        }
        if (!StringUtils.isTrimEmpty(countyCode)) {
            RegionInfoBean countyBean = new RegionInfoBean();
            countyBean.setId(countyCode);
            countyBean.setParentId(cityCode);
            countyBean.setRegionName("");
            countyBean.setRegionType(RegionType.county.getType());
            regionInfoList.add(countyBean);
        }
        if (!StringUtils.isTrimEmpty(townCode)) {
            RegionInfoBean townBean = new RegionInfoBean();
            townBean.setId(townCode);
            townBean.setParentId(countyCode);
            townBean.setRegionName("");
            townBean.setRegionType(RegionType.town.getType());
            regionInfoList.add(townBean);
        }
        if (!StringUtils.isTrimEmpty(villageCode)) {
            RegionInfoBean villageBean = new RegionInfoBean();
            villageBean.setId(villageCode);
            villageBean.setParentId(townCode);
            villageBean.setRegionName("");
            villageBean.setRegionType(RegionType.village.getType());
            regionInfoList.add(villageBean);
        }
        if (!StringUtils.isTrimEmpty(tunCode)) {
            RegionInfoBean tunBean = new RegionInfoBean();
            tunBean.setId(tunCode);
            tunBean.setParentId(villageCode);
            tunBean.setRegionName("");
            tunBean.setRegionType(RegionType.tun.getType());
            regionInfoList.add(tunBean);
        }
        // Returns an empty list, not null, when no code is set.
        return regionInfoList;
    }

    /**
     * Clears all five codes first, so levels missing from the new list end up null instead of
     * keeping their old values. Each bean's regionType decides which code receives its id. If two
     * beans share a type, the later one in the list wins. Beans of province type, or of a type
     * matching none of the five levels, are skipped.
     */
    public void setRegionInfo(List<RegionInfoBean> bean) {
        cityCode = null;
        countyCode = null;
        townCode = null;
        villageCode = null;
        tunCode = null;
        // On a null or empty list the codes stay null, but the accidentPlace step below still runs
        // on that same input.
        if (CollectionUtils.isNotEmpty(bean)) {
            bean.stream().forEach(region -> {
                // This class has no province field, so province ids are discarded here and
                // getRegionInfo cannot return them.
                if (!RegionType.province.getType().equals(region.getRegionType())) {
                    if (RegionType.city.getType().equals(region.getRegionType())) {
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
                }
            });
        }
        // accidentPlace is replaced with whatever formatArea returns for the full input list,
        // including beans skipped above. Any value set earlier through setAccidentPlace is
        // overwritten.
        accidentPlace = RegionInfoBean.Companion.formatArea(bean);
    }


    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getReportMobile() {
        return reportMobile;
    }

    public void setReportMobile(String reportMobile) {
        this.reportMobile = reportMobile;
    }

    public String getInsuredBankAccount() {
        return insuredBankAccount;
    }

    public void setInsuredBankAccount(String insuredBankAccount) {
        this.insuredBankAccount = insuredBankAccount;
    }

    public String getInsuredBank() {
        return insuredBank;
    }

    public void setInsuredBank(String insuredBank) {
        this.insuredBank = insuredBank;
    }

    public String getInsCrop() {
        return insCrop;
    }

    public void setInsCrop(String insCrop) {
        this.insCrop = insCrop;
    }

    public String getGrowingPeriod() {
        return growingPeriod;
    }

    public void setGrowingPeriod(String growingPeriod) {
        this.growingPeriod = growingPeriod;
    }

    public String getPlantArea() {
        return plantArea;
    }

    public void setPlantArea(String plantArea) {
        this.plantArea = plantArea;
    }

    public String getAccidentArea() {
        return accidentArea;
    }

    public void setAccidentArea(String accidentArea) {
        this.accidentArea = accidentArea;
    }

    public String getAccidentReason() {
        return accidentReason;
    }

    public void setAccidentReason(String accidentReason) {
        this.accidentReason = accidentReason;
    }

    public String getAccidentReasonRemark() {
        return accidentReasonRemark;
    }

    public void setAccidentReasonRemark(String accidentReasonRemark) {
        this.accidentReasonRemark = accidentReasonRemark;
    }

    public String getAffectedDegree() {
        return affectedDegree;
    }

    public void setAffectedDegree(String affectedDegree) {
        this.affectedDegree = affectedDegree;
    }

    public String getAffectedDegreeRemark() {
        return affectedDegreeRemark;
    }

    public void setAffectedDegreeRemark(String affectedDegreeRemark) {
        this.affectedDegreeRemark = affectedDegreeRemark;
    }

    public String getAccidentDate() {
        return accidentDate;
    }

    public void setAccidentDate(String accidentDate) {
        this.accidentDate = accidentDate;
    }

    public String getAccidentPlace() {
        return accidentPlace;
    }

    /**
     * Sets the place text directly; the next setRegionInfo call replaces it.
     */
    public void setAccidentPlace(String accidentPlace) {
        this.accidentPlace = accidentPlace;
    }


    public String getCityCode() {
        return cityCode;
    }

    /**
     * The single-code setters do not update accidentPlace, so after using them accidentPlace can
     * describe a different region from the one getRegionInfo returns.
     */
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


    public String getIndustryType() {
        return industryType;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public String getInsuranceStartTime() {
        return insuranceStartTime;
    }

    public void setInsuranceStartTime(String insuranceStartTime) {
        this.insuranceStartTime = insuranceStartTime;
    }

    public String getInsuranceEndTime() {
        return insuranceEndTime;
    }

    public void setInsuranceEndTime(String insuranceEndTime) {
        this.insuranceEndTime = insuranceEndTime;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getInsTarget() {
        return insTarget;
    }

    public void setInsTarget(String insTarget) {
        this.insTarget = insTarget;
    }

    public String getActualInsuredQuantity() {
        return actualInsuredQuantity;
    }

    public void setActualInsuredQuantity(String actualInsuredQuantity) {
        this.actualInsuredQuantity = actualInsuredQuantity;
    }

    public String getPlannedInsuredUnit() {
        return plannedInsuredUnit;
    }

    public void setPlannedInsuredUnit(String plannedInsuredUnit) {
        this.plannedInsuredUnit = plannedInsuredUnit;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getInsuredIdCode() {
        return insuredIdCode;
    }

    public void setInsuredIdCode(String insuredIdCode) {
        this.insuredIdCode = insuredIdCode;
    }

    public List<RegionInfoBean> getLocInfos() {
        return locInfos;
    }

    /**
     * Stores the given list reference; neither the region codes nor accidentPlace are derived from
     * it.
     */
    public void setLocInfos(List<RegionInfoBean> locInfos) {
        this.locInfos = locInfos;
    }

    /**
     * Returns false until setNotSystemPolicy(true) is called.
     */
    public boolean isNotSystemPolicy() {
        return isNotSystemPolicy;
    }

    /**
     * Named without the "is" prefix to pair with the getter isNotSystemPolicy, following the
     * JavaBeans pattern for boolean properties.
     */
    public void setNotSystemPolicy(boolean notSystemPolicy) {
        isNotSystemPolicy = notSystemPolicy;
    }
}
