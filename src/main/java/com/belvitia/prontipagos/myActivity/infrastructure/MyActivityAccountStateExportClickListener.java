/*
 * Turns an account-state export button click into a download on its fragment, with action 0
 * meaning PDF and every other value XLSX. If hasStoragePermission returns false, the listener sets
 * the fragment's fileType and requests external storage permissions instead of downloading.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import android.Manifest;
import android.view.View;

public final class MyActivityAccountStateExportClickListener implements View.OnClickListener {
   public final int action;
   /**
    * Owns fileType, permissionLauncher and the download; this listener only calls the permission
    * check and writes fileType.
    */
   public final MyActivityAccountStateFragment fragment;

   public MyActivityAccountStateExportClickListener(MyActivityAccountStateFragment myActivityAccountStateFragment, int action) {
      this.action = action;
      this.fragment = myActivityAccountStateFragment;
   }

   @Override // android.view.View.OnClickListener
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            if (fragment.hasStoragePermission()) {
               fragment.downloadReport("pdf");
               break;
            } else {
               // Written before the launch because the request itself does not carry the chosen
               // format.
               fragment.fileType = "pdf";
               fragment.permissionLauncher.launch(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
               break;
            }
         default:
            if (fragment.hasStoragePermission()) {
               fragment.downloadReport("xlsx");
               break;
            } else {
               fragment.fileType = "xlsx";
               fragment.permissionLauncher.launch(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
               break;
            }
      }
   }
}
