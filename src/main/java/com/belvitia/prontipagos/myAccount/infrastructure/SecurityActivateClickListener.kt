package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.helpDesk.infrastructure.HelpDeskMenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Listener para las opciones de la pantalla de activación de verificación en dos factores
 */
class SecurityActivateClickListener(
    val fragment: SecurityActivateF2AFragment,
    val action: Int = 0,
    val boolean: Boolean = false
) : View.OnClickListener {
    /**
     * Action 0 starts the two-factor activation, or its deactivation when [boolean] says it is on.
     * Any other value opens the help desk menu.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The button is dimmed and disabled before launching, so repeated taps can't start
                // a second activation while the IO call runs.
                fragment.setButtonState(
                    0.5f,
                    false
                )
                // The scope belongs to the fragment's view, so the routine is cancelled if the
                // view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.activatemfa(!boolean)

                }
            }
            else -> {
                fragment.activity?.startActivity(
                    Intent(
                        fragment.context,
                        HelpDeskMenuActivity::class.java
                    )
                )
            }
        }
    }
}
