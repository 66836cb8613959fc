// Stand-in for the SmartTable library (not served by any registry): only the members this app calls.
package com.bin.david.form.data.column;

import android.graphics.Paint;

import com.bin.david.form.data.format.IFormat;

import java.lang.reflect.Field;

/** A column titled columnName, showing the bean field fieldName of each row. */
public class Column<T> {
    private final String mColumnName;
    private final String mFieldName;
    private Paint.Align mTextAlign = Paint.Align.CENTER;
    private IFormat<T> mFormat;

    public Column(String columnName, String fieldName) {
        mColumnName = columnName;
        mFieldName = fieldName;
    }

    public String getColumnName() {
        return mColumnName;
    }

    public Paint.Align getTextAlign() {
        return mTextAlign;
    }

    public void setTextAlign(Paint.Align textAlign) {
        mTextAlign = textAlign;
    }

    public void setFormat(IFormat<T> format) {
        mFormat = format;
    }

    /** The cell text of a row: the field's value, formatted when a format is set. */
    @SuppressWarnings("unchecked")
    public String format(Object row) {
        Object value = null;
        for (Class<?> c = row == null ? null : row.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(mFieldName);
                field.setAccessible(true);
                value = field.get(row);
                break;
            } catch (ReflectiveOperationException ignored) {
                // declared in a superclass
            }
        }
        if (mFormat != null) return mFormat.format((T) value);
        return value == null ? "" : String.valueOf(value);
    }
}
