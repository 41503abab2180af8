package com.fenlanex.bdengnrsv.blessedday;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenlanex.bdengnrsv.blessedday.database.DatabaseHelper;

import java.util.Random;

public class AboutFragment extends Fragment {

    TextView footerText;
    Handler mHandler1 = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about, container, false);
        TextView htmlText = rootView.findViewById(R.id.tv_htmlText);
        footerText = rootView.findViewById(R.id.textFooter);

        htmlText.setClickable(true);
        // LinkMovementMethod makes the links in the about HTML respond to taps.
        htmlText.setMovementMethod(LinkMovementMethod.getInstance());
        htmlText.setText(Html.fromHtml(getString(R.string.about)));

        // call displayFootMsg from fragment
        displayFootMsg();

        return rootView;
    }

    /**
     * Shows a random message from MainActivity.EnviMsgArray in footerText, first after 500 ms and
     * then every 10 s, because the runnable reposts itself, until onDestroyView.
     */
    public void displayFootMsg() {
        mHandler1.postDelayed(new Runnable() {

            Random random = new Random();

            @Override
            public void run() {

                // EnviMsgArray must not be empty, because nextInt(0) throws
                // IllegalArgumentException.
                int randomNumber = random.nextInt(MainActivity.EnviMsgArray.length);
                footerText.setText(MainActivity.EnviMsgArray[randomNumber]);
                footerText.startAnimation(AnimationUtils.loadAnimation(DatabaseHelper.mContext,
                        android.R.anim.fade_out));
                mHandler1.postDelayed(this, 10000);
                footerText.startAnimation(AnimationUtils.loadAnimation(DatabaseHelper.mContext,
                        android.R.anim.fade_in));
            }
        }, 500);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the rotation ends with the view it updates
        mHandler1.removeCallbacksAndMessages(null);
    }

} // class AboutFragment
