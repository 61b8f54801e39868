/*
 * Opens CommissionListFragment for one commission product type, chosen by the action number. First
 * it records which type it is on the fragment's view model and sets the screen title. Each of the
 * four branches keeps the same order: write lastNodeId, set the title, then replace the main
 * container in an animated transaction that goes on the back stack. Only the fallback id and the
 * title differ between branches, so a change to the transaction must be made in all four.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.View
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.myAccount.domain.ProductTypeCommissionConfig

class CommissionTypeClickListener(private val fragment: MyAccountCommissionFragment, private val ptc: ProductTypeCommissionConfig?, private val action: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when(action){
            // With ptc null, action 0 stores 10, action 1 stores 1, action 2 stores 2 and any
            // other action stores 3. With a full ptc chain, every action stores that product
            // type's id instead.
            0 -> {
                // Set before the transaction is built. Falls back to 10 when ptc,
                // productTypeCommissionTO, productTypeTO or its id is null.
                fragment.viewModel.lastNodeId = ptc?.productTypeCommissionTO?.productTypeTO?.id ?: 10L

                fragment.listener?.setTitle("Ganancia Extra Bancaria")
                // If the activity is null, the title and lastNodeId are still set but no fragment
                // is shown.
                fragment.activity?.supportFragmentManager?.let {
                    val transaction = it.beginTransaction().apply {
                        // Reordering lets the fragment manager optimise this replace together with
                        // other pending operations.
                        setReorderingAllowed(true)
                        // Adding to the back stack lets Back return to the commission screen,
                        // playing the pop animations.
                        addToBackStack(null)
                        // enter, exit, pop enter and pop exit animations
                        setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out
                        )
                        // The manager builds the fragment from its class with no arguments bundle
                        // and no tag, so lastNodeId, set above, is the only value this listener
                        // hands on.
                        replace(R.id.main, CommissionListFragment::class.java, null, null)
                    }

                    // commit() runs the transaction later on the main thread, and it throws if the
                    // activity has already saved its state.
                    transaction.commit()
                }
            }

            1 -> {
                fragment.viewModel.lastNodeId = ptc?.productTypeCommissionTO?.productTypeTO?.id ?: 1L

                fragment.listener?.setTitle("Ganancia Extra Recargas Móviles")
                fragment.activity?.supportFragmentManager?.let {
                    val transaction = it.beginTransaction().apply {
                        setReorderingAllowed(true)
                        addToBackStack(null)
                        // enter, exit, pop enter and pop exit animations
                        setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out
                        )
                        replace(R.id.main, CommissionListFragment::class.java, null, null)
                    }

                    transaction.commit()
                }
            }
            2-> {
                fragment.viewModel.lastNodeId = ptc?.productTypeCommissionTO?.productTypeTO?.id ?: 2L

                fragment.listener?.setTitle("Ganancia Extra Servicios")
                fragment.activity?.supportFragmentManager?.let {
                    val transaction = it.beginTransaction().apply {
                        setReorderingAllowed(true)
                        addToBackStack(null)
                        // enter, exit, pop enter and pop exit animations
                        setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out
                        )
                        replace(R.id.main, CommissionListFragment::class.java, null, null)
                    }

                    transaction.commit()
                }
            }

            else -> {
                fragment.viewModel.lastNodeId = ptc?.productTypeCommissionTO?.productTypeTO?.id ?: 3L

                fragment.listener?.setTitle("Ganancia Extra Pines")
                fragment.activity?.supportFragmentManager?.let {
                    val transaction = it.beginTransaction().apply {
                        setReorderingAllowed(true)
                        addToBackStack(null)
                        // enter, exit, pop enter and pop exit animations
                        setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out
                        )
                        replace(R.id.main, CommissionListFragment::class.java, null, null)
                    }

                    transaction.commit()
                }
            }
        }

    }
}
