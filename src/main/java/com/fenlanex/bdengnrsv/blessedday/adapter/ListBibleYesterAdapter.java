/*
 * Works like ListBibleAdapter for BibleYesterViewHolder entries, with its own row layout, and
 * places the bottom navigation in relativelayout_for_fragment1. It keeps no selection or counter
 * of its own. Checks and unchecks update ListBibleAdapter.checkBoxChecked and
 * ListBibleAdapter.selectedItems, so both lists share one count and one share list. When the
 * shared count falls to 0, it also calls removeAllSelectsItems, which clears the checked flags in
 * both lists.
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
import com.fenlanex.bdengnrsv.blessedday.model.BibleViewHolder;
import com.fenlanex.bdengnrsv.blessedday.model.BibleYesterViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ListBibleYesterAdapter extends BaseAdapter {
    public Context mContext;
    /**
     * This list is static and replaced by each constructor call.
     * ListBibleAdapter.removeAllSelectsItems reads it to clear the checked flags.
     */
    public static List<BibleYesterViewHolder> mBibleYesterList;

    private static String bibleChapter;
    private static String bibleVerse;
    private static String bibleCategory_Head;
    private static String bibleCategory;
    public static String mySituation;

    Bundle bundle = new Bundle();

    public ListBibleYesterAdapter(Context context, List<BibleYesterViewHolder> bibleYesterList) {
        this.mContext = context;
        ListBibleYesterAdapter.mBibleYesterList = bibleYesterList;
    }

    @Override
    public int getCount() {
        return mBibleYesterList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBibleYesterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The book number serves as the id, so rows from the same book share one.
        return mBibleYesterList.get(position).getBook();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v;
        // Every call inflates a new row, and convertView is not reused.
        v = View.inflate(mContext, R.layout.fragment_display_yester_verse, null);

        final TextView tvCategory = v.findViewById(R.id.tv_category1);
        final TextView tvCategory_Head = v.findViewById(R.id.tv_category_head1);
        final TextView tvBookName = v.findViewById(R.id.tv_bible_BookName1);
        TextView tvVerse = v.findViewById(R.id.tv_bible_verse1);
        final CheckBox chkBox = v.findViewById(R.id.chk_share1);

        v.setTag(new BibleViewHolder(tvBookName, tvVerse, chkBox));

        chkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The box state is copied into the model, so a rebuilt row shows the same tick.
                mBibleYesterList.get(position).setChecked(chkBox.isChecked());
                chkBox.setChecked(mBibleYesterList.get(position).isChecked());

            }
        });

        // Rows marked with DatabaseHelper.infy keep empty category views, which the branch below
        // hides.
        if (mBibleYesterList.get(position).getVerseCountTo() != DatabaseHelper.infy) {

            tvCategory.setText(mBibleYesterList.get(position).getCategory());
            tvCategory_Head.setText(mBibleYesterList.get(position).getCategoryHead());
        }

        // These are the same three formats as ListBibleAdapter: "Name  3 : 16" for 0 or less, the
        // verse only for infy, and "Name  3 : 16 - 18" otherwise.
        if (mBibleYesterList.get(position).getVerseCountTo() <= 0 ) {

            tvBookName.setText(mBibleYesterList.get(position).getBookName() + "  " + mBibleYesterList.get(position).getChapter() + " : " + mBibleYesterList.get(position).getVerse_count());
            tvVerse.setText(mBibleYesterList.get(position).getVerse_count() + ". " + mBibleYesterList.get(position).getVerse());

        } else if(mBibleYesterList.get(position).getVerseCountTo() == DatabaseHelper.infy) {
            // hide category views for this entry
            tvCategory.setVisibility(View.GONE);
            tvCategory_Head.setVisibility(View.GONE);

            tvVerse.setText(mBibleYesterList.get(position).getVerse_count() + ". " + mBibleYesterList.get(position).getVerse());
        } else {

            tvBookName.setText(mBibleYesterList.get(position).getBookName() + "  " + mBibleYesterList.get(position).getChapter() + " : " + mBibleYesterList.get(position).getVerse_count() + " - " + mBibleYesterList.get(position).getVerseCountTo());
            tvVerse.setText(mBibleYesterList.get(position).getVerse_count() + ". " + mBibleYesterList.get(position).getVerse());

        }
        chkBox.setTag(mBibleYesterList);
        // The state is restored before the listener is attached, so rebuilding a checked row does
        // not change the shared count.
        chkBox.setChecked(mBibleYesterList.get(position).isChecked());

        chkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // A new fragment is made on every change, but it is committed only when the shared
                // count reaches 1 or 0.
                BottomNavigationFragment bottomNavigationFragment = new BottomNavigationFragment();

                FragmentManager fm = ((FragmentActivity) mContext).getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();

                // Show the bottom navigation when the first item gets checked
                if(chkBox.isChecked()) {
                    // The count is shared between adapters. One check here and one in
                    // ListBibleAdapter give 2, so the bar appears on the first check and stays for
                    // the second.
                    ListBibleAdapter.checkBoxChecked += 1;
                    if (ListBibleAdapter.checkBoxChecked == 1) {
                        transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                        transaction.replace(R.id.relativelayout_for_fragment1, bottomNavigationFragment, bottomNavigationFragment.getTag()).commit();
                    }
                }

                // Hide it again and clear the selection when the last item gets unchecked
                if(!chkBox.isChecked()) {
                    ListBibleAdapter.checkBoxChecked -= 1;
                    if (ListBibleAdapter.checkBoxChecked == 0) {
                        transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                        // Replacing and then hiding in the same transaction leaves the fragment in
                        // the container but not visible.
                        transaction.replace(R.id.relativelayout_for_fragment1, bottomNavigationFragment, bottomNavigationFragment.getTag()).hide(bottomNavigationFragment).commit();
                        chkBox.setTag(mBibleYesterList.get(position).isChecked());
                        // This reset runs before the removal step below, so selectedItems is
                        // already empty there and the bundle then receives an empty list. The
                        // reset also clears the checked flags in both adapters' lists.
                        ListBibleAdapter.removeAllSelectsItems();
                    }
                }

                if(chkBox.isChecked()) {

                    bibleChapter = tvBookName.getText().toString();

                    bibleVerse = tvVerse.getText().toString();

                    bibleCategory_Head = tvCategory_Head.getText().toString();

                    bibleCategory = tvCategory.getText().toString();

                    // The format matches ListBibleAdapter's, so entries from either list look
                    // alike in the shared selection and are removed by the same exact-string
                    // match.
                    ListBibleAdapter.selectedItems.add(bibleCategory_Head + " - " + bibleCategory + "\n\n" + bibleChapter.replace(",", "") + "\n" + bibleVerse + "\n\n");
                }else{
                    bibleChapter = tvBookName.getText().toString();

                    bibleVerse = tvVerse.getText().toString();

                    bibleCategory_Head = tvCategory_Head.getText().toString();

                    bibleCategory = tvCategory.getText().toString();

                    if (ListBibleAdapter.selectedItems.contains(bibleCategory_Head + " - " + bibleCategory + "\n\n" + bibleChapter.replace(",", "") + "\n" + bibleVerse + "\n\n")) {
                        ListBibleAdapter.selectedItems.remove(bibleCategory_Head + " - " + bibleCategory + "\n\n" + bibleChapter.replace(",", "") + "\n" + bibleVerse + "\n\n");
                    }
                }

                // A copy of the shared list goes into the bundle, so later checks do not change
                // these arguments.
                bundle.putStringArrayList("BibleChapter", new ArrayList<>(ListBibleAdapter.selectedItems));

                bottomNavigationFragment.setArguments(bundle);
            }

        });

        return v;
    }

}
