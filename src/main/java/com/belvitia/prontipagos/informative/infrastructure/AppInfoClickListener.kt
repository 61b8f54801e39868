/*
 * Handles taps on an AppInfoActivity view: mode 0 opens the activity's drawer from its end edge,
 * and any other mode counts taps in the activity's shared counter and shows a toast at 100.
 */
package com.belvitia.prontipagos.informative.infrastructure

import android.view.View
import android.widget.Toast
import androidx.core.view.GravityCompat

class AppInfoClickListener(private val activity: AppInfoActivity, private val mode: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                val drawerLayout = activity.binding.drawerLayout
                drawerLayout.openDrawer(GravityCompat.END)
            }
            else -> {
                // After a reset the counter climbs from 0 to 100, so the toast appears on the
                // 101st tap.
                if(activity.counter == 100){
                    activity.counter = 0
                    Toast.makeText(activity, "Gracias beyonce", Toast.LENGTH_SHORT).show()
                }else {
                    activity.counter++
                }
            }
        }

    }

}
