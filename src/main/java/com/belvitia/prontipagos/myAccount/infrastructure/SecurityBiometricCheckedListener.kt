/*
 * Reacts to the biometric switch by dimming and disabling it, copying the fragment's user with
 * enableBiometric set to the new checked state, and passing that copy to updateUser on the IO
 * dispatcher.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Listener para checkbox biometric
 */
class SecurityBiometricCheckedListener(
    val fragment: SecurityBiometricFragment
) : CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.setSwitchState(0.5f,false)
        // If fragment.user is null, updateUser receives null.
        val updateUser = fragment.user?.copy(
            enableBiometric = isChecked
        )
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
            fragment.updateUser(updateUser)
        }
    }
}
