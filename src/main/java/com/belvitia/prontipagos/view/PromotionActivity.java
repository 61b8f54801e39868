/*
 * Shows promotions fetched from the service and opens a popup with a promotion's secondary image
 * when an entry is tapped. onCreate queues the request and passes the reply to PromotionsCallback,
 * which receives this activity. onItemClick reads the tapped entry back from promotionsList, so
 * the list's items must be AdvertisementVO. A linked promotion's image opens the link in
 * WebViewPromotions; one without a link gets pinch-zoom instead. Every tap is logged to Firebase
 * Analytics as a content selection.
 */
package com.belvitia.prontipagos.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.AdvertisementVO;
import com.google.firebase.analytics.FirebaseAnalytics;

import image.ImageLoader;

import ui.BaseActivity;
import ui.DialogUtils;
import ui.PromotionsCallback;
import uk.co.senab.photoview.PhotoViewAttacher;

import api.ApiClient;

public class PromotionActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    public TextView toMainMenuLink;
    public ApiClient serviceManager;
    public ProgressBar progressBar;
    public FirebaseAnalytics analytics;
    public ListView promotionsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promotion_activity);
        progressBar = findViewById(R.id.connectionProgress);
        toMainMenuLink = findViewById(R.id.txtViewPromotionsToMainMenu);
        promotionsList = findViewById(R.id.listViewPromotion);

        toMainMenuLink.setOnClickListener(this);

        promotionsList.setOnItemClickListener(this);

        toMainMenuLink.setPaintFlags(toMainMenuLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        serviceManager = ApiClient.getInstance();

        // The progress bar is shown before the request is queued; hiding it is left to the
        // callback.
        progressBar.setVisibility(View.VISIBLE);

        serviceManager.service.getPromotions(serviceManager.getBasicAuthHeader(getApplicationContext())).enqueue(new PromotionsCallback(this));

        // Used by onItemClick to log each selected promotion.
        analytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshToolbar();
        setToolbarTitle(getString(R.string.txt_title_promotion));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtViewPromotionsToMainMenu:
                finish();
                break;
            // Any other clicked view only logs a debug message.
            default:
                Log.d("PromotionActivity", "Not yet implemented");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_popup_promotions);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        ImageView imageView = (ImageView) DialogUtils.getDialogView(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.id.secondImage);

        // The list adapter must hold AdvertisementVO items, or this cast fails.
        final AdvertisementVO promotion = (AdvertisementVO) promotionsList.getItemAtPosition(position);

        ImageLoader.load(PromotionActivity.this, promotion.getSecondaryImage(), imageView, R.drawable.ico_menu, R.drawable.ic_action_gallery);

        // secondImage2 acts as the popup's close control.
        ImageView secondImageTwo = dialog.findViewById(R.id.secondImage2);
        secondImageTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The dialog is shown before the image's click or zoom behaviour is attached; views can
        // still take listeners after being shown.
        dialog.show();

        final String link = promotion.getLink();

        // With a link the image becomes a button to the promotion page. Without one,
        // PhotoViewAttacher makes it zoomable instead.
        if (link != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link travels in the LinkData extra, and the popup is dismissed once the
                    // web view activity has been started.
                    Intent intent = new Intent(getBaseContext(), WebViewPromotions.class);
                    intent.putExtra("LinkData", link);
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
        } else {
            new PhotoViewAttacher(imageView).update();
        }

        // The promotion id is logged under ITEM_NAME, together with the location PROMOTION.
        Bundle bundle = new Bundle();
        bundle.putLong(FirebaseAnalytics.Param.ITEM_NAME, promotion.getId());
        bundle.putString("location", "PROMOTION");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
}
