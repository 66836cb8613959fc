/*
 * Extends the subject detail with a village name and contact details, and changes how village-type
 * subjects are shown. When present, the village name replaces the display name, and the info line
 * shows the contact and the region address. The three extra strings go into a Parcel after
 * everything the parent writes, and both sides must keep that order.
 */
package com.cylatix.wuyiti.common.bean.subject;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.cylatix.wuyiti.common.enums.subject.SubjectType;

import core.colin.basic.utils.MathUtils;

public class SubjectDetailMoreBean extends SubjectDetailBean implements Parcelable {
    private String villageName = null;
    private String contactName = null;
    private String contactPhone = null;

    public SubjectDetailMoreBean() {
    }

    /**
     * The parent reads its fields first, then these three in the order writeToParcel appends them.
     */
    protected SubjectDetailMoreBean(Parcel in) {
        super(in);
        villageName = in.readString();
        contactName = in.readString();
        contactPhone = in.readString();
    }

    /**
     * Falls back to the parent's name when the subject is not a village, or when villageName is
     * null or only whitespace.
     */
    @Override
    public String getShowSubjectName() {
        if (SubjectType.village.name().equals(subjectType) && !StringUtils.isTrimEmpty(villageName)) {
            return villageName;
        }
        return super.getShowSubjectName();
    }

    /**
     * For village subjects the line joins the contact name and the inherited region address with a
     * separator, each passed through MathUtils.formatCharPlaceholder. Other types use the parent's
     * text.
     */
    @Override
    public String getShowInfo() {
        if (SubjectType.village.name().equals(subjectType)) {
            return "联系人：" + MathUtils.formatCharPlaceholder(contactName) + " | " + MathUtils.formatCharPlaceholder(getRegionAddr());
        }
        return super.getShowInfo();
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * This type's own creator, so unparcelling through it also restores the three extra fields.
     */
    public static final Creator<SubjectDetailMoreBean> CREATOR = new Creator<SubjectDetailMoreBean>() {
        @Override
        public SubjectDetailMoreBean createFromParcel(Parcel in) {
            return new SubjectDetailMoreBean(in);
        }

        @Override
        public SubjectDetailMoreBean[] newArray(int size) {
            return new SubjectDetailMoreBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(villageName);
        dest.writeString(contactName);
        dest.writeString(contactPhone);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        villageName = source.readString();
        contactName = source.readString();
        contactPhone = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
