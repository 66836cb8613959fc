/*
 * Maps the four audit tiers, from village up to city, to an ordered integer level and a display
 * name; getAuditLevelName turns a stored level back into its name.
 */
package com.cylatix.wuyiti.common.enums.subject;

/**
 * 审核级别 数值越大 级别越高
 */
public enum  AuditLevel {

    village(1,"村级"),

    town(2,"乡镇级"),

    county(3,"区县级"),

    city(4,"市级");

    /**
     * 级别数值
     */
    private int level;

    /**
     * 级别描述
     */
    private String levelName;

    AuditLevel(int level,String levelName) {
        this.level = level;
        this.levelName = levelName;
    }

    public int getLevel() {
        return level;
    }
    public String getLevelName() {
        return levelName;
    }

    /**
     * A null level, or one outside 1 to 4, falls through the loop and yields null; for example, 3
     * returns the county-level name.
     */
    public static String getAuditLevelName(Integer level){
        for (AuditLevel item : AuditLevel.values()) {
            if(level != null &&  item.level == level){
                return item.levelName;
            }
        }
        return null;
    }
}
