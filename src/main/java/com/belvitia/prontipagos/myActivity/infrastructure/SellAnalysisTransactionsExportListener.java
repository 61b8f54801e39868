/*
 * Exports a transactions sales analysis on a button click, mapping action 0 to XLSX and any other
 * value to PDF. With permission granted, downloadFile runs immediately. Without it, the listener
 * sets the fragment's format and its launcher requests external storage write and read
 * permissions.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import android.Manifest;
import android.view.View;

public final class SellAnalysisTransactionsExportListener implements View.OnClickListener {
   /**
    * Only 0 is tested; every other value, negative ones included, exports PDF.
    */
   public final int action;
   public final SellAnalysisTransactionsFragment fragment;

   public SellAnalysisTransactionsExportListener(SellAnalysisTransactionsFragment sellAnalysisTransactionsFragment, int action) {
      this.action = action;
      this.fragment = sellAnalysisTransactionsFragment;
   }

   @Override // android.view.View.OnClickListener
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            if (fragment.hasStoragePermission()) {
               fragment.downloadFile("xlsx");
               break;
            } else {
               // The format must be stored before the request, which carries no format of its own.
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
