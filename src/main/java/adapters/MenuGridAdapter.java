/*
 * Fills a grid with fixed-height image tiles, each loaded from a URL by the image loader. The URL
 * string itself is the adapter's item.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.belvitia.prontipagos.R;

import java.util.List;

import image.ImageLoader;

/** A menu of tiles, each the picture at its URL (the URL is the item the screen reads on a tap). */
public class MenuGridAdapter extends ArrayAdapter<String> {

    public MenuGridAdapter(Context context, List<String> imageUrls) {
        super(context, 0, imageUrls);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView tile = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
        // Size and scaling are set only on new tiles. The height is 120 density-independent
        // pixels, for example 240 px at density 2.
        if (convertView == null) {
            int size = (int) (120 * getContext().getResources().getDisplayMetrics().density);
            tile.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
            tile.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // Loading is requested on every bind, so a reused tile is pointed at its new URL. The two
        // drawables are passed to the loader unchanged.
        ImageLoader.load(getContext(), getItem(position), tile, R.drawable.ico_menu, R.drawable.ic_action_gallery);
        return tile;
    }
}
