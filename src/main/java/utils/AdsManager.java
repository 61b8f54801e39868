/*
 * Requests one kind of advertisement from the backend and routes the answer by the kind asked for.
 * Banners are appended to the host activity's list and the host is told to show them. The
 * interstitial kind opens a single promotion dialog. The host activity is the dialog's parent and,
 * by implementing AdsListener, supplies the banner list. Each showAd call makes its own request,
 * and the answer is dropped when the call fails, the body is empty or the activity is finishing.
 */
package utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.AdvertisementVO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;

import java.util.List;

import api.ApiClient;
import image.ImageLoader;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ui.DialogUtils;
import ui.DismissDialogListener;

/**
 * The advertisements of the legacy home: BANNERS loads the home's strip (the "news" page) into the host's
 * list and has the host show it; INTERSTITIAL shows the first current promotion in a popup.
 */
public class AdsManager {

    /** The host screen's side: the list the banners go into, and showing them. */
    public interface AdsListener {
        List<AdvertisementVO> getAdvertisements();

        void loadAdvertisements();
    }

    /**
     * Only INTERSTITIAL changes behaviour. BANNERS and any other value request the news list and
     * hand it to the host.
     */
    public static final int BANNERS = 1;
    public static final int INTERSTITIAL = 4;

    private final Activity activity;
    private final Context context;

    public AdsManager(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public void showAd(int type) {
        ApiClient client = ApiClient.getInstance();
        // The auth header is built from the stored context, and the ad kind is sent as the name
        // "promotion" or "news".
        client.service.getAdvertisements(client.authHeader(context), type == INTERSTITIAL ? "promotion" : "news")
                .enqueue(new Callback<ResponseItem<List<AdvertisementVO>>>() {
                    @Override
                    public void onResponse(Call<ResponseItem<List<AdvertisementVO>>> call,
                                           Response<ResponseItem<List<AdvertisementVO>>> response) {
                        // An unsuccessful status, a missing body and a null payload all collapse
                        // to null here.
                        List<AdvertisementVO> ads = response.isSuccessful() && response.body() != null
                                ? response.body().getPayload() : null;
                        // Retrofit delivers this on the main thread, possibly after the screen has
                        // closed, so a finishing activity gets neither a dialog nor list changes.
                        if (ads == null || activity.isFinishing()) {
                            return;
                        }
                        if (type == INTERSTITIAL) {
                            popup(ads);
                        } else if (activity instanceof AdsListener) {
                            // A host that does not implement AdsListener gets no banners. New ads
                            // are appended to the host's list, not swapped in for earlier ones.
                            AdsListener listener = (AdsListener) activity;
                            listener.getAdvertisements().addAll(ads);
                            listener.loadAdvertisements();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseItem<List<AdvertisementVO>>> call, Throwable t) {
                    }
                });
    }

    private void popup(List<AdvertisementVO> ads) {
        for (AdvertisementVO ad : ads) {
            // The secondary image wins over the primary one. An ad with neither, or with an empty
            // name, is skipped.
            String image = ad.getSecondaryImage() != null ? ad.getSecondaryImage() : ad.getImage();
            if (image == null || image.isEmpty()) {
                continue;
            }
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.activity_popup_promotions);
            ImageView view = (ImageView) DialogUtils.findImageView(dialog, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, R.id.secondImage);
            ImageLoader.load(activity, image, view, R.drawable.ico_menu, R.drawable.ic_action_gallery);
            dialog.findViewById(R.id.secondImage2).setOnClickListener(new DismissDialogListener(activity, dialog));
            dialog.show();
            // Only the first ad that has an image is shown. If no ad has one, no dialog appears.
            return;
        }
    }
}
