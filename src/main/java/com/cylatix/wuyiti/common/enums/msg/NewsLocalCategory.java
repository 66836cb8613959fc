/*
 * Local news categories, each tied to a dictionary module key and a display label.
 */
package com.cylatix.wuyiti.common.enums.msg;

public enum NewsLocalCategory {
    credit_knowledge("news_category", "信用知识"),
    guarantee_policy("guarantee_knowledge", "担保政策");
    /**
     * The module values are literals that equal DictType.news_category and
     * DictType.guarantee_knowledge names, so renaming those DictType constants will not update
     * them.
     */
    private final String module;
    private final String value;

    NewsLocalCategory(String module, String value) {
        this.module = module;
        this.value = value;
    }

    public String getModule() {
        return module;
    }

    public String getValue() {
        return value;
    }
}
