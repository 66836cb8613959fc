// Stand-in for the SmartTable library (not served by any registry): only the members this app calls.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.sequence.NumberSequenceFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A table: its name, its rows and its columns. */
public class TableData<T> {
    private final String mTableName;
    private final List<T> mT;
    private final List<Column<?>> mColumns;
    private NumberSequenceFormat mYSequenceFormat = new NumberSequenceFormat();

    public TableData(String tableName, List<T> t, Column<?>... columns) {
        mTableName = tableName;
        mT = t == null ? new ArrayList<>() : new ArrayList<>(t);
        mColumns = Arrays.asList(columns);
    }

    public String getTableName() {
        return mTableName;
    }

    public List<T> getT() {
        return mT;
    }

    /** Adds rows at the end (isFoot) or at the start. */
    @SuppressWarnings("unchecked")
    public void addData(List<?> t, boolean isFoot) {
        if (t == null) return;
        if (isFoot) mT.addAll((List<T>) t);
        else mT.addAll(0, (List<T>) t);
    }

    public List<Column<?>> getColumns() {
        return mColumns;
    }

    public NumberSequenceFormat getYSequenceFormat() {
        return mYSequenceFormat;
    }

    public void setYSequenceFormat(NumberSequenceFormat format) {
        mYSequenceFormat = format;
    }
}
