/*
 * Handles node sales analysis buttons: action 0 exports XLSX, action 1 exports PDF, and any other
 * value opens the fragment's dialog. Each export first checks storage permission. It downloads
 * directly when permission is granted; otherwise it saves the format on the fragment and requests
 * external storage write and read access.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

public final class SellAnalysisNodeSellsClickListener implements View.OnClickListener {
   public final int action;
   public final SellAnalysisNodeSellsFragment fragment;

   public SellAnalysisNodeSellsClickListener(SellAnalysisNodeSellsFragment sellAnalysisNodeSellsFragment, int action) {
      this.action = action;
      this.fragment = sellAnalysisNodeSellsFragment;
   }

   @Override // android.view.View.OnClickListener
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            if (fragment.hasStoragePermission()) {
               fragment.downloadFile("xlsx");
               break;
            } else {
               // Saved ahead of the launch, since the request passes only permission names.
               fragment.format = "xlsx";
               fragment.permissionLauncher.launch(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
               break;
            }
         case 1:
            if (fragment.hasStoragePermission()) {
               fragment.downloadFile("pdf");
               break;
            } else {
               fragment.format = "pdf";
               fragment.permissionLauncher.launch(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
               break;
            }
         default:
            Dialog dialog = this.fragment.dialog;
            // A null dialog turns the click into a no-op instead of a NullPointerException.
            if (dialog != null) {
               dialog.show();
               break;
            }
            break;
      }
   }
}
