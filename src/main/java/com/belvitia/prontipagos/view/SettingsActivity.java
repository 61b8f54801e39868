/*
 * Lets the user pick a session time limit from a wheel, saves the chosen hour count in
 * preferences, restarts the session service with that count, and logs the choice to analytics.
 * updateTimerDisplay is the one place that chooses among three views: a live countdown, a "no
 * limit" notice, or the picker. It reads the saved option together with the inherited session flag
 * and remaining seconds. A receiver registered in onResume and removed in onPause redraws the view
 * whenever a session start or end broadcast arrives.
 */
package com.belvitia.prontipagos.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belvitia.prontipagos.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import text.Strings;

import utils.AppUtils;

import ui.BaseActivity;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The saved value for the "no limit" choice. Saved values are hour counts, not wheel indexes.
     */
    public static final int DEFAULT_OPTION = 0;

    public LinearLayout pickerDateLayout;
    public LinearLayout infoLayout;
    public TextView timeoutNumberText;
    public TextView acceptButton;
    public TextView cancelButton;
    public TextView timerText;
    public TextView timerTitleText;
    public TextView timeRemainingLabel;
    public NumberPicker picker;
    public SessionReceiver sessionReceiver;

    /**
     * The wheel index runs from 0 to length - 1 into this array. Only the first entry is
     * non-numeric.
     */
    public String[] displayedOptions = {"Sin límite de tiempo", "1", "3", "6", "12"};
    public FirebaseAnalytics analytics;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnAceptarNumberPicker) {
            // Reads the label under the wheel, such as "6", rather than the index.
            String selectedTime = picker.getDisplayedValues()[picker.getValue()];
            DateFormat format = AppUtils.DATE_FORMAT;

            int time = 0;
            try {
                // The first option fails to parse and keeps 0. Picking "6" gives 6.
                time = Integer.parseInt(selectedTime);
            } catch (NumberFormatException e) {
                // Non-numeric option ("no time limit") keeps 0
            }

            // Stops any running service first, so the new time replaces the old one instead of
            // running beside it.
            if (sessionActive) {
                stopService(sessionIntent);
            }

            sessionIntent.putExtra("time", time);
            // Saving 0 makes updateTimerDisplay show the "no limit" notice. Saving 6 shows the
            // countdown once the session is active.
            prefs.edit().putInt("SETTINGS_OPTION_SELECTED", time).apply();

            Bundle bundle = new Bundle();

            // The service starts only for a real limit. Analytics gets "6 hr" for a limit and the
            // raw label for the no-limit option.
            if (0 != time) {
                startService(sessionIntent);
                bundle.putString("session_time_id", Strings.concat(selectedTime, " hr"));
            } else {
                bundle.putString("session_time_id", selectedTime);
            }

            analytics.logEvent("session_time", bundle);

            updateTimerDisplay();
        } else if (id == R.id.btnCancelNumberPicker) {
            if (sessionIntent != null) stopService(sessionIntent);
            // Zeroes the countdown and removes the saved option, so the next redraw reads -1 and
            // shows the picker again.
            remainingSeconds = 0;
            pickerDateLayout.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
            prefs.edit().remove("SETTINGS_OPTION_SELECTED").apply();

            Bundle bundle = new Bundle();
            bundle.putString("session_time_id", "Cancelado");

            analytics.logEvent("session_time", bundle);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        pickerDateLayout = findViewById(R.id.lnLyPickerDate);
        infoLayout = findViewById(R.id.lnLyInfo);
        timeoutNumberText = findViewById(R.id.timeout_number);
        picker = findViewById(R.id.picker);

        timerTitleText = findViewById(R.id.txtViewTimerTitle);
        timeRemainingLabel = findViewById(R.id.txtViewTimeRemaining);
        timerText = findViewById(R.id.txtViewTimer);

        acceptButton = findViewById(R.id.btnAceptarNumberPicker);
        cancelButton = findViewById(R.id.btnCancelNumberPicker);

        // Both panels stay hidden until updateTimerDisplay picks one.
        pickerDateLayout.setVisibility(View.GONE);
        infoLayout.setVisibility(View.GONE);

        // Keeps the label under the wheel in step with the value shown while scrolling.
        picker.setOnScrollListener((view, scrollState) ->
                timeoutNumberText.setText(formatTimeoutLabel(picker.getDisplayedValues()[picker.getValue()]))
        );

        acceptButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        picker.setMinValue(0);
        picker.setMaxValue(displayedOptions.length - 1);
        picker.setWrapSelectorWheel(true);
        picker.setDisplayedValues(displayedOptions);
        // Stops the picker's inner text field from taking focus, so values change only by
        // scrolling.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        updateTimerDisplay();

        // Created here and registered only in onResume, which runs after onCreate.
        sessionReceiver = new SessionReceiver();

        analytics = FirebaseAnalytics.getInstance(this);
    }

    public final String formatTimeoutLabel(String rawValue) {

        double number = AppUtils.parseNumber(rawValue, 0);

        // A parsed 0 returns the text unchanged. "1" becomes "1 hr." and "12" becomes "12 hrs.".
        return number == 0 ? rawValue
                : number == 1 ? ((int) number) + " hr." : ((int) number) + " hrs.";
    }

    public final void updateTimerDisplay() {

        // -1 means nothing is saved, for example after a cancel, so only the picker branch
        // applies.
        int selectedOption = prefs.getInt("SETTINGS_OPTION_SELECTED", -1);
        String display;
        TextView textView;

        // The countdown needs both an active session and a non-zero saved limit. A saved limit
        // with no active session falls through to the picker.
        if (sessionActive && selectedOption != DEFAULT_OPTION) {
            pickerDateLayout.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);

            timeRemainingLabel.setVisibility(View.VISIBLE);
            timerText.setVisibility(View.VISIBLE);
            timerTitleText.setText("Tu sesión tiene limite de tiempo");
            timeRemainingLabel.setText("Tiempo restante");

            textView = timerText;
            // Despite its name, this holds seconds. Formatting the millisecond value in UTC avoids
            // a local offset: 3725 becomes 01:02:05.
            long minutes = remainingSeconds;
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            display = dateFormat.format(new Date(minutes * 1000L));

        } else if (selectedOption == DEFAULT_OPTION) {
            pickerDateLayout.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);

            timeRemainingLabel.setVisibility(View.GONE);
            timerText.setVisibility(View.GONE);
            timerTitleText.setText("Tu sesión no tiene limite de tiempo");
            display = "";
            timeRemainingLabel.setText("");

            textView = timerText;
        } else {
            pickerDateLayout.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
            // In the picker state the label under the wheel is refreshed instead of the countdown
            // text.
            textView = timeoutNumberText;
            display = formatTimeoutLabel(picker.getDisplayedValues()[picker.getValue()]);
        }
        textView.setText(display);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the receiver is never left registered while
        // the screen is paused.
        unregisterReceiver(sessionReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshSession();

        IntentFilter filter = new IntentFilter();
        filter.addAction("sesionActiva");
        filter.addAction("sesionTerminada");

        registerReceiver(sessionReceiver, filter);

        // Redraws after registering, so the screen shows the current state even before any
        // broadcast arrives.
        updateTimerDisplay();
    }

    public class SessionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Both actions trigger the same redraw, which reads the current state again instead of
            // using any data from the intent.
            if (intent.getAction().equals("sesionActiva")) {
                updateTimerDisplay();
            } else if (intent.getAction().equals("sesionTerminada")) {
                updateTimerDisplay();
            }
        }
    }
}
