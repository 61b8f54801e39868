/*
 * In mode 0, binds a product to the sell product screen; in any other mode, it stores a category's
 * name as the fragment's product type. Binding copies the SKU, price, category id and name into
 * the fragment, shows the fee and total, and adds a camera icon for barcode products. It then lays
 * out the form: one special SKU gets its own buttons and watchers, while other products follow the
 * view model's productTypeId and choose reference or open entry by price. A balance object adds a
 * check button, and an example URL enables the image dialog.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO
import com.belvitia.prontipagos.sells.domain.ProductTO
import java.math.BigDecimal
import java.math.RoundingMode

class SellProductBindCallback(
    private val fragment: SellProductFragment,
    private val actionType: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (actionType) {
            0 -> {
                val product = p1 as ProductTO?
                fragment.apply {
                    // These fields feed later listeners; for example,
                    // SellBalanceCheckClickListener reads amount and productId from them.
                    this.product = product
                    if (product != null) {
                        referenceNumber = product.sku
                        amount = product.price
                        productId = product.productsCategoriesTO.id
                        productName = product.name
                    }
                    product!!
                    binding!!.apply {
                        // Fee and total are shown at two decimals, rounded HALF_DOWN, with a
                        // missing fee counting as zero. A price of 99.995 with no fee shows
                        // $99.99, because the tie rounds down.
                        feeText.text = "$${(product.fee ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_DOWN)}"
                        totalText.text = "$${(product.price.add(product.fee ?: BigDecimal.ZERO)).setScale(2, RoundingMode.HALF_DOWN)}"
                        if (product.isBarcode) {
                            val drawable = ContextCompat.getDrawable(requireContext(), 2131230876)
                            // setCompoundDrawables uses the bounds as given, so they must be set
                            // here; the touch listener reads this width for its hit zone.
                            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            val color = ContextCompat.getColor(requireContext(), 2131099693)
                            drawable?.setTint(color)
                            numberField.setCompoundDrawables(null, null, drawable, null)
                            // The touch listener is attached only together with the icon, so the
                            // hit test never runs on a field without the drawable.
                            numberField.setOnTouchListener(CameraIconTouchListener(fragment))
                        }
                        // Special product
                        if (product.sku == "S3PAGREFMXN") {
                            // productDetail holds this flow's error message; each type branch
                            // below sets its own.
                            productDetail = "Error en venta de producto"
                            actionButton.text = getString(2131952606)
                            continueButton.text = ContextCompat.getString(requireContext(), 2131952035)
                            numberField.addTextChangedListener(SpecialProductTextWatcher(fragment))
                            continueButton.visibility = View.VISIBLE
                            // For this SKU, continue uses SellProductClickListener mode 0 and the
                            // action button uses mode 4.
                            continueButton.setOnClickListener(SellProductClickListener(fragment, 0))
                            actionButton.setOnClickListener(SellProductClickListener(fragment, 4))
                            // Only the first reference supplies the hint and the input filters;
                            // with none, the defaults stay in place.
                            if (!product.productsCategoriesTO.references.isNullOrEmpty()) {
                                numberFieldLayout.hint = product.productsCategoriesTO.references!![0].reference
                                numberField.hint = product.productsCategoriesTO.references!![0].reference
                                configureInputFilters(product.productsCategoriesTO.references!![0].type, product.productsCategoriesTO.references!![0].regex)
                            }
                            amountInput.addTextChangedListener(InitializeSpecialProductWatcher(product, fragment))
                            // Everything except the number field and the two buttons is hidden for
                            // this SKU.
                            confirmNumberField.visibility = View.GONE
                            amountLayout.visibility = View.GONE
                            totalLayout.visibility = View.GONE
                            confirmNumberLayout.visibility = View.GONE
                            descriptionText.visibility = View.GONE
                            feeLayout.visibility = View.GONE
                        } else {
                            // Type ids not listed here get no branch, but the balance button and
                            // image steps below still run.
                            when (viewModel.productTypeId) {
                                // Type 1 shows the features text, hides the sell button and sends
                                // the action button to mode 3.
                                1L -> {
                                    productDetail = "Error en pago de tiempo Aire"
                                    descriptionText.text = product.features ?: ""
                                    sellButton.visibility = View.GONE
                                    if (!product.productsCategoriesTO.references.isNullOrEmpty()) {
                                        configureInputFilters(product.productsCategoriesTO.references!![0].type, product.productsCategoriesTO.references!![0].regex)
                                    }
                                    actionButton.setOnClickListener(SellProductClickListener(fragment, 3))
                                }
                                2L -> {
                                    // Comparing at scale 2 avoids BigDecimal equals being
                                    // scale-sensitive. A price of 0.004 truncates to 0.00 and
                                    // takes setOpenItem; 15.50 takes setReferenceItem.
                                    if (product.price.setScale(2, RoundingMode.DOWN) != BigDecimal.ZERO.setScale(2, RoundingMode.DOWN)) {
                                        setReferenceItem(product, "Error en venta de Servicios")
                                    } else {
                                        setOpenItem(product, "Error en venta de Servicios")
                                    }
                                }
                                // Types 3 and 7 share the same handling.
                                3L, 7L -> {
                                    if (product.price.setScale(2, RoundingMode.DOWN) != BigDecimal.ZERO.setScale(2, RoundingMode.DOWN)) {
                                        setReferenceItem(product, "Error en venta de pines")
                                    } else {
                                        setOpenItem(product, "Error en venta de pines")
                                    }
                                }
                                10L -> {
                                    if (product.price.setScale(2, RoundingMode.DOWN) != BigDecimal.ZERO.setScale(2, RoundingMode.DOWN)) {
                                        setReferenceItem(product, "Error en venta de productos bancarios")
                                    } else {
                                        setOpenItem(product, "Error en venta de productos bancarios")
                                    }
                                }
                            }
                            // A product with a balance check asks for its amount due before the sale.
                            if (product.productBalanceTO != null) {
                                continueButton.text = getString(R.string.consultar_saldo)
                                continueButton.visibility = View.VISIBLE
                                // This runs after the type branch, so these values replace any
                                // continue-button setup that the branch made.
                                continueButton.setOnClickListener(SellBalanceCheckClickListener(fragment, product, 0))
                            }
                        }
                        // The category's image is loaded here, not a product image; on failure the
                        // error drawable is shown.
                        Glide.with(productImage.context)
                            .load(product.productsCategoriesTO.image)
                            .error(2131231039)
                            .into(productImage)
                        if (!product.urlExample.isNullOrEmpty()) {
                            // The image dialog becomes the listener's back action only when an
                            // example URL exists.
                            fragment.listener?.setOnBackAction(ProductImageDialogAction(product, fragment))
                        }
                    }
                }
            }
            else -> fragment.productType = (p1 as ProductCategoryTO).name
        }
    }
}
