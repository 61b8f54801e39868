/*
 * Handles a retry tap. It sets the list fragment's button state with 0.5F and false, then asks the
 * fragment to retrieve new data.
 */
package com.belvitia.prontipagos.notificationCenter.infrastructure

import android.view.View

/**
 * @constructor
 * @param fragment : [NotificationListFragment] : Fragmento asociado
 ****/
class NotificationRetryClickListener(
    private val fragment: NotificationListFragment
): View.OnClickListener{
    override fun onClick(view: View?) {
        fragment.setButtonState(0.5F, false)
        fragment.retrieveNewData()
    }

}
