/*
 * Caches the book-name and verse TextViews and a CheckBox for one list row. It adds a checked flag
 * that the setter and toggle change without touching the CheckBox.
 */
package com.fenlanex.bdengnrsv.blessedday.model;

import android.widget.CheckBox;
import android.widget.TextView;

public class BibleViewHolder {
    private CheckBox chkBox;
    private boolean checked = false;

    public TextView tvBookName;
    private TextView tvVerse;

    /**
     * Leaves all three views null; the two TextViews can be filled later through setters, but the
     * CheckBox has no setter.
     */
    public BibleViewHolder() {

    }

    public BibleViewHolder(TextView tvBookName, TextView tvVerse, CheckBox chkBox) {
        super();
        this.chkBox = chkBox;
        this.tvBookName = tvBookName;
        this.tvVerse = tvVerse;
    }

    public CheckBox getCheckBox() {
        return chkBox;
    }

    public void setChecked(boolean check) {
        checked = check;
    }

    public TextView getTextViewBookName() {
        return tvBookName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void toggleChecked() {
        checked = !checked;
    }

    public void setTextViewBookName(TextView tvName) {
        this.tvBookName = tvName;
    }

    public TextView getTextViewVerse() {
        return tvVerse;
    }

    public void setTextViewVerse(TextView tvVer) {
        this.tvVerse = tvVer;
    }
}
