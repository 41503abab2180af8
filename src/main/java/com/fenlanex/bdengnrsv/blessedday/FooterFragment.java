package com.fenlanex.bdengnrsv.blessedday;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenlanex.bdengnrsv.blessedday.database.DatabaseHelper;

import java.util.Random;

public class FooterFragment extends Fragment {

    TextView footerText;
    Handler mHandler1 = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_footer, container, false);

        footerText = rootView.findViewById(R.id.textFooter);

        // call displayFootMsg from fragment
        displayFootMsg();

        return rootView;
    }

    // create method to display EnviMsg
    public void displayFootMsg() {
        // Runs first after 200 ms, then every 10 s, because the runnable reposts itself, until
        // onDestroyView removes it.
        mHandler1.postDelayed(new Runnable() {

            Random random = new Random();

            @Override
            public void run() {

                // EnviMsgArray must not be empty.
                int randomNumber = random.nextInt(MainActivity.EnviMsgArray.length);
                footerText.setText(MainActivity.EnviMsgArray[randomNumber]);
                footerText.startAnimation(AnimationUtils.loadAnimation(DatabaseHelper.mContext,
                        android.R.anim.fade_out));
                mHandler1.postDelayed(this, 10000);
                footerText.startAnimation(AnimationUtils.loadAnimation(DatabaseHelper.mContext,
                        android.R.anim.fade_in));
            }
        }, 200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the rotation ends with the view it updates
        mHandler1.removeCallbacksAndMessages(null);
    }

} // class FooterFragment
