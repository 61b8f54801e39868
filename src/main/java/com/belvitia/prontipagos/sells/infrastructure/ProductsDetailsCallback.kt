/*
 * Acts as the product details screen's callback in two modes chosen by actionType. Mode 0 takes a
 * category, sets the title and runs findProductDetail for it on the IO dispatcher. Mode 1 takes a
 * chosen product, posts it to the sells view model, sets the title and replaces the sell container
 * with the sell product screen.
 */
package com.belvitia.prontipagos.sells.infrastructure

import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO
import com.belvitia.prontipagos.sells.domain.ProductTO
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ProductsDetailsCallback(
    private val fragment: ProductsDetailsFragment,
    private val actionType: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (actionType) {
            0 -> {
                val product = p1 as ProductCategoryTO
                fragment.listener?.setTitle(product.name)
                // Scoping the launch to viewLifecycleOwner cancels the load when the fragment's
                // view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.findProductDetail(product)
                }
            }
            else -> {
                val product = p1 as ProductTO
                // postValue hands the product over asynchronously on the main thread.
                fragment.sellsViewModel.quantityLiveData.postValue(product)
                fragment.listener?.setTitle(product.name)
                // commitAllowingStateLoss lets the swap run even after state was saved; the change
                // can be lost if the activity is then recreated.
                fragment.activity?.supportFragmentManager?.let {
                    it.beginTransaction().setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out
                    ).replace(R.id.sell_container, SellProductFragment::class.java, null, null).commitAllowingStateLoss()
                }
            }
        }
    }
}
