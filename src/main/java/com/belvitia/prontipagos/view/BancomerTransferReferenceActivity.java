package com.belvitia.prontipagos.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvitia.prontipagos.R;

import ui.BaseActivity;

import nd.d_2;

public class BancomerTransferReferenceActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_reference_bancomer);
        TextView txtViewNtBan = findViewById(R.id.textView4);
        txtViewNtBan.setOnClickListener(this);
        TextView txtViewAtrasBan = findViewById(R.id.textView10);
        txtViewAtrasBan.setPaintFlags(txtViewAtrasBan.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

    }

    @Override
    public void onClick(View v) {
        int idView = v.getId();
        if (idView == R.id.textView4){
            Intent intent = new Intent(getBaseContext(),BancomerTranferNoReferenceActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setScreenTitle(this.getString(R.string.title_activity_bancomer));
        setupActionBar();
        refreshScreen();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home ) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void showImageBanReferenceT(View views){
        String idView = views.getTag().toString();
        AlertDialog.Builder alert;
        ImageView img;
        d_2 placeholderHandler;
        img = new ImageView(this);
        if(idView.equals("1")){
            img.setImageResource(R.drawable.bancomertransferenciareferenciaprincipalfinal);
            placeholderHandler = new d_2(img);
            placeholderHandler.o();
        }else if(idView.equals("2")){
            img.setImageResource(R.drawable.bancomertransfenciareferenciacomprobantefinal);
            placeholderHandler = new d_2(img);
            placeholderHandler.o();

        }
        alert = new AlertDialog.Builder(this);
        alert.setPositiveButton("Cerrar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setView(img).create().show();
    }
}
