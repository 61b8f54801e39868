/*
 * Holds the state of the sale flow that the activity's fragments share: LiveData channels that the
 * screens observe, and plain fields for search, sorting and the chosen product. init and
 * initWithParent load the product categories for a product type through ProductsByTypeIdUseCase in
 * viewModelScope and post them to productsLiveData. initWithParent also looks for the parent
 * category in that list and selects it. Only productsLiveData and selectedCategoryLiveData are
 * written inside this class.
 */
package com.belvitia.prontipagos.sells.infrastructure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.sells.application.ProductsByTypeIdUseCase
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO
import com.belvitia.prontipagos.sells.domain.ProductTO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SellsViewModel @Inject constructor(private val productsUseCase: ProductsByTypeIdUseCase) :
    ViewModel() {

    /**
     * Typed Any?, so observers must cast the use-case payload they receive.
     */
    val productsLiveData = MutableLiveData<Any?>()
    val selectedCategoryLiveData = MutableLiveData<ProductCategoryTO?>()
    val orderLiveData = MutableLiveData<Any?>()
    val quantityLiveData = MutableLiveData<Any?>()
    val totalLiveData = MutableLiveData<Any?>()
    val errorLiveData = MutableLiveData<Any?>()
    val ticketLiveData = MutableLiveData<Any?>()
    val sellRequest = MutableLiveData<Any?>()

    /**
     * The product the sell form shows; null once the selected category is cleared.
     */
    var selectedProduct: ProductTO? = null
        private set

    var searchText = ""
    /**
     * Stays 1 until init or initWithParent stores the requested type.
     */
    var productTypeId = 1L
    var productFilter = ""
    var sortOrder = ""
    var isInitialized = false
    var categoryName = ""

    fun onProductChanged(product: ProductTO?) {
        selectedProduct = product
    }

    fun init(productTypeId: Long) {
        this.productTypeId = productTypeId
        viewModelScope.launch {
            // A null result posts nothing, so productsLiveData keeps its previous list.
            productsUseCase.getProductsCategoryByProductTypeId(productTypeId)?.let {
                productsLiveData.postValue(it.payload)
            }
        }
    }

    fun initWithParent(productTypeId: Long, parentCategoryId: Long) {
        this.productTypeId = productTypeId
        viewModelScope.launch {
            productsUseCase.getProductsCategoryByProductTypeId(productTypeId)?.let {
                productsLiveData.postValue(it.payload)
                // Takes the first category whose id matches. With no match, the selected category
                // and categoryName stay as they were.
                val category = it.payload?.firstOrNull { category ->
                    category.id == parentCategoryId
                }
                category?.let { value ->
                    selectedCategoryLiveData.postValue(value)
                    // categoryName changes at once, but the category reaches observers later,
                    // because postValue delivers on the main thread at a later point.
                    categoryName = value.name
                }
            }
        }
    }
}
