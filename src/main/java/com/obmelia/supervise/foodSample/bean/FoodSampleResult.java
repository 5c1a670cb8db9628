/*
 * Holds a date string and the food samples recorded for it, and derives a Chinese weekday label
 * from that date. The stored week value is only ever assigned, because getWeek recomputes the
 * label from date on every call.
 */
package com.obmelia.supervise.foodSample.bean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FoodSampleResult {

    private String date;
    private List<FoodSample> foodSamples = new ArrayList<>();
    private String week;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<FoodSample> getFoodSamples() {
        return foodSamples;
    }

    public void setFoodSamples(List<FoodSample> foodSamples) {
        this.foodSamples = foodSamples;
    }

    public String getWeek() {
        // Ignores the week field and works from date, so date must be in yyyy-MM-dd form.
        return dateToWeek(date);
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public static String dateToWeek(String datetime) {
        // If parsing fails, the stack trace is printed and the calendar keeps the current time, so
        // today's weekday is returned instead of an error.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        try {
            cal.setTime(f.parse(datetime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives an index
        // from 0 to 6; for example, a Wednesday gives 4 - 1 = 3, which is 星期三.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    @Override
    public String toString() {
        // Leaves out week, and throws if setFoodSamples was given null.
        return "FoodSampleResult{" +
                "date='" + date + '\'' +
                ", foodSamples=" + foodSamples.toString() +
                '}';
    }
}
