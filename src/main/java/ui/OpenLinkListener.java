package ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belvitia.prontipagos.model.ws.AdvertisementVO;
import com.belvitia.prontipagos.view.ProductCategoryActivity;
import com.belvitia.prontipagos.view.WebViewPromotions;

/**
 * A banner popup's image: a web link opens in the promotions' web view; a link to a category or product
 * (category= / sku=) opens the legacy product catalogue. The popup closes.
 */
public class OpenLinkListener implements View.OnClickListener {
    private final Activity activity;
    private final AdvertisementVO advertisement;
    private final String link;
    private final Dialog dialog;

    public OpenLinkListener(Activity activity, AdvertisementVO advertisement, String link, Dialog dialog) {
        this.activity = activity;
        this.advertisement = advertisement;
        this.link = link;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        if (link.startsWith("http")) {
            intent = new Intent(activity, WebViewPromotions.class).putExtra("LinkData", link);
        } else {
            intent = new Intent(activity, ProductCategoryActivity.class).putExtra("LinkData", link);
        }
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
