/*
 * Exports a client sales analysis from a button click. Unlike the financial report and
 * account-state listeners, action 0 selects XLSX here and any other value selects PDF. When
 * storage permission is missing, the listener stores the format in the fragment's format field and
 * launches a request for external storage write and read access instead of downloading.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import android.Manifest;
import android.view.View;

public final class SellAnalysisClientSellsExportClickListener implements View.OnClickListener {
   /**
    * 0 means XLSX; all other values mean PDF.
    */
   public final int action;
   public final SellAnalysisClientSellsFragment fragment;

   public SellAnalysisClientSellsExportClickListener(SellAnalysisClientSellsFragment sellAnalysisClientSellsFragment, int action) {
      this.action = action;
      this.fragment = sellAnalysisClientSellsFragment;
   }

   @Override // android.view.View.OnClickListener
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            if (fragment.hasStoragePermission()) {
               fragment.downloadFile("xlsx");
               break;
            } else {
               fragment.format = "xlsx";
               fragment.permissionLauncher.launch(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
               break;
            }
        default:
            if (fragment.hasStoragePermission()) {
               fragment.downloadFile("pdf");
               break;
            } else {
               fragment.format = "pdf";
               fragment.permissionLauncher.launch(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
               break;
            }
      }
   }
}
