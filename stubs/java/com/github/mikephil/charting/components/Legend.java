// Stand-in for the MPAndroidChart library (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.components;

/** The row of data set labels under the chart, each after a coloured form unless NONE. */
public class Legend extends ComponentBase {
    /**
     * The library's enum also has DEFAULT, EMPTY, CIRCLE and LINE.
     */
    public enum LegendForm {NONE, SQUARE}

    private LegendForm mForm = LegendForm.SQUARE;

    public LegendForm getForm() {
        return mForm;
    }

    public void setForm(LegendForm form) {
        mForm = form;
    }
}
