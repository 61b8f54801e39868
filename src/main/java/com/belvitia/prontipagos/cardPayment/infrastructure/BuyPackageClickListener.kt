/*
 * Button handler for the buy-package screen, chosen by caseIndex: case 0 opens the fragment's
 * confirmation dialog only once a card is chosen, case 1 navigates to AddCardFragment, and any
 * other value pops the back stack.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure

import android.view.View
import com.belvitia.prontipagos.R

@Suppress("SENSELESS_COMPARISON")
class BuyPackageClickListener(val fragment: BuyPackageFragment, val caseIndex: Int) : View.OnClickListener{

    override fun onClick(v: View?) {

        when(caseIndex){
            0 ->{
                // cardInfo is filled in by BuyPackageCallback when a card is picked; without one
                // the user gets a prompt instead of the dialog.
                if (fragment.cardInfo != null) {
                    fragment.dialog.show()
                } else {
                    fragment.showMessage("Seleccione una tarjeta")
                }
            }
            1 ->{
                val fm = fragment.activity?.supportFragmentManager
                fm?.let{
                    fm.beginTransaction().apply {
                        setReorderingAllowed(true)
                        // Adding to the back stack lets a later popBackStack return here, and the
                        // last two animations play on that pop.
                        addToBackStack(null)
                        setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out
                        )
                        replace(R.id.fragContView, AddCardFragment::class.java, null)
                    }.commit()
                }
            }
            else ->{
                val fm = fragment.activity?.supportFragmentManager
                fm?.popBackStack()
            }
        }

    }

}
