// Stand-in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang.wheelpicker), not served: the members this app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/**
 * Year, month and day wheels side by side. Months and days follow the chosen year and month, so
 * only dates within the range (and real days of the month) can be picked.
 */
public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity startValue = DateEntity.target(1970, 1, 1);
    private DateEntity endValue = DateEntity.target(2100, 12, 31);
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        updateRanges();
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            updateRanges();
            if (onDateSelectedListener != null) {
                onDateSelectedListener.onDateSelected(getSelectedYear(), getSelectedMonth(), getSelectedDay());
            }
        });
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        updateRanges();
    }

    public void setDefaultValue(DateEntity defaultValue) {
        yearWheel.setValue(defaultValue.getYear());
        updateRanges();
        monthWheel.setValue(defaultValue.getMonth());
        updateRanges();
        dayWheel.setValue(defaultValue.getDay());
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    /**
     * A View text alignment (e.g. View.TEXT_ALIGNMENT_CENTER) for the three wheels.
     */
    public void setTextAlign(int textAlign) {
        yearWheel.setTextAlignment(textAlign);
        monthWheel.setTextAlignment(textAlign);
        dayWheel.setTextAlignment(textAlign);
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    /**
     * Sets each wheel's bounds from the range and the wheels before it; NumberPicker keeps the
     * value inside the new bounds.
     */
    private void updateRanges() {
        setBounds(yearWheel, startValue.getYear(), endValue.getYear());
        int year = yearWheel.getValue();
        setBounds(monthWheel, year == startValue.getYear() ? startValue.getMonth() : 1,
                year == endValue.getYear() ? endValue.getMonth() : 12);
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        setBounds(dayWheel,
                year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1,
                year == endValue.getYear() && month == endValue.getMonth() ? endValue.getDay() : lastDay);
    }

    private static void setBounds(NumberPicker wheel, int min, int max) {
        // Ordered so that the minimum never passes the maximum in between.
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
    }
}
