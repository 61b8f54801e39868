/*
 * Builds a grid menu of one or two image items and opens the matching screen when an item is
 * tapped. Item 1 opens DataSecurityActivity and is always added. Item 2 opens
 * BusinessSchemeActivity and is added only when getUserType() equals AppConstants.UNSET_LONG. Each
 * item carries an external id, and onItemClick maps that id, not the grid position, to the
 * activity it starts.
 */
package com.belvitia.prontipagos.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.view.DrawableItem;
import com.belvitia.prontipagos.util.AppConstants;

import java.util.ArrayList;

import ui.BaseActivity;

import adapters.DrawableMenuAdapter;

public class MyAccountActivity extends BaseActivity
        implements AdapterView.OnItemClickListener {

    //region CONTROLS
    public GridView menuGrid;
    //endregion

    //region OVERRIDES

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account_grid);

        menuGrid = findViewById(R.id.gridViewMenu);

        ArrayList<DrawableItem> items = new ArrayList<>();
        items.add(new DrawableItem(1, getDrawable(R.drawable.menu_datos_seguridad)));

        if (getUserType().equals(AppConstants.UNSET_LONG)) {
            items.add(new DrawableItem(2, getDrawable(R.drawable.menu_business_scheme)));
        }

        // The adapter keeps the order of the list, so item 1 is always first and item 2, when
        // present, second.
        DrawableMenuAdapter adapter = new DrawableMenuAdapter(getApplicationContext(), items);
        menuGrid.setAdapter(adapter);
        menuGrid.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshSession();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // The item is read back through the grid's adapter, and a null item is ignored.
        DrawableItem item = (DrawableItem) menuGrid.getItemAtPosition(position);
        if (item != null) {
            Intent intent = null;
            // Ids other than 1 and 2 leave intent null, so tapping such an item does nothing.
            switch (item.getExternalId()) {
                case 1 : {
                    intent = new Intent(getApplicationContext(), DataSecurityActivity.class);
                    break;
                }
                case 2 : {
                    intent = new Intent(getApplicationContext(), BusinessSchemeActivity.class);
                    break;
                }
            }
            if (intent != null) {
                startActivity(intent);
            }
        }
    }
    //endregion
}
