/*
 * Turns a tap on a category in a child grid or child list into a navigation step. It posts the
 * tapped data to the owning fragment's view model, then replaces the screen in
 * all_childs_fragment_container with a slide animation and a back-stack entry. The constructor
 * that built the object fixes the mode, and invoke branches on it. In every branch the view-model
 * post happens before the transaction is committed.
 */
package com.belvitia.prontipagos.sells.infrastructure

import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO

// Opens the screen for a category tapped in a child grid (mode 0) or a child list (mode 1).
class CategoryCallback : (Any?) -> Unit {
    /**
     * Set only by the constructors: 0 goes with a ChildProductGridFragment and 1 with a
     * ChildProductsFragment. The casts in invoke depend on that pairing.
     */
    private val mode: Int
    private val fragment: Fragment
    private val items: List<ProductCategoryTO>

    /**
     * The grid owner comes first and the list second; this argument order is the only thing that
     * tells this constructor from the other one.
     */
    constructor(fragmentGrid: ChildProductGridFragment, items: List<ProductCategoryTO>) {
        this.mode = 0
        this.fragment = fragmentGrid
        this.items = items
    }

    /**
     * The items come first, then the list fragment; this constructor selects mode 1.
     */
    constructor(items: List<ProductCategoryTO>, fragmentProducts: ChildProductsFragment) {
        this.mode = 1
        this.fragment = fragmentProducts
        this.items = items
    }

    override fun invoke(item: Any?) {
        when (mode) {
            0 -> {
                val parentFragment = fragment as ChildProductGridFragment
                val viewModel = parentFragment.viewModel
                val category = item as ProductCategoryTO?
                if (category != null && (category.children != null && category.children?.isNotEmpty() == true)) {
                    viewModel.errorLiveData.postValue(category.children)
                    // If the fragment is no longer attached, activity is null and no transaction
                    // runs, although the value above has already been posted.
                    parentFragment.activity?.let {
                        it.supportFragmentManager.commit {
                            setReorderingAllowed(true)
                            addToBackStack(null)
                            // The first two animations play for the forward move; the last two
                            // play when Back pops this entry.
                            setCustomAnimations(
                                R.anim.fragment_slide_in_right,
                                R.anim.fragment_slide_out_left,
                                R.anim.fragment_slide_in_left,
                                R.anim.fragment_slide_out_right
                            )
                            replace<MoreChildsProductsFragment>(R.id.all_childs_fragment_container)
                        }
                    }
                } else if (items.isNotEmpty()) {
                    viewModel.selectedCategoryLiveData.postValue(category)
                    parentFragment.activity?.let {
                        it.supportFragmentManager.commit {
                            setReorderingAllowed(true)
                            addToBackStack(null)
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
            }

            else -> {

                val parentFragment = fragment as ChildProductsFragment
                // Unlike mode 0, the item is cast as non-null here, so a null item throws at this
                // cast.
                val category = item as ProductCategoryTO
                if (items.isNotEmpty()) {
                    parentFragment.viewModel.selectedCategoryLiveData.postValue(category)
                    parentFragment.activity?.let {
                        it.supportFragmentManager.commit {
                            setReorderingAllowed(true)
                            // This entry is named "child", while mode 0 adds unnamed entries.
                            addToBackStack("child")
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
            }
        }
    }

}
