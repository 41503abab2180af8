/*
 * Groups a date with a category and its heading, each a String set by the constructor and
 * replaceable through its setter.
 */
package com.fenlanex.bdengnrsv.blessedday.model;

import android.util.SparseBooleanArray;

public class YesterTabNameHolder extends SparseBooleanArray {
    private String category;
    private String category_head;
    private String bd_date;

    /**
     * Takes its arguments in date, category, heading order, whereas BibleYesterViewHolder takes
     * the date last; values are stored without null checks.
     */
    public YesterTabNameHolder(String bd_date, String category, String category_head) {
        this.bd_date = bd_date;
        this.category = category;
        this.category_head = category_head;
    }


    public String getBd_date() {
        return bd_date;
    }

    public void setBd_date(String bd_date) {
        this.bd_date = bd_date;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory_head() {
        return category_head;
    }

    public void setCategory_head(String category_head) {
        this.category_head = category_head;
    }
}
