package com.belvitia.prontipagos.notificationCenter.infrastructure

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.notificationCenter.domain.NotificationCenterTO
import com.belvitia.prontipagos.notificationCenter.domain.NotificationReadTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @constructor
 * @param fragment : [NotificationListFragment] : Fragmento con el listado
 ****/
class NotificationDetailNavigator(private val fragment: NotificationListFragment):
    (NotificationCenterTO)-> Unit {
    /**
     * @param p1 : [NotificationCenterTO] : objeto a transaccionar
     ****/
    override fun invoke(p1: NotificationCenterTO ) {
        fragment.activity?.let {
            val frgManager = it.supportFragmentManager
            val fragmentTransaction = frgManager.beginTransaction()
            fragmentTransaction.apply {
                addToBackStack("")
                setReorderingAllowed(true)
                setCustomAnimations(
                    R.anim.slide_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.slide_out
                )
            }

            // enviamos los datos en el "bundle"
            val bundle = Bundle()
            bundle.putSerializable("response", p1)

            fragmentTransaction.replace(R.id.fragment_container_view_selector, NotificationDetailFragment::class.java, bundle)
            // Opening a notification marks it read in the background; the result is ignored.
            it.lifecycleScope.launch(Dispatchers.IO) {
                fragment.readNotificationsUseCase.readNotification(NotificationReadTO(p1.id))
            }
            fragmentTransaction.commit()
        }
    }
}
