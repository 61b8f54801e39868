/*
 * Closes the dialog when one of its buttons is clicked, whatever button index arrives in which.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
   /**
    * Selects the onClick branch; every branch, including default for values outside 0 to 2,
    * dismisses the dialog, so any int is accepted.
    */
   public final int action;

   public DialogDismissListener(int action) {
      this.action = action;
   }

   @Override // android.content.DialogInterface.OnClickListener
   public final void onClick(DialogInterface dialogInterface, int which) {
      switch (this.action) {
         case 0:
            dialogInterface.dismiss();
            return;
         case 1:
            dialogInterface.dismiss();
            return;
         case 2:
            dialogInterface.dismiss();
            return;
         default:
            dialogInterface.dismiss();
            return;
      }
   }
}
