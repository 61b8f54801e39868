/*
 * Shows the bank's no-reference transfer instructions as one fixed image in the layout shared with
 * the deposit screen, under the base activity's toolbar. A back arrow closes the screen.
 */
package com.belvitia.prontipagos.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import com.belvitia.prontipagos.R;

import ui.BaseActivity;

/**
 * Santander transfer without a reference: the instructions image, opened from the transfer screen's link.
 */
public class SantanderNoReferenceTransferActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_reference_deposit);
        ImageView image = findViewById(R.id.imgNoReference);
        image.setImageResource(R.drawable.santander_transferencia_sin_referencia);
    }

    /**
     * The title and back button are set on each resume, so they are restored whenever the screen
     * returns to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.santander));
        showBackButton();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow finishes the activity; every item is still passed to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
