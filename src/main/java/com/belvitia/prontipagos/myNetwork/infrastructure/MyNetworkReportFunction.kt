/*
 * Acts as a two-argument callback whose untyped arguments depend on mode. Mode 0 expects start and
 * end date strings for the detailed activity screen. Any other value expects a network item and
 * its list position for the list screen. A wrong fragment or argument type throws a
 * ClassCastException.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.myNetwork.domain.ResponseGeneralNetworkTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyNetworkReportFunction (private val fragment: Fragment,
                               private val mode: Int): (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode){
            0 -> {
                with(fragment as MyNetworkDetailedActivityFragment){
                    val startDate = p1 as String
                    val endDate = p2 as String

                    // The loading view is shown before the report request starts on the view
                    // model's IO scope; this method never hides it again.
                    binding!!.loadingView.visibility = View.VISIBLE

                    with(viewModel) {
                        viewModelScope.launch(Dispatchers.IO) {
                            getNetworkReport(startDate, endDate)
                        }
                    }
                }
            }
            else -> {
                with(fragment as MyNetworkListFragment){
                    val item = p1 as ResponseGeneralNetworkTO
                    val position = p2 as Int

                    // La posición del elemento empieza en 0; se publica contando desde 1
                    viewModel.reportState.postValue(Pair(position + 1, item))

                    // The item and position are posted to reportState before the details screen
                    // replaces the list, and addToBackStack lets Back return to the list.
                    activity?.supportFragmentManager?.commit {
                        setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_back_right, R.anim.fade_out )
                        replace(R.id.fragment_container, MyNetworkDetailsFragment::class.java, null)
                        setReorderingAllowed(true)
                        addToBackStack(null)
                    }

                }
            }
        }
    }

}
