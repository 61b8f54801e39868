/*
 * Serves the sales details analysis screen: action 0 exports an XLSX report, action 1 a PDF, and
 * other values display the fragment's dialog. When storage permission is held, exportReport runs
 * right away. If not, fileType keeps the requested format and the listener requests external
 * storage write and read permissions.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

public final class SellAnalysisSellsDetailsClickListener implements View.OnClickListener {
   public final int action;
   /**
    * Provides the permission check, the launcher, fileType and the dialog used by onClick.
    */
   public final SellAnalysisSellsDetailsFragment fragment;

   public SellAnalysisSellsDetailsClickListener(SellAnalysisSellsDetailsFragment sellAnalysisSellsDetailsFragment, int action) {
      this.action = action;
      this.fragment = sellAnalysisSellsDetailsFragment;
   }

   @Override // android.view.View.OnClickListener
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            if (fragment.hasStoragePermission()) {
               fragment.exportReport("xlsx");
               break;
            } else {
               // Set first because only permission names reach the launcher.
               fragment.fileType = "xlsx";
               fragment.permissionLauncher.launch(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
               break;
            }
        case 1:
          if (fragment.hasStoragePermission()) {
            fragment.exportReport("pdf");
          } else {
            fragment.fileType = "pdf";
            fragment.permissionLauncher.launch(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
          }
          return;
        default:
            Dialog dialog = this.fragment.dialog;
            // When dialog is null the click is ignored.
            if (dialog != null) {
               dialog.show();
               break;
            }
            break;
      }
   }
}
