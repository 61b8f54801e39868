/*
 * Shows incoming data on one of five owners chosen by mode. Mode 0 fills ChildProductGridFragment,
 * 1 fills ChildProductsFragment, 2 fills ConfirmBuyFragment, 3 makes SellActivity show
 * AllProductsFragment, and any other value fills SellTicketFragment. Both the owner and the item
 * are cast according to the mode, so the caller must pair them correctly. Modes 0 and 1 pass taps
 * to CategoryCallback. Mode 2 wires the confirm screen's buttons to SellClickListener, which reads
 * the fields this mode stores.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.view.View
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO
import com.belvitia.prontipagos.sells.domain.ProductTO
import com.belvitia.prontipagos.sells.domain.TicketTO
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale

// The mode selects which screen the owner is and how the received data is shown there.
class SellFragmentCallback(private val owner: Any?, private val mode: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        when (mode) {
            0 -> {
                val fragment = owner as ChildProductGridFragment
                val product = item as ProductCategoryTO?
                if (product != null) {
                    // Only a non-empty children list replaces products; otherwise the fragment
                    // keeps whatever list it had before.
                    if (product.children != null && product.children!!.isNotEmpty()) {
                        // searchText takes the first child's image value.
                        fragment.viewModel.searchText = product.children!![0].image
                        fragment.products = product.children!!
                    }
                }
                fragment.apply {
                    if (isAdded) {
                        binding!!.productGrid.layoutManager = GridLayoutManager(binding!!.productGrid.context, 3)
                        // While products is still null, the grid gets a null adapter and shows
                        // nothing.
                        binding!!.productGrid.adapter = if (products != null) {
                            AllProductsAdapter(
                                products!!, CategoryCallback(fragment, products!!)
                            )
                        } else null
                    }
                }
            }

            1 -> {
                val fragment = owner as ChildProductsFragment
                val product = item as ProductCategoryTO
                // The title comes from the view model's categoryName, which ProductListCallback
                // sets when a category is tapped.
                fragment.listener?.setTitle(fragment.viewModel.categoryName)
                fragment.listener?.hideToolbar()
                if (product.children != null && product.children!!.isNotEmpty()) {
                    fragment.products = product.children!!
                }
                fragment.apply {
                    if (isAdded) {
                        binding!!.productList.layoutManager = LinearLayoutManager(requireActivity())
                        binding!!.productList.adapter = if (products != null) {
                            // Taps on rows go to CategoryCallback in mode 1.
                            ChildrenAdapter(products!!, CategoryCallback(products!!, fragment))
                        } else null
                        listener?.onStepDone()
                        listener?.hideToolbar()
                        // The content is made visible only after the adapter is set.
                        binding!!.content.visibility = View.VISIBLE
                    }
                }
            }

            2 -> {
                val fragment = owner as ConfirmBuyFragment
                val selectedProduct = item as ProductTO
                fragment.apply {
                    // label, pendingAmount and notes are the fields that SellClickListener mode 0
                    // later uses to build the sale request.
                    label = selectedProduct.sku
                    product = selectedProduct
                    productName = selectedProduct.name
                    notes = sellsViewModel.sortOrder
                    reference = selectedProduct.productsCategoriesTO.name
                    pendingAmount = selectedProduct.productsCategoriesTO.id
                    binding?.run {
                        notesInput.setText(notes)
                        productNameText.setText(selectedProduct.features)
                        // HALF_DOWN rounds an exact tie toward zero: 10.125 shows as $10.12, and
                        // 10.5 shows as $10.50.
                        priceText.setText("$" + product?.price?.setScale(2, RoundingMode.HALF_DOWN))
                        // The total is fee plus price, with a missing fee counted as zero. For
                        // example, a fee of 2.5 and a price of 10 give $12.50.
                        val sum = BigDecimal.ZERO
                            .add(BigDecimal((product?.fee ?: BigDecimal.ZERO).toString()))
                            .add(BigDecimal(product?.price.toString()))
                        totalText.setText("$" + sum.setScale(2, RoundingMode.HALF_DOWN))
                        descriptionText.setText(product?.description)
                        // If the image fails to load, ic_error is shown instead.
                        Glide.with(productImage.context)
                            .load(product?.image)
                            .error(R.drawable.ic_error)
                            .into(productImage)
                        // Confirm starts the sale (mode 0); cancel goes back one screen (mode 1).
                        confirmButton.setOnClickListener(SellClickListener(fragment, 0))
                        cancelButton.setOnClickListener(SellClickListener(fragment, 1))
                    }
                }
            }

            // The list serves only as a signal: any non-null list, even an empty one, shows
            // AllProductsFragment, and a null list does nothing.
            3 -> {
                (item as List<*>?)
                    ?.run {
                        (owner as SellActivity)
                            .apply {
                                // allowStateLoss lets the commit go through even after the
                                // activity has saved its state. No back-stack entry is added, so
                                // Back does not return to the previous content.
                                supportFragmentManager.commit(allowStateLoss = true) {
                                    this.setReorderingAllowed(true)
                                    this.setCustomAnimations(
                                        R.anim.fragment_slide_in_right,
                                        R.anim.fragment_slide_out_left,
                                        R.anim.fragment_slide_in_left,
                                        R.anim.fragment_slide_out_right
                                    )
                                    this.replace<AllProductsFragment>(binding.container.id)
                                }
                            }
                    }
            }

            else -> {
                (owner as SellTicketFragment).run {
                    // This cast also smart-casts item to TicketTO for the lines below.
                    item as TicketTO
                    binding!!.referenceText.setText(item.reference)
                    binding!!.authText.setText(item.auth)
                    // The date uses a fixed pattern in Locale.US: day/month/year, then 24-hour
                    // time with seconds.
                    binding!!.dateText.setText(SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(item.date))
                    binding!!.posText.setText(item.pos)
                    binding!!.productText.setText(item.product)
                    binding!!.amountText.setText("$" + item.amount)
                    binding!!.statusText.setText(item.status)
                    binding!!.productTypeText.setText(item.productType)
                    binding!!.posNameText.setText(item.posName)
                    binding!!.addressText.setText(item.address)
                    // These optional layouts are only ever shown here, never hidden, so an empty
                    // value leaves them as the layout already had them.
                    if (item.additionalInfo.isNotEmpty()) {
                        binding!!.additionalInfoLayout.visibility = View.VISIBLE
                        binding!!.additionalInfoText.setText(item.additionalInfo)
                    }
                    if (item.commission.isNotEmpty()) {
                        binding!!.commissionLayout.visibility = View.VISIBLE
                        binding!!.commissionText.setText("$" + item.commission)
                        // The total appears only when there is a commission. It is commission plus
                        // amount, truncated to two decimals by RoundingMode.DOWN: a commission of
                        // 1.999 and an amount of 10 give $11.99.
                        binding!!.totalLayout.visibility = View.VISIBLE
                        binding!!.totalText.setText(
                            "$" + BigDecimal(item.commission)
                                .add(BigDecimal(item.amount))
                                .setScale(2, RoundingMode.DOWN)
                        )
                    }
                }
            }
        }
    }
}
