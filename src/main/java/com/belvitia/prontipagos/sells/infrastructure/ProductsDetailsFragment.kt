/*
 * Loads the products of the category selected in the activity-shared SellsViewModel and decides
 * how the sale continues. Each category emission launches a coroutine that calls the use case. A
 * null response, a nonzero code or an empty list pops this screen, ends the step and shows a
 * snackbar. A single product goes straight to SellProductFragment, while several fill a recycler
 * view whose clicks return through onProductClicked.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.replace
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentProductsDetailsBinding
import com.belvitia.prontipagos.sells.application.FindProductDetailsUseCase
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO
import com.belvitia.prontipagos.sells.domain.ProductTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ProductsDetailsFragment : Hilt_ProductsDetailsFragment() {

    @Inject
    lateinit var findProductDetailsUseCase: FindProductDetailsUseCase

    /**
     * Scoped to the activity, so orderLiveData and quantityLiveData are shared with other
     * fragments hosted by the same activity.
     */
    internal val sellsViewModel: SellsViewModel by activityViewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView so the view hierarchy is not held after the
     * view is destroyed.
     */
    internal var binding: FragmentProductsDetailsBinding? = null
    internal var listener: FragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the host does not implement FragmentListener, listener stays null and every
        // listener?. call becomes a no-op.
        if (context is FragmentListener) {
            this.listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductsDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts a step that every path of findProductDetail closes with onStepDone.
        listener?.onStepStarted()
        listener?.hideToolbar()

        // Tied to the view lifecycle, so each new category, or each view recreation that
        // redelivers the current value, starts a fresh load. A null category throws here.
        sellsViewModel.selectedCategoryLiveData.observe(viewLifecycleOwner) { category ->
            viewLifecycleOwner.lifecycleScope.launch {
                findProductDetail(category!!)
            }
        }
    }

    /**
     * The use case is called in the caller's context, and only the UI work is moved to the main
     * thread with withContext. Every early return first pops the back stack and ends the step.
     */
    internal suspend fun findProductDetail(category: ProductCategoryTO) {
        val response = findProductDetailsUseCase.findProductDetails(category.id)

        if (response == null) {
            withContext(Dispatchers.Main) {
                this@ProductsDetailsFragment.activity?.supportFragmentManager?.popBackStack()
                this@ProductsDetailsFragment.listener?.onStepDone()
                this@ProductsDetailsFragment.showError("Error al cargar productos")
            }
            return
        }

        // Only code 0 counts as success. Any other value takes the same error path as a null
        // response.
        if (response.code != 0) {
            withContext(Dispatchers.Main) {
                this@ProductsDetailsFragment.activity?.supportFragmentManager?.popBackStack()
                this@ProductsDetailsFragment.listener?.onStepDone()
                this@ProductsDetailsFragment.showError("Error al cargar productos")
            }
            return
        }

        // Unchecked cast, so a payload of another type fails at this line or later when elements
        // are read.
        val payloadDetails = response.payload as List<ProductTO>

        if (payloadDetails.isEmpty()) {
            withContext(Dispatchers.Main) {
                this@ProductsDetailsFragment.activity?.supportFragmentManager?.popBackStack()
                this@ProductsDetailsFragment.listener?.onStepDone()
                this@ProductsDetailsFragment.showError("Error, lista vacia")
            }
            return
        }

        // postValue delivers asynchronously, so observers see the list after this coroutine
        // continues.
        this.sellsViewModel.orderLiveData.postValue(payloadDetails)

        // With exactly one product there is nothing to choose. It becomes the quantity selection,
        // and the list screen is skipped.
        if (payloadDetails.size == 1) {
            this.sellsViewModel.quantityLiveData.postValue(payloadDetails[0])
            withContext(Dispatchers.Main) {
                this@ProductsDetailsFragment.listener?.onStepDone()
                this@ProductsDetailsFragment.listener?.setTitle((response.payload as List<ProductTO>)[0].name)
                // popBackStack only enqueues the pop, so the replace transaction below is still
                // built from the current activity.
                this@ProductsDetailsFragment.activity?.supportFragmentManager?.popBackStack()
                this@ProductsDetailsFragment.activity?.supportFragmentManager?.beginTransaction()?.apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                    )
                    replace<SellProductFragment>(R.id.sell_container)
                    commitAllowingStateLoss()
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                this@ProductsDetailsFragment.binding!!.productsRecyclerView.apply {
                    this.layoutManager = LinearLayoutManager(this.context)
                    this.adapter =
                        ProductDetailAdapter(
                            response.payload as List<ProductTO>,
                            ProductsDetailsCallback(this@ProductsDetailsFragment, 1)
                        )
                }

                // Posting defers the fade-in until after the container has been laid out with the
                // new adapter.
                this@ProductsDetailsFragment.binding!!.productsContainer.post {
                    this@ProductsDetailsFragment.showView()
                }
            }
        }

        // Reached by both success paths. In the single-product path, the listener has already
        // received onStepDone once above.
        withContext(Dispatchers.Main) {
            this@ProductsDetailsFragment.listener?.onStepDone()
        }
    }

    /**
     * Writes the clicked product back into the order list by id. For example, with order [A(id 1),
     * B(id 2)], a product with id 2 replaces index 1. The update happens only when the stored list
     * is a MutableList.
     */
    fun onProductClicked(product: ProductTO) {
        (this.sellsViewModel.orderLiveData.value as? MutableList<ProductTO>)?.let {
            it[it.indexOfFirst {
                it.id == product.id
            }] = product
        }

        this.sellsViewModel.quantityLiveData.postValue(product)

        this.listener!!.setTitle(product.name)

        activity?.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
            )
            replace<SellProductFragment>(R.id.sell_container)
            commitAllowingStateLoss()
        }
    }

    private fun showView() {
        // Fades the container to full opacity over 500 ms. Visibility becomes VISIBLE only when
        // the animation ends.
        binding?.productsContainer?.animate()
            ?.alpha(1f)
            ?.setDuration(500)
            ?.withEndAction {
                binding?.productsContainer?.visibility = View.VISIBLE
            }
            ?.start()
    }

    private fun showError(message: String) {
        // Does nothing once the view is destroyed or the fragment is no longer added, so late
        // error paths do not touch a missing view.
        binding?.let {
            if (isAdded) {
                val snackbar = Snackbar.make(
                    it.root,
                    message,
                    Snackbar.LENGTH_LONG
                )
                snackbar.setTextColor(ContextCompat.getColor(it.root.context, R.color.white))
                snackbar.setBackgroundTint(
                    ContextCompat.getColor(
                        it.root.context,
                        R.color.main_color
                    )
                )
                snackbar.show()
            }
        }
    }
}
