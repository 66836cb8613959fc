/*
 * Shows date and time pickers, either in an AlertDialog or in a PopupWindow under an anchor, plus
 * string lists in a ListPopupWindow. Every picker goes through createPickers, which parses the
 * start string into up to five fields and builds one NumberPicker per shown field; format reads
 * the pickers back into the result string. The mode constant is also the number of pickers,
 * counted from year, so MODE_MINUTE shows year, month, day, hour and minute. Callbacks run only
 * when OK is pressed; cancel or any other dismissal gives no result.
 */
package org.weldera.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import core.colin.basic.utils.listener.IPageTitle;
import core.colin.basic.utils.listener.MultiConsumer;
import core.colin.basic.utils.listener.SimpleCallback;
import core.colin.basic.utils.listener.SimpleListener;

/**
 * Date/time pickers and list pop-ups. Every picker takes its start value in any "yyyy[-MM[-dd
 * [HH:mm]]]" form (empty: now) and returns the choice as "yyyy-MM-dd HH:mm:ss"; fields the picker
 * does not show are returned as their first value (month 01, day 01, 00:00:00).
 */
public class TimeWidgetUtils {

    /**
     * These values are picker counts: createPickers builds exactly mode pickers in year, month,
     * day, hour, minute order, and no hour-only mode is defined.
     */
    private static final int MODE_YEAR = 1;
    private static final int MODE_MONTH = 2;
    private static final int MODE_DAY = 3;
    private static final int MODE_MINUTE = 5;
    /**
     * Bounds for the year picker; MAX_YEAR is used unless the caller passes another upper year.
     */
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    public static void showDateDialog(Context context, String date, SimpleCallback<String> callback) {
        showPickerDialog(context, date, MODE_DAY, MAX_YEAR, callback);
    }

    public static void showDateMonthDialog(Context context, String date, SimpleCallback<String> callback) {
        showPickerDialog(context, date, MODE_MONTH, MAX_YEAR, callback);
    }

    public static void showDateYearDialog(Context context, String date, SimpleCallback<String> callback) {
        showPickerDialog(context, date, MODE_YEAR, MAX_YEAR, callback);
    }

    /**
     * 年份选择，最大到今年
     */
    public static void showDateYearToNowDialog(Context context, String date, SimpleCallback<String> callback) {
        // The cap is read at call time, and a start year after it is clamped down to it.
        showPickerDialog(context, date, MODE_YEAR, Calendar.getInstance().get(Calendar.YEAR), callback);
    }

    /**
     * 日期加时分
     */
    public static void showTimeDialog(Context context, String date, SimpleCallback<String> callback) {
        showPickerDialog(context, date, MODE_MINUTE, MAX_YEAR, callback);
    }

    /**
     * 日期选择，显示在anchor下方
     */
    public static void showDatePopWindow(Context context, View anchor, String date, SimpleCallback<String> callback) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        List<NumberPicker> pickers = createPickers(context, date, MODE_DAY, MAX_YEAR);
        LinearLayout row = pickerRow(context, pickers);
        layout.addView(row);
        TextView sure = new TextView(context);
        sure.setText(android.R.string.ok);
        sure.setGravity(Gravity.CENTER);
        // 12dp padding, converted to px, around the OK text.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        sure.setPadding(padding, padding, padding, padding);
        layout.addView(sure);
        // Before the anchor is laid out its width is 0, so the popup falls back to MATCH_PARENT.
        PopupWindow popupWindow = new PopupWindow(layout, anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        // The popup is closed first and the pickers' values are then formatted; closing by
        // touching outside never reaches this listener.
        sure.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (callback != null) callback.onResult(format(pickers));
        });
        popupWindow.showAsDropDown(anchor);
    }

    public static <T> void showListPopWindow(Context context, View anchor, List<T> list, MultiConsumer<T, Integer> listener) {
        showListPopWindow(context, anchor, list, listener, null);
    }

    /**
     * 列表弹窗，显示在anchor下方；IPageTitle取标题，其余取toString
     */
    public static <T> void showListPopWindow(Context context, View anchor, List<T> list, MultiConsumer<T, Integer> listener, SimpleListener dismissListener) {
        List<String> titles = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                // IPageTitle items show their title, other items String.valueOf, so a null item
                // shows as "null"; titles keep the list's order.
                titles.add(item instanceof IPageTitle ? ((IPageTitle) item).getPageTitle() : String.valueOf(item));
            }
        }
        ListPopupWindow popupWindow = new ListPopupWindow(context);
        popupWindow.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
        popupWindow.setAnchorView(anchor);
        // An anchor not yet laid out has width 0, and the popup then sizes to its content.
        popupWindow.setWidth(anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setModal(true);
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            popupWindow.dismiss();
            // Titles were built in list order, so position indexes the same item; a null list
            // gives no rows and so no clicks.
            if (listener != null) listener.accept(list.get(position), position);
        });
        // Runs on every close, including the one caused by dismiss() after an item click.
        popupWindow.setOnDismissListener(() -> {
            if (dismissListener != null) dismissListener.onResult();
        });
        popupWindow.show();
    }

    private static void showPickerDialog(Context context, String date, int mode, int maxYear, SimpleCallback<String> callback) {
        List<NumberPicker> pickers = createPickers(context, date, mode, maxYear);
        // The cancel button has no listener and only closes the dialog.
        new AlertDialog.Builder(context)
                .setView(pickerRow(context, pickers))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (callback != null) callback.onResult(format(pickers));
                })
                .show();
    }

    private static LinearLayout pickerRow(Context context, List<NumberPicker> pickers) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (NumberPicker picker : pickers) {
            // Width 0 with weight 1 gives each picker an equal share of the row.
            row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    /**
     * Year, month, day, hour, minute pickers, as many as the mode shows, set to the start value.
     */
    private static List<NumberPicker> createPickers(Context context, String date, int mode, int maxYear) {
        Calendar now = Calendar.getInstance();
        // Defaults come from the current time; month is moved to 1-based to match the picker's
        // 1..12 range.
        int[] values = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)};
        if (date != null) {
            // Finds a four-digit year and up to four more 1-2 digit numbers, each after any run of
            // non-digits, so "YYYY/M/D h:mm" fills all five fields. find() lets text come before
            // the year. Groups that are absent keep the current time's value, and a string with no
            // four-digit run keeps all of them. parseInt only sees digit groups.
            Matcher matcher = Pattern.compile("(\\d{4})(?:\\D+(\\d{1,2}))?(?:\\D+(\\d{1,2}))?(?:\\D+(\\d{1,2}))?(?:\\D+(\\d{1,2}))?").matcher(date);
            if (matcher.find()) {
                for (int i = 0; i < 5; i++) {
                    if (matcher.group(i + 1) != null) values[i] = Integer.parseInt(matcher.group(i + 1));
                }
            }
        }
        int[] min = {MIN_YEAR, 1, 1, 0, 0};
        int[] max = {maxYear, 12, 31, 23, 59};
        List<NumberPicker> pickers = new ArrayList<>();
        for (int i = 0; i < mode; i++) {
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(min[i]);
            picker.setMaxValue(max[i]);
            // Start values are clamped to the picker's range, e.g. year 1850 becomes 1900 and
            // month 13 becomes 12; day is clamped to 31 here and tightened below.
            picker.setValue(Math.max(min[i], Math.min(max[i], values[i])));
            // Pads to two digits; years are already four digits since the minimum is 1900.
            picker.setFormatter(value -> String.format(Locale.US, "%02d", value));
            // Blocking descendant focus keeps the picker's inner text field from taking focus and
            // raising the keyboard.
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            pickers.add(picker);
        }
        // When a day picker exists, changing year or month resets the day maximum to that month's
        // length. If the day is over the new maximum it is lowered, e.g. day 31 becomes 28 when
        // the month moves to February in a non-leap year.
        if (mode >= MODE_DAY) {
            NumberPicker.OnValueChangeListener dayLimit = (picker, oldVal, newVal) -> {
                Calendar calendar = Calendar.getInstance();
                // clear() drops the current time's fields, and day 1 keeps the lenient Calendar
                // from rolling into the next month before getActualMaximum is read.
                calendar.clear();
                calendar.set(pickers.get(0).getValue(), pickers.get(1).getValue() - 1, 1);
                pickers.get(2).setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            };
            pickers.get(0).setOnValueChangedListener(dayLimit);
            pickers.get(1).setOnValueChangedListener(dayLimit);
            // Runs once for the start value, so a start of day 31 in a 30-day month shows as 30.
            dayLimit.onValueChange(pickers.get(0), 0, 0);
        }
        return pickers;
    }

    private static String format(List<NumberPicker> pickers) {
        // Defaults for fields with no picker: month and day 1, hour and minute 0; year is always
        // overwritten because every mode has a year picker. Seconds are always written as 00.
        int[] values = {0, 1, 1, 0, 0};
        for (int i = 0; i < pickers.size(); i++) {
            values[i] = pickers.get(i).getValue();
        }
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:00", values[0], values[1], values[2], values[3], values[4]);
    }
}
