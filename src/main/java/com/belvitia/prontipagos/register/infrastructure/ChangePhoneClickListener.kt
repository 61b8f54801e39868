/*
 * Handles the two buttons of the phone-change screen, chosen by the type given at construction.
 * Type 0 checks the typed number and sends it to the fragment's postNumber in the background. Any
 * other type leaves the screen by popping the back stack. It reads the fragment's binding and view
 * model, so it must fire only while the fragment's view exists.
 */
package com.belvitia.prontipagos.register.infrastructure

import androidx.core.content.ContextCompat
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.register.domain.UpdateMsisdnRequestTO
import com.belvitia.prontipagos.register.domain.UserPhoneTO
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangePhoneClickListener(private val fragment: ChangePhoneFragment, private val type: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(type){
            0 -> {
                // Trimming lets outer spaces through, but inner characters still fail parsing:
                // "12a" or "55 12" give null and show the red snackbar.
                val inputValue = fragment.binding!!.phoneEditText.text.toString().trim()
                val intValue: Long?

                intValue = inputValue.toLongOrNull()
                if(intValue == null){
                    val snack = Snackbar.make(fragment.binding!!.root, "Coloque un número válido", Snackbar.LENGTH_LONG)
                    snack.setBackgroundTint(ContextCompat.getColor(fragment.binding!!.root.context, R.color.red_500))
                    snack.setTextColor(ContextCompat.getColor(fragment.binding!!.root.context, R.color.white)).show()
                }else{
                    // The token comes from the activity's search.
                    val userPhone = UpdateMsisdnRequestTO(token = fragment.viewModel.token, userPhoneTO = UserPhoneTO(msisdn = intValue))

                    // The request runs on IO in the view's lifecycle scope, so it is cancelled if
                    // the view is destroyed first.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { fragment.postNumber(userPhone) }
                }
            }
            else -> {
                fragment.activity?.supportFragmentManager?.popBackStack()
            }
        }
    }
}
