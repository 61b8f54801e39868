/*
 * Plays a video bundled with the app, full screen and without an action bar, and leaves the screen
 * when playback ends or when the close button is pressed. Both exits follow the same rule. If the
 * launching intent set the first-access extra, WelcomeActivity is started before finishing.
 * Otherwise the activity just finishes. firstAccess is read from the intent in onCreate, and both
 * exit paths read it from there.
 */
package com.belvitia.prontipagos.view;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.welcome.infrastructure.WelcomeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public class LearnMoreActivity extends AppCompatActivity
        implements View.OnClickListener {

    //region CONTROLS
    public VideoView videoView;
    public Button buttonClose;
    //endregion

    //region VARIABLES
    public boolean firstAccess = false;
    //endregion

    //region OVERRIDES

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_more);

        getSupportActionBar().hide();

        videoView = findViewById(R.id.videoView);
        buttonClose = findViewById(R.id.buttonClose);

        Uri uri = Uri.parse(
                new StringBuilder("android.resource://").append(getPackageName())
                        .append("/").append(R.raw.prontipagos_learn_more).toString());

        videoView.setVideoURI(uri);
        videoView.requestFocus();
        videoView.setZOrderMediaOverlay(true);
        videoView.start();

        buttonClose.setOnClickListener(this);
        firstAccess = getIntent().getBooleanExtra("SHARED_PREFS_IS_FIRST_ACCESS", false);

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // This is the same branch as in onClick: a first-time viewer goes on to the
                // welcome flow, and SINGLE_TOP reuses a WelcomeActivity that is already on top of
                // the stack instead of adding a second one.
                if (firstAccess) {
                    Intent intent = new Intent(LearnMoreActivity.this, WelcomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }

                // finish runs in both cases, so the video screen does not stay on the back stack.
                finish();
            }
        });

        FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.buttonClose) {
            if (firstAccess) {
                Intent intent = new Intent(LearnMoreActivity.this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
            finish();
        }
    }
    //endregion
}
