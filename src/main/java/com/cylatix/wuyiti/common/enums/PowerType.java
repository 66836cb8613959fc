/*
 * Scenario categories, each carrying the Chinese display title that getTitle returns.
 */
package com.cylatix.wuyiti.common.enums;

public enum PowerType {
    //银行
    bank("银行"),
    //医院
    hospital("医院"),
    //公交
    bus("公交"),
    //景区票务
    scenic_ticket("景区票务"),
    //更多场景
    more("更多场景");

    /**
     * Set once in the constructor and never changed, since there is no setter.
     */
    private final String title;

    PowerType(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
