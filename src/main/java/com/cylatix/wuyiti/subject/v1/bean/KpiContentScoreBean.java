/*
 * Carries the final score of a graded check item together with its score type, an optional score
 * limit and the rules for adding or deducting points, and can be passed through an Android Parcel.
 * writeToParcel, readFromParcel and the Parcel constructor share one fixed field order: type,
 * limit, rules, final score.
 */
package com.cylatix.wuyiti.subject.v1.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 专题检查评级最终得分对象
 **/
public class KpiContentScoreBean implements Parcelable {
    /**
     * 评分类型
     */
    private String scoreType;
    /**
     * 评分上限
     */
    private Float scoreLimit;
    /**
     * 加减分口径
     */
    private String scoreRules;

    /**
     * 最终得分
     */
    private float finalScore;

    public KpiContentScoreBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.scoreType);
        // scoreLimit is a boxed Float, so writeValue keeps a null limit; finalScore is a primitive
        // written with writeFloat and is 0 when never set.
        dest.writeValue(this.scoreLimit);
        dest.writeString(this.scoreRules);
        dest.writeFloat(this.finalScore);
    }

    /**
     * Refills an existing instance from a parcel. Its reads must match the write order exactly, or
     * later fields would pick up the wrong bytes.
     */
    public void readFromParcel(Parcel source) {
        this.scoreType = source.readString();
        this.scoreLimit = (Float) source.readValue(Float.class.getClassLoader());
        this.scoreRules = source.readString();
        this.finalScore = source.readFloat();
    }

    protected KpiContentScoreBean(Parcel in) {
        this.scoreType = in.readString();
        this.scoreLimit = (Float) in.readValue(Float.class.getClassLoader());
        this.scoreRules = in.readString();
        this.finalScore = in.readFloat();
    }

    public static final Parcelable.Creator<KpiContentScoreBean> CREATOR = new Parcelable.Creator<KpiContentScoreBean>() {
        @Override
        public KpiContentScoreBean createFromParcel(Parcel source) {
            return new KpiContentScoreBean(source);
        }

        @Override
        public KpiContentScoreBean[] newArray(int size) {
            return new KpiContentScoreBean[size];
        }
    };

    public float getFinalScore() {
        return finalScore;
    }

    public Float getScoreLimit() {
        return scoreLimit;
    }

    public String getScoreRules() {
        return scoreRules;
    }

    public String getScoreType() {
        return scoreType;
    }

    public void setFinalScore(float finalScore) {
        this.finalScore = finalScore;
    }

    public void setScoreLimit(Float scoreLimit) {
        this.scoreLimit = scoreLimit;
    }

    public void setScoreRules(String scoreRules) {
        this.scoreRules = scoreRules;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }
}
