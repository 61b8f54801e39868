package com.belvitia.prontipagos.notificationCenter.infrastructure

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @constructor
 * @param fragment : [NotificationListFragment] : Fragmento asociado
 ****/
class NotificationRetryClickListener(
    private val fragment: NotificationListFragment
): View.OnClickListener{
    override fun onClick(view: View?) {
        fragment.setButtonState(0.5F, false)
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            retrieveNewData(fragment)
        }
    }

}
