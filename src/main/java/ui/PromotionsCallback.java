/*
 * Handles the promotions request for PromotionActivity. Either outcome hides the progress bar
 * first. A usable answer fills promotionsList with one image row per advertisement. Any other
 * answer shows an error code, except a 401 without a usable payload, which shows nothing here.
 */
package ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.AdvertisementVO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.PromotionActivity;

import java.util.List;

import image.ImageLoader;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/** The current promotions: each listed by its picture (the list's items are the promotions); else the service error. */
public class PromotionsCallback implements Callback<ResponseItem<List<AdvertisementVO>>> {
    private final PromotionActivity activity;

    public PromotionsCallback(PromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<List<AdvertisementVO>>> call, Response<ResponseItem<List<AdvertisementVO>>> response) {
        activity.progressBar.setVisibility(View.GONE);
        ResponseItem<List<AdvertisementVO>> body = response.body();
        // A 2xx whose payload is null also drops to the branch below, so it is treated like an
        // error.
        if (response.isSuccessful() && body != null && body.getPayload() != null) {
            // Resource id 0 is never inflated, because getView below builds its own ImageView.
            activity.promotionsList.setAdapter(new ArrayAdapter<AdvertisementVO>(activity, 0, body.getPayload()) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // A recycled row is reused only when it is already an ImageView; otherwise a
                    // new one is built.
                    ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                    // Row height is 160 dp converted to pixels and truncated by the cast. At
                    // density 2.0 it is 320 px; at 1.5 it is 240.
                    image.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                            (int) (160 * getContext().getResources().getDisplayMetrics().density)));
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader.load(getContext(), getItem(position).getImage(), image, R.drawable.ico_menu,
                            R.drawable.ic_action_gallery);
                    return image;
                }
            });
        } else if (response.code() != 401) {
            AppUtils.showError(activity, 1004);
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<List<AdvertisementVO>>> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        // A network or conversion failure reports code 1005, not the 1004 used for an unusable
        // answer.
        AppUtils.showError(activity, 1005);
    }
}
