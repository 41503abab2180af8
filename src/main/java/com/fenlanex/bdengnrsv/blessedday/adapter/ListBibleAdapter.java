/*
 * Builds one row per Bible entry from a static list and formats its reference according to
 * verseCountTo. Each row's checkbox keeps the entry's checked flag, adds or removes a formatted
 * share string in selectedItems, and counts checked boxes in checkBoxChecked.
 * BottomNavigationFragment is shown when the count rises to 1 and hidden when it falls to 0.
 * ListBibleYesterAdapter updates the same counter and selection, and removeAllSelectsItems resets
 * both of them along with the flags in both adapters' lists.
 */
package com.fenlanex.bdengnrsv.blessedday.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenlanex.bdengnrsv.blessedday.BottomNavigationFragment;
import com.fenlanex.bdengnrsv.blessedday.R;
import com.fenlanex.bdengnrsv.blessedday.database.DatabaseHelper;
import com.fenlanex.bdengnrsv.blessedday.model.Bible;
import com.fenlanex.bdengnrsv.blessedday.model.BibleViewHolder;
import com.fenlanex.bdengnrsv.blessedday.model.BibleYesterViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ListBibleAdapter extends BaseAdapter {
    public Context mContext;

    /**
     * This list is static, so all adapter instances share it, along with any code that assigns it
     * directly, and each constructor call replaces it.
     */
    public static List<Bible> mBibleList;
    /**
     * These scratch strings are shared by all rows and are overwritten on every checkbox change
     * before the share string is built.
     */
    private static String bibleChapter;
    private static String bibleVerse;
    private static String bibleCategory_Head;
    private static String bibleCategory;

    /**
     * Holds one formatted string per checked row, in check order. ListBibleYesterAdapter adds to
     * and removes from this same list.
     */
    public static ArrayList<String> selectedItems = new ArrayList<>();
    /**
     * Counts checked rows across both adapters. The steps from 0 to 1 and from 1 to 0 decide when
     * the bottom navigation is shown or hidden.
     */
    public static int checkBoxChecked = 0;
    Bundle bundle = new Bundle();

    public ListBibleAdapter(Context context, List<Bible> bibleList) {
        this.mContext = context;
        ListBibleAdapter.mBibleList = bibleList;
    }

    @Override
    public int getCount() {
        return mBibleList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBibleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The book number serves as the id, so rows from the same book share one.
        return mBibleList.get(position).getBook();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v;
        // convertView is ignored and a fresh row is inflated on every call, so no listener or
        // state carries over from a recycled row.
        v = View.inflate(mContext, R.layout.fragment_display_verse, null);

        final TextView tvCategory = v.findViewById(R.id.tv_category);
        final TextView tvCategory_Head = v.findViewById(R.id.tv_category_head);
        final TextView tvBookName = v.findViewById(R.id.tv_bible_BookName);
        TextView tvVerse = v.findViewById(R.id.tv_bible_verse);
        final CheckBox chkBox = v.findViewById(R.id.chk_share);

        v.setTag(new BibleViewHolder(tvBookName, tvVerse, chkBox));

        chkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Copies the box state into the model, so a row rebuilt after scrolling shows the
                // same tick.
                mBibleList.get(position).setChecked(chkBox.isChecked());
                chkBox.setChecked(mBibleList.get(position).isChecked());

            }
        });

        // Rows marked with DatabaseHelper.infy get no category text, and the branch below hides
        // those views for them.
        if (mBibleList.get(position).getVerseCountTo() != DatabaseHelper.infy) {

            tvCategory.setText(mBibleList.get(position).getCategory());
            tvCategory_Head.setText(mBibleList.get(position).getCategoryHead());
        }

        // There are three formats. A value of 0 or less gives a single reference like "Name  3 :
        // 16". infy leaves the book name unset and shows only the verse. Any other value, such as
        // 18, gives "Name  3 : 16 - 18". The verse text always starts with its number, as in "16.
        // ...".
        if (mBibleList.get(position).getVerseCountTo() <= 0 ) {

            tvBookName.setText(mBibleList.get(position).getBookName() + "  " + mBibleList.get(position).getChapter() + " : " + mBibleList.get(position).getVerse_count());
            tvVerse.setText(mBibleList.get(position).getVerse_count() + ". " + mBibleList.get(position).getVerse());

        } else if(mBibleList.get(position).getVerseCountTo() == DatabaseHelper.infy) {
            // hide category views for this entry
            tvCategory.setVisibility(View.GONE);
            tvCategory_Head.setVisibility(View.GONE);

            tvVerse.setText(mBibleList.get(position).getVerse_count() + ". " + mBibleList.get(position).getVerse());

        } else {
            tvBookName.setText(mBibleList.get(position).getBookName() + "  " + mBibleList.get(position).getChapter() + " : " + mBibleList.get(position).getVerse_count() + " - " + mBibleList.get(position).getVerseCountTo());
            tvVerse.setText(mBibleList.get(position).getVerse_count() + ". " + mBibleList.get(position).getVerse());
        }

        chkBox.setTag(mBibleList);
        // The saved state is restored before the change listener is attached, so rebuilding a
        // checked row neither counts it again nor adds a second share string.
        chkBox.setChecked(mBibleList.get(position).isChecked());

        chkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // A new fragment is made on every change, but it is committed only when the count
                // reaches 1 or 0. At any other count it only receives arguments.
                BottomNavigationFragment bottomNavigationFragment = new BottomNavigationFragment();

                FragmentManager fm = ((FragmentActivity) mContext).getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();

                // Show the bottom navigation when the first item gets checked
                if(chkBox.isChecked()) {
                    // For example, checking A gives 1 and shows the bar, checking B gives 2,
                    // unchecking B gives 1, and unchecking A gives 0, which replaces and hides the
                    // bar.
                    checkBoxChecked += 1;
                    if (checkBoxChecked == 1) {
                        transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                        transaction.replace(R.id.relativelayout_for_fragment, bottomNavigationFragment, bottomNavigationFragment.getTag()).commit();
                    }
                }

                // Hide it again when the last item gets unchecked
                if(!chkBox.isChecked()) {
                    checkBoxChecked -= 1;
                    if (checkBoxChecked == 0) {
                        transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                        transaction.replace(R.id.relativelayout_for_fragment, bottomNavigationFragment, bottomNavigationFragment.getTag()).hide(bottomNavigationFragment).commit();
                        chkBox.setTag(mBibleList.get(position).isChecked());
                    }
                }

                if(chkBox.isChecked()) {

                    // The share string is read back from the row's views, so it holds exactly the
                    // displayed text, including the "16. " verse prefix.
                    bibleChapter = tvBookName.getText().toString();

                    bibleVerse = tvVerse.getText().toString();

                    bibleCategory_Head = tvCategory_Head.getText().toString();

                    bibleCategory = tvCategory.getText().toString();

                        // The format is "head - category", a blank line, the chapter without
                        // commas, a newline, the verse, and "\n\n".
                        selectedItems.add(bibleCategory_Head + " - " + bibleCategory + "\n\n" + bibleChapter.replace(",", "") + "\n" + bibleVerse + "\n\n");
                }else{
                    bibleChapter = tvBookName.getText().toString();

                    bibleVerse = tvVerse.getText().toString();

                    bibleCategory_Head = tvCategory_Head.getText().toString();

                    bibleCategory = tvCategory.getText().toString();

                    // Removal needs the string built exactly as it was when added. remove drops
                    // only the first equal entry, so two identical rows are removed one per
                    // uncheck.
                    if (selectedItems.contains(bibleCategory_Head + " - " + bibleCategory + "\n\n" + bibleChapter.replace(",", "") + "\n" + bibleVerse + "\n\n")) {
                        selectedItems.remove(bibleCategory_Head + " - " + bibleCategory + "\n\n" + bibleChapter.replace(",", "") + "\n" + bibleVerse + "\n\n");
                    }
                }

                // A copy goes into the bundle, so later edits to selectedItems leave arguments
                // already set unchanged.
                bundle.putStringArrayList("BibleChapter", new ArrayList<>(selectedItems));

                bottomNavigationFragment.setArguments(bundle);
            }

        });

        return v;
    }

    /**
     * Resets the shared selection and counter, and clears the isChecked flags in the model lists so
     * that rebuilt rows show no stale ticks.
     */
    public static void removeAllSelectsItems() {

        if (selectedItems.size() != 0) {
            selectedItems.removeAll(selectedItems);
        }
        // The counter returns to 0, so the next check again counts as the first and shows the bar.
        checkBoxChecked = 0;
        if (mBibleList != null) {
            for (Bible bible : mBibleList) {
                bible.setChecked(false);
            }
        }
        if (ListBibleYesterAdapter.mBibleYesterList != null) {
            for (BibleYesterViewHolder bible : ListBibleYesterAdapter.mBibleYesterList) {
                bible.setChecked(false);
            }
        }
    }
}
