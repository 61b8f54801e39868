/*
 * Routes taps on the sell screen's buttons by an action code fixed at construction, so one class
 * serves several buttons of SellProductFragment. Code 0 starts the reference check on a background
 * coroutine, codes 1, 2 and 4 all call doSell, code 3 stores the typed number and opens
 * ConfirmBuyFragment, and any other code clears the three input fields.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.sells.domain.ElektraReferenceTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SellProductClickListener(
    val fragment: SellProductFragment,
    val action:Int
): View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            0 ->{
                fragment.hideKeyboard()
                fragment.listener?.onStepStarted()
                fragment.setButtonsEnabled(0.5f,false)
                // The text is read here on the main thread because the IO coroutine below must not
                // touch views.
                val input = fragment.binding!!.numberField.text.toString()
                val request = ElektraReferenceTO(input)
                // Launched in the view lifecycle's scope, so the check is cancelled if the
                // fragment's view is destroyed before it finishes.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
                    checkElektraFlow(fragment, request, input)
                }

            }
            1->{
                fragment.doSell()
            }

            2 -> {
                fragment.doSell()
            }

            3 -> {
                fragment.viewModel.sortOrder = fragment.binding!!.numberField.text.toString()
                fragment.activity?.supportFragmentManager?.beginTransaction()?.apply {
                    setCustomAnimations(
                        R.anim.fade_in,
                        R.anim.fade_out,
                        R.anim.pop_enter,
                        R.anim.exit
                    )
                    replace(R.id.sell_container, ConfirmBuyFragment())
                    addToBackStack(null)
                    // Allowing state loss lets the swap go through even after the activity has
                    // saved its state, but then the change can be lost if the activity is
                    // restored.
                    commitAllowingStateLoss()
                }
            }
            4 -> {
                fragment.doSell()
            }
            else -> {
                fragment.binding!!.confirmNumberField.setText("")
                fragment.binding!!.numberField.setText("")
                fragment.binding!!.amountInput.setText("")
            }
        }
    }

}
