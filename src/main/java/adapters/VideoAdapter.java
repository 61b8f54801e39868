/*
 * Lists the tutorial videos in a RecyclerView, each row showing a title and a text. Tapping a row
 * hands the video's link to the system as a view intent.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.response.VideoResponse;

import java.util.List;

/** The tutorial videos, one row each (title and text); a tap opens the video's link. */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoHolder> {
    private final Context context;
    private final List<VideoResponse> videos;

    public VideoAdapter(Context context, List<VideoResponse> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's.
        return new VideoHolder(LayoutInflater.from(context).inflate(R.layout.item_video_tutorial, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        // The video is captured by the click listener, so each tap opens the link of the row's
        // current item.
        VideoResponse video = videos.get(position);
        holder.title.setText(video.getTitle());
        holder.text.setText(video.getText());
        holder.itemView.setOnClickListener(v -> {
            // Videos without a link ignore taps.
            if (video.getLink() != null) {
                // ACTION_VIEW lets the system pick an app that can open the parsed link.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.getLink())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /** One video's row. */
    public static class VideoHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView text;

        /**
         * Both text views are looked up once here and reused on every bind.
         */
        VideoHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtViewVideoTitle);
            text = itemView.findViewById(R.id.txtViewVideoText);
        }
    }
}
