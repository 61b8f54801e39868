/*
 * Replaces the tutorials screen's video list with the backend's answer and refreshes its adapter.
 * The screen passes itself in and owns both the list and the adapter.
 */
package ui;

import com.belvitia.prontipagos.model.ws.response.VideoResponse;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.TutorialsActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Fills the tutorials list with the backend's videos; on any failure the list stays as it is. */
public class TutorialsResponseListener implements Callback<ResponseItem<List<VideoResponse>>> {
    private final TutorialsActivity activity;

    public TutorialsResponseListener(TutorialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseItem<List<VideoResponse>>> call, Response<ResponseItem<List<VideoResponse>>> response) {
        ResponseItem<List<VideoResponse>> body = response.body();
        // Only code 0 with a payload counts. A missing body, another code or a null payload leaves
        // the current list on screen.
        if (body != null && body.getCode() == 0 && body.getPayload() != null) {
            // Clearing first replaces the list, so a repeated request does not append duplicate
            // entries.
            activity.videos.clear();
            activity.videos.addAll(body.getPayload());
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<ResponseItem<List<VideoResponse>>> call, Throwable t) {
    }
}
