// Stand-in for the SmartTable library (not served by any registry): only the members this app calls.
package com.bin.david.form.core;

import android.graphics.Color;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;

/** How a SmartTable looks: which parts show or stay fixed, fonts, paddings (px), colours, grids. */
public class TableConfig {
    boolean showTableTitle = true;
    boolean showXSequence = true;
    boolean fixedTitle;
    boolean fixedYSequence;
    boolean fixedXSequence;
    /**
     * Font styles, paddings, backgrounds and grid styles have setters but no getters in this stub,
     * so nothing here reads them back once they are set.
     */
    FontStyle tableTitleStyle = new FontStyle(40, Color.GRAY);
    FontStyle columnTitleStyle = new FontStyle(32, Color.GRAY);
    FontStyle contentStyle = new FontStyle(28, Color.GRAY);
    FontStyle sequenceStyle = new FontStyle(28, Color.GRAY);
    int columnTitleVerticalPadding = 10;
    int columnTitleHorizontalPadding = 40;
    int verticalPadding = 10;
    int horizontalPadding = 40;
    BaseBackgroundFormat columnTitleBackground;
    BaseCellBackgroundFormat<Integer> ySequenceCellBgFormat;
    BaseCellBackgroundFormat<CellInfo<?>> contentCellBackgroundFormat;
    LineStyle sequenceGridStyle = new LineStyle(1, Color.LTGRAY);
    LineStyle columnTitleGridStyle = new LineStyle(1, Color.LTGRAY);
    LineStyle contentGridStyle = new LineStyle(1, Color.LTGRAY);

    public boolean isShowTableTitle() {
        return showTableTitle;
    }

    public void setShowTableTitle(boolean showTableTitle) {
        this.showTableTitle = showTableTitle;
    }

    public boolean isShowXSequence() {
        return showXSequence;
    }

    public void setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
    }

    /** Keeps the table title and the column titles in view while rows scroll. */
    public boolean isFixedTitle() {
        return fixedTitle;
    }

    public void setFixedTitle(boolean fixedTitle) {
        this.fixedTitle = fixedTitle;
    }

    public boolean isFixedYSequence() {
        return fixedYSequence;
    }

    public void setFixedYSequence(boolean fixedYSequence) {
        this.fixedYSequence = fixedYSequence;
    }

    public boolean isFixedXSequence() {
        return fixedXSequence;
    }

    public void setFixedXSequence(boolean fixedXSequence) {
        this.fixedXSequence = fixedXSequence;
    }

    public void setTableTitleStyle(FontStyle style) {
        tableTitleStyle = style;
    }

    public void setColumnTitleStyle(FontStyle style) {
        columnTitleStyle = style;
    }

    public void setContentStyle(FontStyle style) {
        contentStyle = style;
    }

    public void setColumnTitleVerticalPadding(int padding) {
        columnTitleVerticalPadding = padding;
    }

    public void setColumnTitleHorizontalPadding(int padding) {
        columnTitleHorizontalPadding = padding;
    }

    public void setVerticalPadding(int padding) {
        verticalPadding = padding;
    }

    public void setHorizontalPadding(int padding) {
        horizontalPadding = padding;
    }

    public void setColumnTitleBackground(BaseBackgroundFormat format) {
        columnTitleBackground = format;
    }

    public void setYSequenceCellBgFormat(BaseCellBackgroundFormat<Integer> format) {
        ySequenceCellBgFormat = format;
    }

    public void setContentCellBackgroundFormat(BaseCellBackgroundFormat<CellInfo<?>> format) {
        contentCellBackgroundFormat = format;
    }

    public void setSequenceGridStyle(LineStyle style) {
        sequenceGridStyle = style;
    }

    public void setColumnTitleGridStyle(LineStyle style) {
        columnTitleGridStyle = style;
    }

    public void setContentGridStyle(LineStyle style) {
        contentGridStyle = style;
    }
}
