package com.fenlanex.bdengnrsv.blessedday;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenlanex.bdengnrsv.blessedday.adapter.ListBibleYesterAdapter;
import com.fenlanex.bdengnrsv.blessedday.database.DatabaseHelper;

import java.util.Random;

public class FragmentB extends Fragment {

    // Define a reference to the compiled TextView in the fragment layout
    private TextView text_view_for_tab_selection;

    // Variable to know which tab is selected
    public int myTabSelected;

    private ProgressBar spinner;
    private ListView lvBible;
    private ListBibleYesterAdapter adapter;
    private DatabaseHelper mDBHelper;
    // declare a view group for listview bible footer
    private ViewGroup footer1;
    // runs the slogan rotation
    Handler mHandler1 = new Handler();

    // Whether the fragment has been started
    private Boolean isStarted = false;
    // Whether the fragment is visible to the user
    private Boolean isVisible = false;


    /**
     * Use this factory: choose is stored under "fragment_b" and later passed to
     * getListBibleYester. A fragment built with the plain constructor has no arguments, so
     * fetchData would throw.
     */
    public static FragmentB newInstance(String choose) {

        // create a new fragment
        FragmentB fragB = new FragmentB();

        // save the value in bundle
        Bundle fragB_args = new Bundle();
        fragB_args.putString("fragment_b", choose);
        fragB.setArguments(fragB_args);
        return fragB;
    }

    @SuppressWarnings("unused")
    private OnFragmentInteractionListener mListener;
    Fragment fragment = null;
    Class fragmentClass = null;
    Bundle args = new Bundle();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    } // onCreate() fragment lifecycle method

    @Override
    public void onStart() {
        super.onStart();
        // store if is started
        isStarted = true;
        // Either callback can come first, so both check both flags; data loads only once the
        // fragment is both started and visible to the user.
        if (isVisible && isStarted) {
            fetchData();
        }
    } // onStart()


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // store
        isVisible = isVisibleToUser;
        if (isStarted && isVisible) {
            fetchData();
        }
    } // setUserVisibleHint()

    /**
     * Needs spinner, lvBible and footer1 from onCreateView. Every call queries again and restarts
     * the message rotation; footer1 is added once per view.
     */
    public void fetchData() {
        spinner.setVisibility(View.VISIBLE);
        // create object for class DatabaseHelper
        mDBHelper = new DatabaseHelper(getActivity());
        // The result goes into a static list shared through ListBibleYesterAdapter, and the latest
        // fetch replaces it.
        ListBibleYesterAdapter.mBibleYesterList = mDBHelper.getListBibleYester(getArguments().getString("fragment_b"));
        // construct adapter
        adapter = new ListBibleYesterAdapter(DatabaseHelper.mContext, ListBibleYesterAdapter.mBibleYesterList);
        // Adding footer view to list view before setting adapter
        if (lvBible.getFooterViewsCount() == 0) {
            lvBible.addFooterView(footer1);
        }
        lvBible.setAdapter(adapter);

        displayEnviMsg1();

        spinner.setVisibility(View.GONE);

    } // fetchData()

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Inflate the fragment view
        final View rootView = inflater.inflate(R.layout.fragment_b, container, false);

        // initialize spinner
        spinner = rootView.findViewById(R.id.loadingPanel);
        // get access to the listview
        lvBible = rootView.findViewById(R.id.listview_bible1);

        //Initialize ListView FooterView Layout
        footer1 = (ViewGroup)inflater.inflate(R.layout.listview_footer1, null);

        return rootView;

    } // onCreateView()

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnFragmentInteractionListener
        try {
            // A host that does not implement OnFragmentInteractionListener fails here with a
            // RuntimeException while attaching.
            mListener = (OnFragmentInteractionListener) context;
        } catch (Exception e) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    } // onAttach()

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    } // onResume()

    // display random message
    public void displayEnviMsg1() {
        // one rotation at a time: a new fetch replaces the running one
        mHandler1.removeCallbacksAndMessages(null);
        mHandler1.postDelayed(new Runnable() {

            // Looked up once, when displayEnviMsg1 builds the runnable. getActivity() must be
            // non-null then, and the activity layout must contain R.id.textView2, or run() throws.
            TextView EnviMsgDisplay1 = getActivity().findViewById(R.id.textView2);
            Random random = new Random();

            @Override
            public void run() {

                // EnviMsgArray must not be empty. The first message appears after 500 ms, then the
                // runnable reposts every 10 s, until onDestroyView.
                int randomNumber = random.nextInt(MainActivity.EnviMsgArray.length);
                EnviMsgDisplay1.setText(MainActivity.EnviMsgArray[randomNumber]);
                EnviMsgDisplay1.startAnimation(AnimationUtils.loadAnimation(DatabaseHelper.mContext,
                        android.R.anim.fade_out));
                mHandler1.postDelayed(this, 10000);
                EnviMsgDisplay1.startAnimation(AnimationUtils.loadAnimation(DatabaseHelper.mContext,
                        android.R.anim.fade_in));
            }
        }, 500);
    } // displayEnviMsg1()

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the rotation ends with the view it updates
        mHandler1.removeCallbacksAndMessages(null);
    }

} // FragmentB class
