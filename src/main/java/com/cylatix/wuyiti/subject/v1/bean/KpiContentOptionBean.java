/*
 * Holds one selectable result option of a check item: its text, an optional description, whether
 * it is chosen, a remark title and content, and a nullable changed flag. hasValue counts either a
 * choice or a non-blank remark as filled in. getDesc falls back to the text when the description
 * is blank. writeToParcel, the Parcel constructor and readFromParcel share one six-field order, so
 * a new field must go in at the same position in all three.
 */
package com.cylatix.wuyiti.subject.v1.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;

/**
 * 专题检查行为评级得分数据对象
 **/
public class KpiContentOptionBean implements Parcelable {

    /**
     * 结果选项
     */
    private String text;
    /**
     * 选项描述
     */
    private String desc;
    /**
     * 是否选中
     */
    private boolean isChoose;

    /**
     * 备注标题
     */
    private String remarkTitle;

    /**
     * Free text read by hasValue; content that is only whitespace counts as empty there.
     */
    private String remarkContent;

    /**
     * Boxed so it can hold null; it goes through writeValue and readValue, which keep null across
     * a parcel, unlike the byte used for isChoose.
     */
    private Boolean isChanged;

    public KpiContentOptionBean() {
    }

    /**
     * True when the option is chosen or its remark has any non-whitespace text; for example an
     * unchosen option with remark "  " gives false, and the same option with remark "ok" gives
     * true.
     */
    public boolean hasValue() {
        if (isChoose || !StringUtils.isTrimEmpty(remarkContent)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A null, empty or whitespace-only desc falls back to text, so this returns null only when
     * desc is blank and text is null.
     */
    public String getDesc() {
        if (!StringUtils.isTrimEmpty(desc)) {
            return desc;
        } else {
            return text;
        }
    }

    @Override
    public String toString() {
        return "KpiContentOptionBean{" +
                "text='" + text + '\'' +
                ", desc='" + desc + '\'' +
                ", isChoose=" + isChoose +
                ", remarkTitle='" + remarkTitle + '\'' +
                ", remarkContent='" + remarkContent + '\'' +
                ", isChange=" + isChanged +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.desc);
        // The boolean is stored as one byte, 1 for true; both readers turn any non-zero byte back
        // into true.
        dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
        dest.writeString(this.remarkTitle);
        dest.writeString(this.remarkContent);
        dest.writeValue(this.isChanged);
    }

    /**
     * Refills an existing instance in place, reading fields in exactly the order writeToParcel
     * wrote them; a different order would shift every later field.
     */
    public void readFromParcel(Parcel source) {
        this.text = source.readString();
        this.desc = source.readString();
        this.isChoose = source.readByte() != 0;
        this.remarkTitle = source.readString();
        this.remarkContent = source.readString();
        this.isChanged = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    protected KpiContentOptionBean(Parcel in) {
        this.text = in.readString();
        this.desc = in.readString();
        this.isChoose = in.readByte() != 0;
        this.remarkTitle = in.readString();
        this.remarkContent = in.readString();
        this.isChanged = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android's Parcelable contract needs this static CREATOR field to rebuild instances and
     * arrays from a parcel.
     */
    public static final Parcelable.Creator<KpiContentOptionBean> CREATOR = new Parcelable.Creator<KpiContentOptionBean>() {
        @Override
        public KpiContentOptionBean createFromParcel(Parcel source) {
            return new KpiContentOptionBean(source);
        }

        @Override
        public KpiContentOptionBean[] newArray(int size) {
            return new KpiContentOptionBean[size];
        }
    };

    public String getRemarkContent() {
        return remarkContent;
    }

    public String getRemarkTitle() {
        return remarkTitle;
    }

    public String getText() {
        return text;
    }

    public Boolean isChanged() {
        return isChanged;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChanged(Boolean changed) {
        this.isChanged = changed;
    }

    public void setChoose(boolean choose) {
        this.isChoose = choose;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRemarkContent(String remarkContent) {
        this.remarkContent = remarkContent;
    }

    public void setRemarkTitle(String remarkTitle) {
        this.remarkTitle = remarkTitle;
    }

    public void setText(String text) {
        this.text = text;
    }
}
