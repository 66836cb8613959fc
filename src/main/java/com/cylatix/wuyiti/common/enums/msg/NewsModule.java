/*
 * News modules. Each module can be linked to a DictType category key, and it has a description and
 * a list-page name. getNewModule resolves a module from its id string.
 */
package com.cylatix.wuyiti.common.enums.msg;

import com.cylatix.wuyiti.common.enums.DictType;

public enum NewsModule {
    news(DictType.news_category.name(), "信用资讯", "新闻资讯列表页"),
    hotspot(null, "热点问题", null),
    insurance_knowledge(DictType.insurance_knowledge.name(), "保险指南", "保险资讯列表页"),
    finance_knowledge(DictType.finance_knowledge.name(), "金融指南", "贷款资讯列表页"),

    industry_award(null, "产业奖补政策", null),
    /**
     * This shares the description 金融指南 with finance_knowledge, so desc does not identify a module
     * uniquely.
     */
    guarantee_knowledge(DictType.guarantee_knowledge.name(), "金融指南", null);

    /**
     * Null for hotspot and industry_award, which have no dictionary category.
     */
    private final String dictType;
    private final String desc;
    /**
     * Null for hotspot, industry_award and guarantee_knowledge.
     */
    private final String pageName;

    NewsModule(String dictType, String desc, String pageName) {
        this.dictType = dictType;
        this.desc = desc;
        this.pageName = pageName;
    }

    public String getDictType() {
        return dictType;
    }

    public String getDesc() {
        return desc;
    }

    public String getPageName() {
        return pageName;
    }

    /**
     * Matches the constant name exactly, like valueOf, but returns null instead of throwing for an
     * unknown or null id. For example, "news" gives news and "News" gives null.
     */
    public static NewsModule getNewModule(String moduleId) {
        for (NewsModule newsModule : values()) {
            if (newsModule.name().equals(moduleId)) {
                return newsModule;
            }
        }
        return null;
    }
}
