/*
 * Administrative region levels from province down to tun, each coded "1" to "6", where a larger
 * number means a finer level. getRegionType resolves a code, and the two limit checks compare
 * codes numerically.
 */
package com.cylatix.wuyiti.common.enums.subject;

import com.blankj.utilcode.util.StringUtils;

/**
 * 地址区划类型
 */
public enum RegionType {
    province("1","省级"),

    city("2","市级"),

    county("3","区县级"),

    town("4","乡镇级"),

    village("5","村级"),

    tun("6","屯级");

    private final String type;
    private final String regionName;

    RegionType(String type, String regionName) {
        this.type = type;
        this.regionName = regionName;
    }

    public String getType() {
        return type;
    }

    public String getRegionName() {
        return regionName;
    }

    /**
     * 获取区划类型
     * @param type 类型值
     * @return 区划类型
     */
    public static RegionType getRegionType(String type){
        for (RegionType regionType : RegionType.values()) {
            if(regionType.getType().equals(type)){
                return regionType;
            }
        }
        return null;
    }

    /**
     * True when regionType is coarser, for example "2" against "4" gives true; blank input gives
     * false, and a non-numeric code makes parseInt throw.
     */
    public static boolean isMinLimitRegionType(String regionType,String checkRegionType){
        if(StringUtils.isTrimEmpty(checkRegionType) || StringUtils.isTrimEmpty(regionType)){
            return false;
        }
        return Integer.parseInt(regionType) < Integer.parseInt(checkRegionType);
    }

    /**
     * True when regionType is the same level or finer, for example "5" against "5" gives true and
     * "3" against "4" false.
     */
    public static boolean isLimitRegionType(String regionType,String checkRegionType){
        if(StringUtils.isTrimEmpty(checkRegionType) || StringUtils.isTrimEmpty(regionType)){
            return false;
        }
        return Integer.parseInt(regionType) >= Integer.parseInt(checkRegionType);
    }
}
