/*
 * Shows the reports menu as a grid of image addresses and opens the matching report screen when
 * one is tapped. onCreate builds the list from the node's parent id. A node with no parent (parent
 * id equal to UNSET_LONG) gets all five entries, while any other node gets only the first entry
 * and the sales entry. onItemClick identifies the tapped entry by comparing its string against the
 * same addresses, so the list and the comparisons must use identical strings.
 */
package com.belvitia.prontipagos.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.util.AppConstants;

import java.util.ArrayList;

import ui.BaseActivity;

import adapters.MenuGridAdapter;

public class ReportActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    public GridView menuGrid;
    /**
     * Node type that is treated like an unset type when choosing which monthly statement screen to
     * open.
     */
    public final static Long SUB_NODE_TYPE=2L;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Grid items are the address strings themselves. An address that matches no branch below
        // opens nothing.
        String selectedItem = (String) menuGrid.getItemAtPosition(position);
            if(selectedItem.equals("https://reports.example/static/imgs/saldo_del_dia.png")){
                startActivity(new Intent(this, EstadoCuentaActivity.class));
            }else if(selectedItem.equals("https://reports.example/static/imgs/reporte_financiero.png")){
                startActivity(new Intent(this, FinancialReportActivity.class));
            }else if(selectedItem.equals("https://reports.example/static/imgs/reporte_de_ventas.png")){
                Intent salesReportIntent = new Intent(this, SaleReportActivity.class);
                salesReportIntent.putExtra("REPORT_KEY_NAME", 2);
                startActivity(salesReportIntent);
            }else if(selectedItem.equals("https://reports.example/static/imgs/estado_cuenta_mensual.png")){

                loadPreferences();
                // The stored node type picks the statement screen. An unset type, or one equal to
                // SUB_NODE_TYPE (2), opens BankStatementSubActivity; for example, a stored type of
                // 1 opens BankStatementActivity.
                Long nodeType = sharedPreferences.getLong("SHARED_PREFS_NODE_TYPE", AppConstants.UNSET_LONG);

                if(nodeType.equals(AppConstants.UNSET_LONG) || nodeType.equals(SUB_NODE_TYPE)){ // ROOT REPORTS
                    startActivity(new Intent(this, BankStatementSubActivity.class));
                }else{
                    startActivity(new Intent(this, BankStatementActivity.class));
                }
            }else if(selectedItem.equals("https://reports.example/static/imgs/reporte_cobro_qr.jpg")){
                startActivity(new Intent(this, QrElektraPaymentReportActivity.class));
            }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estado_cuenta_menu);

        menuGrid = findViewById(R.id.gridViewMenu);


        ArrayList<String> refMenuList = new ArrayList<>();

        // Example: a parent id of UNSET_LONG gives five entries in the order added below. Any
        // other parent id gives two: the first entry and the sales entry.
        boolean isFullMenu =getParentNodeId().equals(AppConstants.UNSET_LONG);

        refMenuList.add("https://reports.example/static/imgs/saldo_del_dia.png");

        if(isFullMenu){
            refMenuList.add("https://reports.example/static/imgs/reporte_financiero.png");
        }

        refMenuList.add("https://reports.example/static/imgs/reporte_de_ventas.png");
        if(isFullMenu){
            refMenuList.add("https://reports.example/static/imgs/estado_cuenta_mensual.png");
        }
        if(isFullMenu){
            refMenuList.add("https://reports.example/static/imgs/reporte_cobro_qr.jpg");
        }


        MenuGridAdapter adapter =
                new MenuGridAdapter(getApplicationContext(), refMenuList);

        menuGrid.setAdapter(adapter);
        menuGrid.setOnItemClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The header title is reapplied on every resume, not only at creation.
        setHeaderTitle(getString(R.string.title_activity_estado_cuenta_menu));
        refreshHeader();
    }
}
