/*
 * Offers support contact rows: an in-app chat page, a messaging app, email, a phone call and a
 * help-desk web screen, each started from a tapped row. onCreate binds the rows and reads whether
 * a back button is wanted. onResume sets the title and shows the chat row only between 8:00 and
 * 19:59, and onClick starts the matching Intent. A call needs CALL_PHONE; if it is missing, it is
 * requested under PHONE_PERMISSION_CODE, and the answer goes through callSupport, which places the
 * call or shows a denial toast.
 */
package com.belvitia.prontipagos.view;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belvitia.prontipagos.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;

import utils.ErrorLogger;

import ui.BaseActivity;

public class HelpCenterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Ties the CALL_PHONE request in onClick to its answer in callSupport.
     */
    private static final int  PHONE_PERMISSION_CODE = 200;
    /**
     * Set only from the "BACK_OPTION_KEY" extra; with no extras or no such key it stays false and
     * no back button is shown.
     */
    public boolean backOption;
    public LinearLayout  chatLayout;
    public LinearLayout  whatsAppLayout;
    public LinearLayout  emailLayout;
    public LinearLayout  phoneLayout;
    public LinearLayout  freshDeskLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        chatLayout = findViewById(R.id.lnLayoutChat);
        whatsAppLayout = findViewById(R.id.lnLayoutWhatsApp);
        emailLayout = findViewById(R.id.lnLayoutEmail);
        phoneLayout = findViewById(R.id.lnLayoutPhone);
        freshDeskLayout = findViewById(R.id.lnLayoutFreskDesk);


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            backOption = bundle.getBoolean("BACK_OPTION_KEY", false);
        }

        chatLayout.setOnClickListener(this);
        whatsAppLayout.setOnClickListener(this);
        emailLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        freshDeskLayout.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        // Returns true for every item without calling the superclass, so this activity consumes
        // all options items.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.title_activity_help_center));
        checkSession();

        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        // HOUR_OF_DAY runs 0 to 23 in local time, so at 19:45 the hour is 19 and the chat row
        // shows, while at 20:00 it is hidden. The check repeats on every resume, so coming back to
        // the screen updates it.
        boolean isOnSchedule = hour >= 8 && hour <= 19;

        if (isOnSchedule) {
            chatLayout.setVisibility(View.VISIBLE);
        } else {
            chatLayout.setVisibility(View.GONE);
        }

        if (backOption) {
            showBackButton();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.lnLayoutChat:
                try {
                    Intent intent = new Intent(this, ProntipagosWebViewActivity.class);
                    intent.putExtra("URL", "https://www.paysite.example/chat/");
                    intent.putExtra("TITLE", getString(R.string.title_activity_chat_web));
                    startActivity(intent);
                } catch (Exception e) {
                    // A failure to start the screen, such as no matching activity, ends in the
                    // common error toast instead of a crash.
                    Toast.makeText(getApplicationContext(), getText(R.string.error_common), Toast.LENGTH_SHORT).show();
                }
            break;
            case R.id.lnLayoutWhatsApp:
                Log.d("HelpCenterActivity", "handlerClickWhatsapp");
                int duration = Toast.LENGTH_SHORT;

                try {
                    // Throws NameNotFoundException when the app package is absent, which skips the
                    // launch and shows the not-installed toast.
                    getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);

                    Intent urlIntent = new Intent(Intent.ACTION_VIEW);
                    // URLEncoder.encode declares a checked UnsupportedEncodingException, handled
                    // by the generic catch below; setPackage keeps the link from opening in any
                    // other app.
                    urlIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=+5215550100200&text=" + URLEncoder.encode("Hola", "UTF-8")));
                    urlIntent.setPackage("com.whatsapp");
                    startActivity(urlIntent);

                } catch (PackageManager.NameNotFoundException e) {
                    CharSequence text = "WhatsApp no está instalado";
                    Toast toast = Toast.makeText(this, text, duration);
                    toast.show();

                } catch (Exception e) {
                    Context context = getApplicationContext();
                    CharSequence text = getText(R.string.error_common);
                    Toast toast = Toast.makeText(context, text, duration);
                    toast.show();
                }
                break;
            case R.id.lnLayoutEmail:
                Log.d("HelpCenterActivity", "handlerClickEmail");
                try {
                    // text/plain with EXTRA_EMAIL as an array prefills the recipient, and the
                    // chooser lets the user pick any app that can send it.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"soporte@paysite.example"});
                    startActivity(Intent.createChooser(intent, "Enviar Correo..."));
                } catch (Exception e) {
                    Log.e("HelpCenterActivity", e.getMessage());
                    Toast.makeText(getApplicationContext(), getText(R.string.error_common), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.lnLayoutPhone:
                Log.d("HelpCenterActivity", "handlerClickPhone");
                try {
                    boolean  hasPhonePermissions = false;
                    hasPhonePermissions = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;

                    if (hasPhonePermissions){
                        // ACTION_CALL dials at once with no confirmation step, which is why
                        // CALL_PHONE is checked first.
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:5550100100"));
                        startActivity(intent);
                    }else{
                        ArrayList<String> permissions = new ArrayList<>();
                        permissions.add(Manifest.permission.CALL_PHONE);
                        // The answer arrives in onRequestPermissionsResult, which passes it to
                        // callSupport with the same code.
                        ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), PHONE_PERMISSION_CODE);
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), getText(R.string.error_common), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.lnLayoutFreskDesk:
                Log.d("HelpCenterActivity", "handlerClickFreshDesk");
                try {
                    Intent intent = new Intent(this, FreshDeskWebViewActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), getText(R.string.error_common), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                //do nothing
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            Log.d("HelpCenterActivity","\nActivityResult: \n" + "\tRequestCode: "+requestCode+", \n\tResultCode: "+resultCode + "\n");
            // Any activity result with PHONE_PERMISSION_CODE is also sent to callSupport, with
            // RESULT_OK counted as granted.
            callSupport(requestCode, Activity.RESULT_OK == resultCode);
    }

    private void callSupport(int requestCode, boolean granted) {
            switch(requestCode) {
                case PHONE_PERMISSION_CODE:
                    try {
                        // A call is placed only once allowed under PHONE_PERMISSION_CODE. Other
                        // request codes are ignored.
                        if (granted){
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:5550100100"));
                            startActivity(intent);
                        }else{
                            Toast.makeText(this, "No se otorgaron los permisos para hacer una llamada ." , Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        // ACTION_CALL needs the permission when it starts, so a failed call
                        // attempt, such as a SecurityException, is logged instead of ending the
                        // screen.
                        ErrorLogger.logError(e, new StringBuilder("Error caused by "), "HelpCenterActivity");
                    }
                    break;
            }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array, as when the request dialog is dismissed, is passed on as not
        // granted and gets the denial toast.
        callSupport(requestCode, grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

}
