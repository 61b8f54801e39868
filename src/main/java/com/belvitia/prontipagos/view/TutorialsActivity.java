/*
 * Shows the tutorial videos in a vertical RecyclerView. onCreate creates an empty list and, when a
 * network is available, starts an asynchronous request for videos of type "tutorial" that is
 * handed to TutorialsResponseListener. The VideoAdapter is then built over that same list. With no
 * network, the screen stays empty and shows no message.
 */
package com.belvitia.prontipagos.view;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.response.VideoResponse;

import java.util.ArrayList;

import utils.AppUtils;

import ui.BaseActivity;
import ui.TutorialsResponseListener;

import adapters.VideoAdapter;

import api.ApiClient;

public class TutorialsActivity extends BaseActivity {

    public RecyclerView videoList;
    public VideoAdapter adapter;
    public ArrayList<VideoResponse> videos;
    public ApiClient apiClient;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorials);

        context = this;
        apiClient = ApiClient.getInstance();

        videoList = findViewById(R.id.rvVideosTutorials);
        videoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        videos = new ArrayList<>();

        if (context != null && AppUtils.isNetworkAvailable(context)) {
            // Enqueueing is asynchronous, so the callback comes after onCreate has already
            // attached the adapter below.
            apiClient.service.getTutorialVideos(apiClient.authHeader(context), "tutorial")
                    .enqueue(new TutorialsResponseListener(this));
        }

        adapter = new VideoAdapter(context, videos);
        videoList.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        // Home closes the screen, and every item is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        initToolbar();
        setTitleText(getString(R.string.menu_title_tutorials));
        checkSession();
    }

}
