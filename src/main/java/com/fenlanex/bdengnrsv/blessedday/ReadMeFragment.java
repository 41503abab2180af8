package com.fenlanex.bdengnrsv.blessedday;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenlanex.bdengnrsv.blessedday.database.DatabaseHelper;

import java.util.Random;

/**
 * Shows the HTML user guide, with a footer that changes slogans. It reads
 * MainActivity.EnviMsgArray, so MainActivity.loadEnvironSlogans must already have run.
 */
public class ReadMeFragment extends Fragment {

    TextView footerText;
    final Handler footHandler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.fragment_read_me, container, false);

        TextView tvHTMLText = layout.findViewById(R.id.tv_htmlText);
        footerText = layout.findViewById(R.id.textFooter);
        tvHTMLText.setText(Html.fromHtml(getString(R.string.userguide)));

        displayFootMsg();

        return layout;
    }

    public void displayFootMsg() {
        // footHandler is created on the UI thread with the fragment, so the runnable runs there
        // and can update footerText.
        Runnable displayFootMsg = new Runnable() {

            Random random = new Random();

            @Override
            public void run() {

                int pos = random.nextInt(MainActivity.EnviMsgArray.length);

                footerText.setText(MainActivity.EnviMsgArray[pos]);
                Animation fadeOut = AnimationUtils.loadAnimation(DatabaseHelper.mContext, android.R.anim.fade_out);
                footerText.startAnimation(fadeOut);

                // Reposts itself every 10000 ms after a first delay of 500 ms, until onDestroyView.
                // It is queued before the fade-in starts.
                footHandler.postDelayed(this, 10000);

                // Whenever this footerText text is changed
                // it will be displayed with a fadeIn Animation.
                Animation fadeIn = AnimationUtils.loadAnimation(DatabaseHelper.mContext, android.R.anim.fade_in);
                footerText.startAnimation(fadeIn);
            }
        };
        footHandler.postDelayed(displayFootMsg, 500);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the rotation ends with the view it updates
        footHandler.removeCallbacksAndMessages(null);
    }

}
