/*
 * Shows the home banners, one ImageView per advertisement. Each view spans the parent's width and
 * is filled by the image loader from the advertisement's image, along with two drawables passed
 * through.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.AdvertisementVO;

import java.util.List;

import image.ImageLoader;

/** The home's banner strip: one page-wide image per advertisement. */
public class AdvertisementAdapter extends BaseAdapter {
    private final Context context;
    private final List<AdvertisementVO> advertisements;

    public AdvertisementAdapter(Context context, List<AdvertisementVO> advertisements) {
        this.context = context;
        this.advertisements = advertisements;
    }

    @Override
    public int getCount() {
        return advertisements.size();
    }

    @Override
    public AdvertisementVO getItem(int position) {
        return advertisements.get(position);
    }

    @Override
    public long getItemId(int position) {
        return advertisements.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only an ImageView is reused, and any other recycled view is replaced by a new one.
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // The width is read from the parent at bind time, so a page matches the container's
        // current width. Before layout, that width is 0.
        view.setLayoutParams(new ViewGroup.LayoutParams(parent.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
        // Center crop fills the page and cuts off the overflow instead of leaving empty bands.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.load(context, getItem(position).getImage(), view, R.drawable.ico_menu, R.drawable.ic_action_gallery);
        return view;
    }
}
