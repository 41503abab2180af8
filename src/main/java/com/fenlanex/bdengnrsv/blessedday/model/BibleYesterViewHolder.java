/*
 * Holds the same passage record as Bible: book, chapter, verse counts, text, book name, category
 * labels, sort order, checked flag and list CheckBox. Unlike Bible, its constructor also takes the
 * date. Fields are read and replaced through the getters and setters, and situation_order starts
 * at zero and the CheckBox at null until set. The checked flag is changed only by setChecked or
 * toggleChecked and is held separately from the CheckBox's state.
 */
package com.fenlanex.bdengnrsv.blessedday.model;

import android.util.SparseBooleanArray;
import android.widget.CheckBox;

public class BibleYesterViewHolder extends SparseBooleanArray {

    private int book;
    private int chapter;
    private int verse_count;
    private String verse;
    private String BookName;
    public int versecount_to;
    private String bd_date;
    private String category;
    private String category_head;
    private int situation_order;

    private boolean checked = false; // toggle flag
    private CheckBox chkBox; // check box of Bible list

    /**
     * Arguments are stored unchanged: the last parameter, day, goes to bd_date, while cate and
     * head, which come before it, fill category and category_head.
     */
    public BibleYesterViewHolder(int book, int chapter, int verse_count, String verse, String book_name, int verseCountTo, String cate,String head,String day) {
        this.book = book;
        this.chapter = chapter;
        this.verse_count = verse_count;
        this.verse = verse;
        this.BookName = book_name;
        this.versecount_to = verseCountTo;
        this.bd_date = day;
        this.category = cate;
        this.category_head = head;
    }

    public int getBook() {
        return this.book;
    }

    public void setBook(int Book) {
        this.book = Book;
    }

    public int getChapter() {
        return this.chapter;
    }

    public void setChapter(int Chapter) {
        this.chapter = Chapter;
    }

    public int getVerse_count() {
        return verse_count;
    }

    public void setVerse_count(int verse_count) {
        this.verse_count = verse_count;
    }

    public String getVerse() {
        return this.verse;
    }

    public void setVerse(String Verse) {
        this.verse = Verse;
    }

    public String getBookName() {
        return this.BookName;
    }

    public void setBookName(String BookName) {
        this.BookName = BookName;
    }

    public int getVerseCountTo() {
        return this.versecount_to;
    }

    public void setVersecount_to(int to) {
        this.versecount_to = to;
    }

    public int getSituation_order() {
        return situation_order;
    }

    public void setSituation_order(int situation_order) {
        this.situation_order = situation_order;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Flips the flag in place, so two calls in a row return it to its starting value.
     */
    public void toggleChecked() {
        this.checked = !this.checked;
    }

    public CheckBox getCheckBox() {
        return chkBox;
    }

    /**
     * Keeps only a reference, so the CheckBox's shown state and this object's checked flag can
     * differ.
     */
    public void setCheckBox(CheckBox checkBox) {
        this.chkBox = checkBox;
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

    public String getCategoryHead() {
        return category_head;
    }

    public void setCategoryHead(String category_head) {
        this.category_head = category_head;
    }


}
