/*
 * Holds one KPI attribute: its definition (key, type, unit, data source, flags, display order) and
 * its current value, description and remark. The derived checks build on each other.
 * isAutoCalcField and isNeedRequestField feed isNotEditField and isCompleteMustFilled, which falls
 * back to hasValue only for required, user-entered attributes. getAttrValueDescInfoOut and
 * getAttrUnitInfo format display text. Parcel writing and both Parcel readers use one fixed field
 * order, and copyBean makes an independent copy through a Gson round trip.
 */
package com.cylatix.wuyiti.subject.v1.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cylatix.wuyiti.common.enums.DictType;
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType;
import com.cylatix.wuyiti.subject.enums.DataSourceType;

public class KpiAttrBean implements Parcelable {

    /**
     * id
     */
    private String id;
    /**
     * 宾语
     */
    private String subjectId;

    /**
     * 属性key
     */
    private String attrKey;
    /**
     * 属性名
     */
    private String attrDesc;
    /**
     * 属性类型 KpiAttrType
     */
    private String attrType;
    /**
     * 属性单位
     */
    private String attrUnit;
    /**
     * 数据源类型
     */
    private String dataSourceType;
    /**
     * 数据源
     */
    private String dataSourceKey;

    /**
     * 是否显示
     */
    private boolean isShow;
    /**
     * 是否必填
     */
    private boolean isRequired;
    /**
     * 是否自动计算
     */
    private boolean isAutoCalc;
    /**
     * 显示顺序
     */
    private int showOrder;

    //属性值信息
    /**
     * 属性值
     */
    private String attrValue;
    /**
     * 属性值描述
     */
    private String attrValueDesc;
    /**
     * 属性值备注
     */
    private String attrValueRemark;
    /**
     * 属性值是否有修改
     */
    private Boolean isChanged;

    /**
     * Serialises to JSON and parses it back, so the result is a new instance with the same field
     * values that can be edited without touching this one.
     */
    public KpiAttrBean copyBean() {
        String jsonStr = GsonUtils.toJson(this);
        return GsonUtils.fromJson(jsonStr, KpiAttrBean.class);
    }

    /**
     * 自动计算属性
     */
    public boolean isAutoCalcField() {

        // Either the auto_calc type or the isAutoCalc flag is enough; a flagged attribute of any
        // other type still counts.
        return KpiAttrType.auto_calc.getType().equals(attrType) || isAutoCalc;
    }

    public boolean isNeedRequestField() {
        // True for every biz_data attribute. An attribute whose data source is DataSourceType.out
        // qualifies only when not auto-calculated, so an out-sourced field with isAutoCalc set
        // returns false unless its type is biz_data.
        return KpiAttrType.biz_data.getType().equals(attrType) || (DataSourceType.out.name().equals(dataSourceType) && !isAutoCalcField());
    }

    /**
     * 不允许编辑的属性
     */
    public boolean isNotEditField() {
        // Values from calculation or from a request are both treated as system-filled and locked.
        return isAutoCalcField() || isNeedRequestField();

    }

    /**
     * 是否必填且编辑项完整性需要校验
     *
     * @return true:完整
     */
    public boolean isCompleteMustFilled() {
        // Optional attributes always pass, whatever their value.
        if (!isRequired) {
            return true;
        }
        //过滤系统回显的属性
        if (isAutoCalcField() || isNeedRequestField()) {
            // System-filled attributes pass even when empty, matching isNotEditField, which locks
            // them from user entry.
            return true;
        }
        return hasValue();
    }

    /**
     * 是否有值
     */
    public boolean hasValue() {
        // Null and whitespace-only strings count as empty; a remark alone is enough, so value "  "
        // with remark "x" returns true.
        return !StringUtils.isTrimEmpty(attrValue) || !StringUtils.isTrimEmpty(attrValueRemark);
    }

    public String getAttrValueDescInfoOut() {
        // A blank description yields null even when attrValue is set.
        if (StringUtils.isTrimEmpty(attrValueDesc)) {
            return null;
        }
        // The remark is appended only for values DictType marks as other, and only when it is
        // non-blank: description "Other" with remark "Steel" gives "Other(Steel)".
        if (DictType.isOtherDictType(attrValue) && !StringUtils.isTrimEmpty(attrValueRemark)) {
            return attrValueDesc + "(" + attrValueRemark + ")";
        }
        return attrValueDesc;
    }

    public String getAttrUnitInfo() {
        // Unit "kg" gives "(kg)"; a null or blank unit gives an empty string, so callers can
        // concatenate without checks.
        return !StringUtils.isTrimEmpty(attrUnit) ? ("(" + attrUnit + ")") : "";
    }

    @Override
    public String toString() {
        // Omits id, subjectId, showOrder and isChanged.
        return "KpiAttrBean{" +
                "attrKey='" + attrKey + '\'' +
                ", attrDesc='" + attrDesc + '\'' +
                ", attrType='" + attrType + '\'' +
                ", dataSourceType='" + dataSourceType + '\'' +
                ", dataSourceKey='" + dataSourceKey + '\'' +
                ", isShow=" + isShow +
                ", isRequired=" + isRequired +
                ", isAutoCalc=" + isAutoCalc +
                ", attrValue='" + attrValue + '\'' +
                ", attrValueDesc='" + attrValueDesc + '\'' +
                ", attrValueRemark='" + attrValueRemark + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, with subjectId before id, must match readFromParcel and the Parcel
        // constructor exactly. A field added or moved in one place must change in all three, or
        // every later field reads shifted data.
        dest.writeString(this.subjectId);
        dest.writeString(this.id);
        dest.writeString(this.attrKey);
        dest.writeString(this.attrDesc);
        dest.writeString(this.attrType);
        dest.writeString(this.attrUnit);
        dest.writeString(this.dataSourceType);
        dest.writeString(this.dataSourceKey);
        // Booleans travel as one byte, 1 for true and 0 for false; readers map any nonzero byte to
        // true.
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRequired ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAutoCalc ? (byte) 1 : (byte) 0);
        dest.writeInt(this.showOrder);
        dest.writeString(this.attrValue);
        dest.writeString(this.attrValueDesc);
        dest.writeString(this.attrValueRemark);
        // writeValue is used because isChanged is a boxed Boolean and may be null; a null
        // round-trips as null.
        dest.writeValue(this.isChanged);
    }

    /**
     * Refills an existing instance in place, reading fields in the same order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.subjectId = source.readString();
        this.id = source.readString();
        this.attrKey = source.readString();
        this.attrDesc = source.readString();
        this.attrType = source.readString();
        this.attrUnit = source.readString();
        this.dataSourceType = source.readString();
        this.dataSourceKey = source.readString();
        this.isShow = source.readByte() != 0;
        this.isRequired = source.readByte() != 0;
        this.isAutoCalc = source.readByte() != 0;
        this.showOrder = source.readInt();
        this.attrValue = source.readString();
        this.attrValueDesc = source.readString();
        this.attrValueRemark = source.readString();
        this.isChanged = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    public KpiAttrBean() {
    }

    /**
     * Used by CREATOR; duplicates readFromParcel's read order, so both must follow writeToParcel.
     */
    protected KpiAttrBean(Parcel in) {
        this.subjectId = in.readString();
        this.id = in.readString();
        this.attrKey = in.readString();
        this.attrDesc = in.readString();
        this.attrType = in.readString();
        this.attrUnit = in.readString();
        this.dataSourceType = in.readString();
        this.dataSourceKey = in.readString();
        this.isShow = in.readByte() != 0;
        this.isRequired = in.readByte() != 0;
        this.isAutoCalc = in.readByte() != 0;
        this.showOrder = in.readInt();
        this.attrValue = in.readString();
        this.attrValueDesc = in.readString();
        this.attrValueRemark = in.readString();
        this.isChanged = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Static CREATOR field that Android's Parcelable mechanism looks up to rebuild instances and
     * arrays.
     */
    public static final Parcelable.Creator<KpiAttrBean> CREATOR = new Parcelable.Creator<KpiAttrBean>() {
        @Override
        public KpiAttrBean createFromParcel(Parcel source) {
            return new KpiAttrBean(source);
        }

        @Override
        public KpiAttrBean[] newArray(int size) {
            return new KpiAttrBean[size];
        }
    };

    public String getAttrDesc() {
        return attrDesc;
    }

    public String getAttrKey() {
        return attrKey;
    }

    public String getAttrType() {
        return attrType;
    }

    public String getAttrUnit() {
        return attrUnit;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public String getAttrValueDesc() {
        return attrValueDesc;
    }

    public String getAttrValueRemark() {
        return attrValueRemark;
    }

    /**
     * May return null: the boxed field has no default, and copyBean or a parcel can carry null.
     */
    public Boolean getChanged() {
        return isChanged;
    }

    public String getDataSourceKey() {
        return dataSourceKey;
    }

    public String getDataSourceType() {
        return dataSourceType;
    }

    public String getId() {
        return id;
    }

    /**
     * Sort key for KpiAttrComparator; lower values come first.
     */
    public int getShowOrder() {
        return showOrder;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public boolean isAutoCalc() {
        return isAutoCalc;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setAttrDesc(String attrDesc) {
        this.attrDesc = attrDesc;
    }

    public void setAttrKey(String attrKey) {
        this.attrKey = attrKey;
    }

    public void setAttrType(String attrType) {
        this.attrType = attrType;
    }

    public void setAttrUnit(String attrUnit) {
        this.attrUnit = attrUnit;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public void setAttrValueDesc(String attrValueDesc) {
        this.attrValueDesc = attrValueDesc;
    }

    public void setAttrValueRemark(String attrValueRemark) {
        this.attrValueRemark = attrValueRemark;
    }

    public void setAutoCalc(boolean autoCalc) {
        isAutoCalc = autoCalc;
    }

    public void setChanged(Boolean changed) {
        isChanged = changed;
    }

    public void setDataSourceKey(String dataSourceKey) {
        this.dataSourceKey = dataSourceKey;
    }

    public void setDataSourceType(String dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setShowOrder(int showOrder) {
        this.showOrder = showOrder;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
