/*
 * Shows the transfer instructions for the bank, with the same layout ids and flow as the deposit
 * screen. Tapping the no-reference text opens the no-reference transfer activity. Tapping the
 * image area opens a dialog with a zoomable picture of a transfer with a reference, and
 * TransferDialogListener handles its close button. onResume sets the title, sets up the drawer and
 * refreshes data whenever the screen returns.
 */
package com.belvitia.prontipagos.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvitia.prontipagos.R;

import ui.BaseActivity;
import ui.TransferDialogListener;
import uk.co.senab.photoview.PhotoViewAttacher;

public class SantanderTransferActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtViewNoRef:
                // The intent uses the base context rather than the activity to start the next
                // screen.
                Intent intentDi2 = new Intent(getBaseContext(), SantanderNoReferenceTransferActivity.class);
                startActivity(intentDi2);
                break;
            case R.id.lnLayoutImageDeposit:
                final ImageView imageView = new ImageView(this);
                imageView.setImageResource(R.drawable.santander_transferecia_con_referencia);
                // PhotoViewAttacher adds pinch-zoom to the new image view, and update is called
                // after the image resource is set.
                PhotoViewAttacher handler = new PhotoViewAttacher(imageView);
                handler.update();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setPositiveButton("Cerrar", new TransferDialogListener(this)).setView(imageView)
                        .create()
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the layout
        setContentView(R.layout.activity_santander_transfer);

        // The transfer layout reuses the deposit view ids, so the same cases in onClick match its
        // views.
        final TextView refView = findViewById(R.id.txtViewRef);
        final TextView noRefView = findViewById(R.id.txtViewNoRef);
        final LinearLayout lnImageView = findViewById(R.id.lnLayoutImageDeposit);

        noRefView.setOnClickListener(this);
        lnImageView.setOnClickListener(this);

        // The reference text is only underlined here; it gets no click listener.
        refView.setPaintFlags(refView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button finishes the activity, and the item still goes to super afterwards.
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.santander));
        setupDrawer();
        refreshData();
    }

}
