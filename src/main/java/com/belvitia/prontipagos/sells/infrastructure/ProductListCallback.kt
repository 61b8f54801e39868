/*
 * Fills the top-level product grid and then handles taps on it. Mode 0 receives the loaded list,
 * builds a three-column grid and gives its adapter a new ProductListCallback in mode 1, so every
 * tap on a tile comes back into this class through the other branch. That branch posts the tapped
 * category to the view model, sets the title, and picks the next screen from the category's
 * children and the view model's productTypeId. Each screen change replaces
 * all_childs_fragment_container and adds a back-stack entry named "base".
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.view.View
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.recyclerview.widget.GridLayoutManager
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO

// Mode 0 shows the loaded product list; any other mode opens the selected category.
class ProductListCallback(private val fragment: AllProductsFragment, private val mode: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        when (mode) {
            0 -> {
                // A null or empty list leaves the grid as it was and does not call onStepDone.
                val products = item as List<ProductCategoryTO>?
                if (products != null && products.isNotEmpty()) {
                    fragment.apply {
                        // isAdded skips the update when the result arrives after the fragment has
                        // left its activity; requireActivity below would throw in that case.
                        if (isAdded) {
                            this.products = products
                            binding!!.productList.layoutManager = GridLayoutManager(requireActivity(), 3)
                            binding!!.productList.adapter =
                                AllProductsAdapter(products, ProductListCallback(this, 1))
                            binding!!.productList.visibility = View.VISIBLE
                            // The loading step is reported finished only once the grid has its
                            // adapter and is visible.
                            listener?.onStepDone()
                        }
                    }
                }
            }

            else -> {
                (item as ProductCategoryTO?)?.run {
                    // Runs only for a non-null category. Inside apply, this@run is the category,
                    // and unqualified members resolve against the fragment first.
                    fragment.apply {
                        viewModel.selectedCategoryLiveData.postValue(this@run)
                        listener?.setTitle(name)
                        // A non-null children list, even an empty one, leads to a child screen;
                        // only null children go straight to ProductsDetailsFragment.
                        if (this@run.children != null) {
                            // A productTypeId of 1 gets the list screen; every other value gets
                            // the grid. For example, a type of 2 with children opens
                            // ChildProductGridFragment.
                            if (viewModel.productTypeId.toInt() != 1) {
                                listener?.setTitle(name)
                                activity?.let {
                                    it.supportFragmentManager.commit {
                                        setReorderingAllowed(true)
                                        // All three branches use the name "base", so each of these
                                        // screens is pushed under the same back-stack name.
                                        addToBackStack("base")
                                        setCustomAnimations(
                                            R.anim.fragment_slide_in_right,
                                            R.anim.fragment_slide_out_left,
                                            R.anim.fragment_slide_in_left,
                                            R.anim.fragment_slide_out_right
                                        )
                                        replace<ChildProductGridFragment>(R.id.all_childs_fragment_container)
                                    }
                                }
                            } else {
                                activity?.let {
                                    it.supportFragmentManager.commit {
                                        setReorderingAllowed(true)
                                        addToBackStack("base")
                                        setCustomAnimations(
                                            R.anim.fragment_slide_in_right,
                                            R.anim.fragment_slide_out_left,
                                            R.anim.fragment_slide_in_left,
                                            R.anim.fragment_slide_out_right
                                        )
                                        replace<ChildProductsFragment>(R.id.all_childs_fragment_container)
                                    }
                                }
                            }
                        } else {
                            activity?.let {
                                it.supportFragmentManager.commit {
                                    setReorderingAllowed(true)
                                    addToBackStack("base")
                                    setCustomAnimations(
                                        R.anim.fragment_slide_in_right,
                                        R.anim.fragment_slide_out_left,
                                        R.anim.fragment_slide_in_left,
                                        R.anim.fragment_slide_out_right
                                    )
                                    replace<ProductsDetailsFragment>(R.id.all_childs_fragment_container)
                                }
                            }
                        }
                        // This is assigned after commit is called, because commit schedules the
                        // transaction rather than running it at once. SellFragmentCallback mode 1
                        // takes the title of ChildProductsFragment from its view model's
                        // categoryName.
                        viewModel.categoryName = name
                    }
                }
            }
        }
    }
}
