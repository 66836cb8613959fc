/*
 * Loan limit brackets, each with a request code, display text and lower and upper bounds. The
 * bounds are strings in units of 万, as the display text shows, and a null bound marks an open end.
 */
package com.cylatix.wuyiti.apps.enums.loans;

public enum LoanLimitType {
    type_10_down("10_down","10万及以下",null,"10"),
    type_10_20_range("10_20_range","10~20万","10","20"),
    type_20_50_range("20_50_range","20~50万","20","50"),
    type_50_99_range("50_99_range","50~99万","50","99"),
    type_100_up("100_up","100万及以上","100",null),
    ;

    private final String type;

    private final String desc;

    private final String min;

    private final String max;

    LoanLimitType(String type, String desc, String min, String max) {
        this.type = type;
        this.desc = desc;
        this.min = min;
        this.max = max;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    /**
     * Compares the code rather than name(): "10_20_range" gives type_10_20_range with bounds "10"
     * and "20". A null or unknown code gives null.
     */
    public static LoanLimitType getLimitType(String type){
        for (LoanLimitType t : values()) {
            if (t.getType().equals(type)) return t;
        }
        return null;
    }


}
