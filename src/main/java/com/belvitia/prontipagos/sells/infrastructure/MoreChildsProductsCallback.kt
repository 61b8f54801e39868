/*
 * Acts as the more-children screen's callback in two modes chosen by actionId. Mode 0 receives the
 * loaded list, fills the category image and the RecyclerView, and gives the adapter a mode-1
 * instance of this class so that item taps come back here. Mode 1 receives the tapped category,
 * posts it to the view model and replaces the sell container with the product details screen.
 */
package com.belvitia.prontipagos.sells.infrastructure

import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO

class MoreChildsProductsCallback(
    private val fragment: MoreChildsProductsFragment,
    private val actionId: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (actionId) {
            0 -> {
                (value as List<*>?)?.takeIf { it.isNotEmpty() }?.let { products ->
                    fragment.binding!!.apply {
                        Glide.with(categoryImage.context)
                            .load(fragment.viewModel.searchText)
                            .error(2131231039)
                            .into(categoryImage)
                        productList.layoutManager = LinearLayoutManager(productList.context)
                        productList.adapter = MoreChildsAdapter(
                            products as List<ProductCategoryTO>,
                            MoreChildsProductsCallback(fragment, 1)
                        )
                        // The reveal is queued on the view's message loop, so it runs after the
                        // layout manager and adapter set above.
                        childsContainer.post(ShowViewRunnable(fragment, 0))
                    }
                }
            }
            else -> {
                val selectedCategory = value as ProductCategoryTO
                // postValue delivers the value on the main thread later, not synchronously.
                fragment.viewModel.selectedCategoryLiveData.postValue(selectedCategory)
                // If the fragment is detached, activity is null and no navigation happens.
                fragment.activity?.supportFragmentManager?.let {
                    it.beginTransaction().setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out
                    ).replace(R.id.sell_container, ProductsDetailsFragment::class.java, null, null).commit()
                }
            }
        }
    }
}
