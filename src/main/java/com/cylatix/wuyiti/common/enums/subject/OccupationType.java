/*
 * Occupation categories compared by constant name, with isFortLaborLevelEdit testing an occupation
 * code against a subset of them.
 */
package com.cylatix.wuyiti.common.enums.subject;

public enum OccupationType {
    farming,//农业
    state_organ,//机关事业单位
    enterprises,//公司企业
    business,//自营商业
    teacher,//教师
    doctor,//医生
    soldier,
    work,//务工
    student,//在校生
    other;//其他

    /**
     * True only for farming, state_organ, enterprises, business, work and other; teacher, doctor,
     * soldier, student, null or unknown codes give false.
     */
    public static boolean isFortLaborLevelEdit(String occupationType){
        return  farming.name().equals(occupationType) ||
                        state_organ.name().equals(occupationType) ||
                        enterprises.name().equals(occupationType) ||
                        business.name().equals(occupationType) ||
                        work.name().equals(occupationType) || other.name().equals(occupationType);
    }
}
