/*
 * Fills a grid with fixed-height image tiles, each showing the drawable of its DrawableItem.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.belvitia.prontipagos.model.view.DrawableItem;

import java.util.List;

/** A menu of tiles, each its item's picture (the item is what the screen reads on a tap). */
public class DrawableMenuAdapter extends ArrayAdapter<DrawableItem> {

    public DrawableMenuAdapter(Context context, List<DrawableItem> items) {
        // Resource 0, since getView builds its own ImageViews and never inflates a layout.
        super(context, 0, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView tile = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
        // Size and scaling are set only on new tiles, and reused ones keep them. The height is 120
        // density-independent pixels, for example 360 px at density 3.
        if (convertView == null) {
            int size = (int) (120 * getContext().getResources().getDisplayMetrics().density);
            tile.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
            tile.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // The drawable is set on every bind, so a reused tile shows its new item.
        tile.setImageDrawable(getItem(position).getDrawable());
        return tile;
    }
}
