/*
 * Carries a subject's credit-report summary for the one-code page and passes it between screens as
 * a Parcelable. Instances are filled through setters or from a parcel. The parcel constructor
 * reads fields in exactly the order writeToParcel writes them, with the boolean stored as a byte
 * between shipInfo and subjectNo.
 */
package com.cylatix.wuyiti.common.bean.subject;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一码通页面展示的主体信用报告
 */
public class QrCodeDetailBean implements Parcelable {
    private String reportId;
    private String evaluationId;
    private String subjectId;
    private String subjectType;
    private String showName;
    private String shipInfo;
    private boolean isFemale;
    private String subjectNo;
    private String creditLevel;
    private String creditScore;

    public QrCodeDetailBean() {
    }

    /**
     * Protected, so code outside the package and subclasses gets instances from a parcel only
     * through CREATOR.
     */
    protected QrCodeDetailBean(Parcel in) {
        reportId = in.readString();
        evaluationId = in.readString();
        subjectId = in.readString();
        subjectType = in.readString();
        showName = in.readString();
        shipInfo = in.readString();
        // isFemale sits between shipInfo and subjectNo in both methods; moving it on one side only
        // would misread every later field.
        isFemale = in.readByte() != 0;
        subjectNo = in.readString();
        creditLevel = in.readString();
        creditScore = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reportId);
        dest.writeString(evaluationId);
        dest.writeString(subjectId);
        dest.writeString(subjectType);
        dest.writeString(showName);
        dest.writeString(shipInfo);
        // Written as one byte, 1 for true and 0 for false; on reading, any nonzero byte counts as
        // true.
        dest.writeByte((byte) (isFemale ? 1 : 0));
        dest.writeString(subjectNo);
        dest.writeString(creditLevel);
        dest.writeString(creditScore);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this public static CREATOR field to rebuild single instances and arrays from a
     * parcel.
     */
    public static final Creator<QrCodeDetailBean> CREATOR = new Creator<QrCodeDetailBean>() {
        @Override
        public QrCodeDetailBean createFromParcel(Parcel in) {
            return new QrCodeDetailBean(in);
        }

        @Override
        public QrCodeDetailBean[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new QrCodeDetailBean[size];
        }
    };

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getEvaluationId() {
        return evaluationId;
    }

    public void setEvaluationId(String evaluationId) {
        this.evaluationId = evaluationId;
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

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getShipInfo() {
        return shipInfo;
    }

    public void setShipInfo(String shipInfo) {
        this.shipInfo = shipInfo;
    }

    public boolean isFemale() {
        return isFemale;
    }

    /**
     * The boolean accessors are named isFemale and setFemale, the bean convention for a boolean
     * property named female.
     */
    public void setFemale(boolean female) {
        isFemale = female;
    }

    public String getSubjectNo() {
        return subjectNo;
    }

    public void setSubjectNo(String subjectNo) {
        this.subjectNo = subjectNo;
    }

    public String getCreditLevel() {
        return creditLevel;
    }

    public void setCreditLevel(String creditLevel) {
        this.creditLevel = creditLevel;
    }

    public String getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(String creditScore) {
        this.creditScore = creditScore;
    }
}
