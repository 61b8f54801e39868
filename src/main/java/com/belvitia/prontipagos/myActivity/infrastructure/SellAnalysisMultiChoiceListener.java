/*
 * Keeps a sales analysis fragment's selectedIndices list in step with a multi-choice dialog:
 * checking an item appends its position, and unchecking removes it. The action code picks which
 * fragment class the stored Fragment is cast to, so the two must agree or the cast throws
 * ClassCastException.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class SellAnalysisMultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
   /**
    * 0 is node sells, 1 product sells, 2 sells details, and any other value users sells.
    */
   public final int action;
   public final Fragment fragment;

   public SellAnalysisMultiChoiceListener(Fragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override // android.content.DialogInterface.OnMultiChoiceClickListener
   public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
      switch (this.action) {
         case 0:
            ArrayList<Integer> indices = ((SellAnalysisNodeSellsFragment) this.fragment).selectedIndices;
            if (isChecked) {
               // ArrayList accepts duplicates, so an index added twice stays listed after one
               // removal.
               indices.add(Integer.valueOf(which));
               break;
            } else {
               // Boxing to Integer makes this remove the matching value, not the element at
               // position which.
               indices.remove(Integer.valueOf(which));
               break;
            }
        case 1:
          // Same update as case 0, but this branch returns instead of breaking; both end the
          // method.
          ArrayList<Integer> indices2 = ((SellAnalysisProductSellsFragment) this.fragment).selectedIndices;
          if (isChecked) {
            indices2.add(Integer.valueOf(which));
          } else {
            indices2.remove(Integer.valueOf(which));
          }
          return;
        case 2:
          ArrayList<Integer> indices3 = ((SellAnalysisSellsDetailsFragment) this.fragment).selectedIndices;
          if (isChecked) {
            indices3.add(Integer.valueOf(which));
          } else {
            indices3.remove(Integer.valueOf(which));
          }
          return;
        default:
            // Reached by every action other than 0, 1 and 2.
            ArrayList<Integer> indices4 = ((SellAnalysisUsersSellsFragment) this.fragment).selectedIndices;
            if (isChecked) {
               indices4.add(Integer.valueOf(which));
               break;
            } else {
               indices4.remove(Integer.valueOf(which));
               break;
            }
      }
   }
}
