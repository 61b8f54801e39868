/*
 * Runs the home screen. Four shortcut icons open the cart, help center, QR payment and product
 * category screens, and a top-product fragment fills its frame. A horizontal strip shows
 * date-filtered advertisement banners that the arrows page through. Each onResume empties and
 * hides the banner state and asks AdsManager to show ad 1; loadAdvertisements then filters
 * advertisements into activeAdvertisements and binds them to the strip. The strip's tag holds the
 * current banner index, and trackBannerView logs a show_banner event for it. onResume also
 * schedules an info refresh and may show one of two blocking profile dialogs, both limited by a
 * stored next-modal time.
 */
package com.belvitia.prontipagos.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.AdvertisementVO;
import com.belvitia.prontipagos.util.AppConstants;
import com.belvitia.prontipagos.util.HorizontalListView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import utils.ErrorLogger;

import ui.AcceptDialogListener;
import ui.AcceptEmailListener;
import ui.BaseActivity;
import ui.BundleFactory;
import ui.ChatWebViewDelegate;
import ui.DismissDialogListener;
import ui.OpenLinkListener;
import ui.RefreshCallback;
import ui.TopProductFragment;

import utils.AdsManager;

import ui.DialogUtils;
import adapters.AdvertisementAdapter;
import dialogs.ModalDialogFragment;
import api.ApiClient;
import image.ImageLoader;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ProfileActivity extends BaseActivity implements View.OnClickListener, AdsManager.AdsListener {

    public ImageView servicesButton, helpCenterButton, cartButton, qrButton;
    public HorizontalListView advertisementList;
    public ImageView leftArrow;
    public ImageView rightArrow;
    /**
     * The whole page under the strip's left edge, recomputed from the scroll position on every
     * arrow click.
     */
    public int bannerIndex = 0;
    public static final int INITIAL_INDEX = 0;
    /**
     * The target x offset for the strip, computed fresh on each arrow click before scrollTo.
     */
    public int scrollOffset=0;
    public boolean bannerFlag;
    /**
     * The raw banner list returned by getAdvertisements; every onResume replaces it with a new
     * empty list.
     */
    public List<AdvertisementVO> advertisements;
    /**
     * The banners that passed loadAdvertisements' filter; this list backs the strip's adapter, so
     * adapter positions and the tag index point into it.
     */
    public List<AdvertisementVO> activeAdvertisements;
    public AdsManager adsManager;
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity);

        servicesButton = findViewById(R.id.imgServices);
        helpCenterButton = findViewById(R.id.imgHelpCenter);
        cartButton = findViewById(R.id.imgCart);
        qrButton = findViewById(R.id.imgQr);
        advertisementList = findViewById(R.id.list_avisos);
        leftArrow = findViewById(R.id.left_listView);
        rightArrow = findViewById(R.id.right_listView);

        advertisementList.setScrollbarFadingEnabled(true);

        advertisementList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks before loadAdvertisements has bound an adapter do nothing.
                if (advertisementList.getAdapter() == null) return;

                AdvertisementVO adds = (AdvertisementVO) advertisementList.getAdapter().getItem(position);


                // Only banners with a secondary image open the popup; for the rest nothing is
                // shown and no analytics event is logged.
                if (adds == null || adds.getSecondaryImage() == null)
                    return;
                    Dialog dialog = new Dialog(ProfileActivity.this);

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.activity_popup_promotions);
                    ImageView image=(ImageView) DialogUtils.findImageView(dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, R.id.secondImage);
                    final String link = adds.getLink();

                    // A link counts as actionable when it starts with http or carries a category=
                    // or sku= parameter; tapping the image then goes to OpenLinkListener along
                    // with the dialog. Otherwise the image gets pinch-zoom through
                    // PhotoViewAttacher instead of a tap action.
                    if(link!=null && (link.startsWith("http") || link.contains("category=") || link.contains("sku="))){
                        image.setOnClickListener(new OpenLinkListener(ProfileActivity.this, adds,link,dialog));

                    }else{
                        new PhotoViewAttacher(image).update();
                    }
                    ImageLoader.load(ProfileActivity.this,adds.getSecondaryImage(),image,R.drawable.ico_menu, R.drawable.ic_action_gallery);
                    ImageView btnCloseDialog = dialog.findViewById(R.id.secondImage2);
                    btnCloseDialog.setOnClickListener(new DismissDialogListener(ProfileActivity.this, dialog));
                    dialog.show();

                Bundle params = new Bundle();
                // This event id joins the banner id with its secondary image, while
                // trackBannerView uses the primary image, so the two show_banner sources log
                // different ids.
                params.putString("banner_id", adds.getId() + " - " + adds.getSecondaryImage());
                analytics.logEvent("show_banner", params);

            }

        });

        // All six views go to onClick, which dispatches on the view id.
        servicesButton.setOnClickListener(this);
        helpCenterButton.setOnClickListener(this);
        cartButton.setOnClickListener(this);
        qrButton.setOnClickListener(this);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);

        adsManager = new AdsManager(this, getApplicationContext());

        try{
            // The interstitial/login check runs only when no user id is stored but a session id
            // is; anything thrown here is swallowed so onCreate still completes.
            if(getUserId() == AppConstants.UNSET_LONG && getSessionId() != AppConstants.UNSET_LONG){
                Bundle params = getIntent().getExtras();
                if(params != null){
                    boolean openAdd = params.getBoolean("AVISO_INTERSTICIAL", false);
                    // Signed-out users get the modal fragment; signed-in users get ad 4 only if
                    // the launching intent set AVISO_INTERSTICIAL to true.
                    if(!isLoggedIn()){
                        ModalDialogFragment modalDialog = new ModalDialogFragment();
                        modalDialog.setArguments(new Bundle());
                        modalDialog.show(getSupportFragmentManager(), "dialog");
                    }else{
                        if(openAdd)
                            adsManager.showAd(4);
                    }
                }
            }
        }catch (Exception ignored){}

        // Assigned last; the listeners registered above only fire after onCreate has returned, so
        // they see it set.
        analytics = FirebaseAnalytics.getInstance(this);
    }


    @Override
    public void onClick(View view) {
        // The shortcut cases log select_content with their item name and location HOME, then start
        // their screen; the arrow cases move the banner strip by one page.
        switch (view.getId()) {
            case R.id.imgCart: {

                Bundle params = BundleFactory.of("item_name", "CART", "location", "HOME");
                analytics.logEvent("select_content", params);

                Intent intent = new Intent(getApplicationContext(), CartActivity.class);
                startActivity(intent);
            }
            return;
            case R.id.imgHelpCenter: {

                Bundle params = BundleFactory.of("item_name", "HELP_CENTER", "location", "HOME");
                analytics.logEvent("select_content", params);


                Intent intent = new Intent(getApplicationContext(), HelpCenterActivity.class);
                startActivity(intent);
            }
            return;
            case R.id.imgQr: {
                Bundle params = BundleFactory.of("item_name", "QR", "location", "HOME");
                analytics.logEvent("select_content", params);
                Intent intent = new Intent(getApplicationContext(), QrElektraPaymentActivity.class);
                startActivity(intent);
            }
            return;
            case R.id.imgServices: {
                Bundle params = BundleFactory.of("item_name", "NEW_PRODUCT", "location", "HOME");
                analytics.logEvent("select_content", params);
                Intent intent = new Intent(getApplicationContext(), ProductCategoryActivity.class);
                startActivity(intent);
            }
            return;
            // The arrows are visible, and so clickable, only when loadAdvertisements found more
            // than one active banner.
            case R.id.left_listView: {
                scrollOffset=advertisementList.getmCurrentX();
                bannerIndex = advertisementList.getmCurrentX() / advertisementList.getWidth();
                // If the strip is scrolled past the start of the last page, the offset is clamped
                // to that start; with width 1000 and 3 banners, an x of 2500 becomes 2000.
                if(advertisementList.getmCurrentX() > advertisementList.getWidth() * (activeAdvertisements.size() -1)){
                    scrollOffset= advertisementList.getWidth() * (activeAdvertisements.size() -1);
                }
                // This is the fraction of a page past bannerIndex. With width 1000, x 1500 gives
                // index 1 and decimal 0.5, so the strip snaps back to 1000, the start of the
                // current page; at an exact boundary such as 2000 it moves a whole page back to
                // 1000.
                double decimal = ((double)scrollOffset/(double)advertisementList.getWidth())-bannerIndex;
                // At offset 0 the strip already shows the first banner, so nothing scrolls and no
                // event is logged.
                if (scrollOffset > 0) {
                    if (decimal > 0) {
                        scrollOffset = (int) (scrollOffset-(decimal* advertisementList.getWidth()));
                    } else {
                        scrollOffset -= advertisementList.getWidth();
                    }
                    advertisementList.scrollTo(scrollOffset);
                    try{
                        // The tag is set to the page the strip was scrolled to, so it follows
                        // manual swipes as well.
                        Integer newIndex = Math.round((float) scrollOffset / advertisementList.getWidth());
                        advertisementList.setTag(newIndex);
                        trackBannerView(newIndex);
                    }catch (Exception ignored){}
                }
            }
            break;
            case R.id.right_listView: {
                scrollOffset=advertisementList.getmCurrentX();
                bannerIndex = advertisementList.getmCurrentX() / advertisementList.getWidth();
                // Nothing happens on the last page: with 3 banners and width 1000, x 2000 gives
                // bannerIndex 2, which is not below 2.
                if(bannerIndex<activeAdvertisements.size()-1){
                    // Moves to the start of the next page: x 1500 (decimal 0.5) adds 500 to reach
                    // 2000, while an exact 1000 adds a full width.
                    double decimal = ((double)scrollOffset/(double)advertisementList.getWidth())-bannerIndex;
                    if (decimal > 0.0) {
                        scrollOffset += ((1 - decimal) * advertisementList.getWidth());

                    } else {
                        scrollOffset += advertisementList.getWidth();
                    }
                    advertisementList.scrollTo(scrollOffset);
                    try{
                        // Dividing the target offset by the page width and rounding gives the new
                        // index, which is stored as the tag and logged.
                        Integer newIndex = Math.round((float) scrollOffset / advertisementList.getWidth());
                        advertisementList.setTag(newIndex);
                        trackBannerView(newIndex);
                    }catch (Exception ignored){}
                }
            }
            break;
        }
    }




    @Override
    public void onResume() {
        super.onResume();
        prepareScreen();

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // A new TopProductFragment replaces whatever is in frameTopProduct on every resume.
        Fragment topProductFragment=new TopProductFragment();
        topProductFragment.setArguments(new Bundle());
        transaction.replace(R.id.frameTopProduct, topProductFragment, null);
        transaction.commit();

        try {
            refreshSession();
            long nextRefreshTime = prefs.getLong("NEXT_REFRESH_INFO_TIME", AppConstants.UNSET_LONG);
            // A login-information refresh is requested when no next-refresh time is stored or that
            // time has passed; RefreshCallback handles the reply, and any exception here is only
            // logged.
            if (nextRefreshTime == AppConstants.UNSET_LONG || new Date(nextRefreshTime).compareTo(new Date()) < 0) {
                ApiClient client = ApiClient.getInstance();
                client.service.refresh(client.authToken(this)).enqueue(new RefreshCallback(this));
            }
        } catch (Exception e) {
            Log.e("ROOT_TAG", "refreshLoginInformation. Caused by " + e);
        }
        refreshSession();

        boolean shouldDisplayUpdateEmail = false;

        try{
            refreshSession();
            long firstDepositDate = prefs.getLong("FIRST_DEPOSIT ", AppConstants.UNSET_LONG);
            long statusValue = prefs.getLong("SHARED_PREFS_USER_STATUS", AppConstants.UNSET_LONG);
            // The profile-completion reminder applies only when the stored status equals the
            // FIRST_DEPOSIT code and a positive first-deposit time exists.
            if (firstDepositDate > 0L && statusValue > 0L && statusValue == AppConstants.UserStatus.FIRST_DEPOSIT.code) {
                // The reminder becomes due 30 days after the first deposit
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(firstDepositDate));
                // Calendar is lenient by default, so the day overflows into the next month: a
                // deposit on 15 March gives 14 April.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 30);
                // HOUR_OF_DAY is the 24-hour field, so a 3 PM deposit yields midnight at the
                // start of the due day.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // The dialog becomes eligible once that midnight is in the past; any exception
                // leaves it off.
                shouldDisplayUpdateEmail = calendar.getTime().compareTo(new Date()) < 0;
            }
        }catch (Exception ignored){}

        
        if(shouldDisplayUpdateEmail){
            long nextModalDate = prefs.getLong("SHARED_PREFS_NEXT_MODAL_TIME", AppConstants.UNSET_LONG);
            // Both dialogs share the SHARED_PREFS_NEXT_MODAL_TIME limit: each shows only when no
            // time is stored or that time has passed.
            if(nextModalDate == AppConstants.UNSET_LONG || new Date(nextModalDate).compareTo(new Date()) < 0){
                // This runs before the dialog is shown. The confirmation check below reads the
                // same preference afterwards, so whatever markModalShown stores decides whether
                // that dialog can follow.
                markModalShown(1);
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_complete_profile);
                // The dialog can be closed only through its accept or close button.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                Button accept = dialog.findViewById(R.id.btnDialogAccept);
                TextView close = dialog.findViewById(R.id.btnDialogClose);
                accept.setOnClickListener(new AcceptDialogListener(this, dialog));
                close.setOnClickListener(new DismissDialogListener(this, dialog));
                dialog.show();
            }
        }

        refreshSession();
        boolean shouldDisplayUpdateEmailConfirmation = false;

        try {
            refreshSession();
            long statusValue = prefs.getLong("SHARED_PREFS_USER_STATUS", AppConstants.UNSET_LONG);
            // The email-confirmation dialog is due when the stored status equals the
            // pending-email-confirmation code; a read failure leaves it off.
            shouldDisplayUpdateEmailConfirmation = (AppConstants.UserStatus.PENDING_BY_EMAIL_CONFIRMATION.code == statusValue);
        } catch (Exception e) {
        }

        if (shouldDisplayUpdateEmailConfirmation) {
            long nextModalDate = prefs.getLong("SHARED_PREFS_NEXT_MODAL_TIME", AppConstants.UNSET_LONG);
            if (nextModalDate == AppConstants.UNSET_LONG || new Date(nextModalDate).compareTo(new Date()) < 0) {
                markModalShown(1);
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_confirm_email);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                Button accept = dialog.findViewById(R.id.btnDialogAccept);
                TextView close = dialog.findViewById(R.id.btnDialogClose);
                accept.setOnClickListener(new AcceptEmailListener(this, dialog));
                close.setOnClickListener(new DismissDialogListener(this, dialog));
                dialog.show();
            }
        }


        // Banner state restarts on every resume: both lists are emptied, and the arrows and strip
        // stay hidden until loadAdvertisements finds active banners.
        advertisements = new ArrayList<>();
        activeAdvertisements = new ArrayList<>();
        leftArrow.setVisibility(View.INVISIBLE);
        rightArrow.setVisibility(View.INVISIBLE);
        advertisementList.setVisibility(View.GONE);

        adsManager.showAd(1);

        if(webViewDelegate != null){
            ((ChatWebViewDelegate) webViewDelegate).reload();
        }

        // A signed-out user with a pending verification goes to login when no pending token
        // exists, and to the two-factor enable screen otherwise.
        if(!isLoggedIn() && hasPendingVerification()){
            if(getPendingToken() == null){
                startLogin(null);
            }else{
                Intent intent = new Intent(getApplicationContext(), ProfileSecurity2FAEnable.class);
                startActivity(intent);
            }
        }
    }

    /** The list AdsManager fills with the banners it loads, before it calls loadAdvertisements. */
    @Override
    public List<AdvertisementVO> getAdvertisements() {
        return advertisements;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();

    }
    /**
     * Rebuilds activeAdvertisements from advertisements. It then shows the arrows for two or more
     * banners and binds the strip for one or more; with none, visibility is left unchanged.
     */
    public final void loadAdvertisements(){
        List<AdvertisementVO> activeAdvertisements = new ArrayList<>();

        for(AdvertisementVO ad : advertisements){
            // Banners that are null or have a null or empty image are skipped.
            if(ad == null || ad.getImage() == null || ad.getImage().isEmpty()){
                continue;
            }
            try{
                //validate date
                final Date today = new Date();
                final Date startDate = new Date(ad.getStartDate());
                final Date endDate = new Date(ad.getEndDate());

                // The window includes both ends, in milliseconds: with start 1000 and end 5000,
                // now 3000 or exactly 5000 is kept and 5001 is dropped. The banner must also be
                // flagged active.
                if(((today.after(startDate) && today.before(endDate)) || today.compareTo(startDate) == 0 || today.compareTo(endDate) == 0)
                        && ad.getActive()
                ){
                    activeAdvertisements.add(ad);
                }

            }catch (Exception e){
                // An exception while reading the dates or the active flag drops only that banner.
                Log.e("ProfileActivity", "Invalid date in the advertisement.");
            }
        }

        // The field is set only after filtering ends, so it never holds a partly filled list.
        this.activeAdvertisements = activeAdvertisements;

        if(activeAdvertisements.size()>1){
            leftArrow.setVisibility(View.VISIBLE);
            rightArrow.setVisibility(View.VISIBLE);
        }
        if (activeAdvertisements != null && activeAdvertisements.size()>0)
        {
            advertisementList.setVisibility(View.VISIBLE);
            AdvertisementAdapter advertisementAdapter = new AdvertisementAdapter(this,
                    activeAdvertisements);
            advertisementList.setAdapter(advertisementAdapter);
            // The tag restarts at the first banner, which is logged straight away.
            advertisementList.setTag(INITIAL_INDEX);
            trackBannerView((Integer) advertisementList.getTag());
        }

    }

    /**
     * Logs show_banner for the active banner at index, keyed by its id and primary image. An
     * out-of-range index or any other exception is caught and passed to ErrorLogger instead of
     * being thrown.
     */
    public final void trackBannerView(int index) {
        try {
          AdvertisementVO advertisementVO = activeAdvertisements.get(index);
          Bundle params = new Bundle();
          params.putString("banner_id", advertisementVO.getId() + " - " + advertisementVO.getImage());
          analytics.logEvent("show_banner", params);
        } catch (Exception e) {
           ErrorLogger.log(e, new StringBuilder("Exception:"), "TAG_CHECK");
        }

    }
}
