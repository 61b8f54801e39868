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
import common.CloseListener;

import nd.d_2;

public class BancoppelDepositActivity extends BaseActivity implements View.OnClickListener {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_bancoppel_deposit);
      TextView txtViewRb = findViewById(R.id.txtViewRef);
      TextView txtViewSb = findViewById(R.id.txtViewNoRef);
      LinearLayout lnLayout = findViewById(R.id.lnLayoutImageDeposit);
      txtViewSb.setOnClickListener(this);
      lnLayout.setOnClickListener(this);

      txtViewRb.setPaintFlags(txtViewRb.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
   }

   @Override
   public void onResume() {
      super.onResume();
      setScreenTitle(this.getString(R.string.bancoppel));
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

   @Override
   public void onClick(View v) {
      int idView = v.getId();
      if (idView== R.id.lnLayoutImageDeposit){
         ImageView imageViewBan = new ImageView(this);
         imageViewBan.setImageResource(R.drawable.bancoppel_deposito_efectivo_con_referencia);
         d_2 handler = new d_2(imageViewBan);
         handler.o();
         AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
         alertDialog.setPositiveButton("Cerrar", new CloseListener(this)).
                 setView(imageViewBan).create().show();
      }else if (idView == R.id.txtViewNoRef){
         Intent intent = new Intent(getBaseContext(), BancoppelNoReferenceDepositActivity.class);
         startActivity(intent);
      }
   }
}
