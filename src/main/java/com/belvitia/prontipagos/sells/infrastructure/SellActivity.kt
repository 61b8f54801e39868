/*
 * Runs the sell flow for one product category, starting from either a positive category id or a
 * serialized category in the launching intent. A positive id sets the header, initializes
 * SellsViewModel and observes its products. Otherwise the category is resolved on the IO
 * dispatcher through the two injected use cases; then, on the main thread, the activity sets the
 * header, initializes the view model and swaps in ProductsDetailsFragment or
 * ChildProductsFragment. isInitialized, set only on that second path, makes back navigation close
 * the activity, while the ticket screen restarts it on the first path.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivitySellBinding
import com.belvitia.prontipagos.sells.application.FindItemsByParentUseCase
import com.belvitia.prontipagos.sells.application.FindParentUseCase
import com.belvitia.prontipagos.sells.domain.CategoriesEnum
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO
import com.belvitia.prontipagos.sells.domain.ProductInfoTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects both use cases during super.onCreate, so they are usable in onCreate only after
 * that call.
 */
@AndroidEntryPoint
class SellActivity : Hilt_SellActivity(), FragmentListener {

    /**
     * Scoped to this activity, so it survives configuration changes and is shared by the back
     * handlers and the coroutine below.
     */
    private val viewModel: SellsViewModel by viewModels()

    @Inject
    lateinit var findParentUseCase: FindParentUseCase

    @Inject
    lateinit var findItemsByParentUseCase: FindItemsByParentUseCase

    /**
     * Assigned in onCreate; the progress and error helpers read it, so they must not run before it
     * is set.
     */
    internal lateinit var binding: ActivitySellBinding

    companion object {
        /**
         * Ids above this value take the direct path; zero or negative ids take the special-flow
         * path.
         */
        const val DEFAULT_VALUE = 0L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated into the base activity's container
        binding = ActivitySellBinding.bind(
            layoutInflater.inflate(R.layout.activity_sell, findViewById<ViewGroup>(R.id.content_frame))
        )

        // getLong returns 0 when the extras exist but lack the key, so that case takes the special
        // flow; only null extras show the error and stop before any fragment is shown.
        val category = intent.extras?.getLong("CATEGORYEXTRA") ?: run {
            showLoadError()
            return
        }

        if(category>DEFAULT_VALUE){

            val enumElement = CategoriesEnum.fromId(category)

            // As an expression over the enum, this when must cover every constant, so a new
            // category will not compile until it gets an icon here; COUNTRYCLOUD and TELECO share
            // the cloud icon.
            val headerIcon = when(enumElement){
                CategoriesEnum.PREPAGO -> ContextCompat.getDrawable(this, R.drawable.ic_mobile_white)
                CategoriesEnum.BILLETERA -> ContextCompat.getDrawable(this, R.drawable.ic_button_wallet)
                CategoriesEnum.COUNTRYCLOUD -> ContextCompat.getDrawable(this, R.drawable.ic_cloud_white)
                CategoriesEnum.TELECO -> ContextCompat.getDrawable(this, R.drawable.ic_cloud_white)
                CategoriesEnum.ROAMING -> ContextCompat.getDrawable(this, R.drawable.ic_bar_prontiphone)
            }

            setHeaderWithIcon(enumElement.title, headerIcon)

            // The view model is initialized before the observer is attached below.
            viewModel.init(category)

            // The observer is tied to this activity's lifecycle; each emission hides the progress
            // indicator and passes the list to SellFragmentCallback, built with this activity and
            // 3.
            viewModel.productsLiveData.observe(this) {
                hideProgress()
                SellFragmentCallback(this, 3)(it)
            }
        }else{
            // Without a category id, the category for the special flow comes in the extras
            viewModel.isInitialized = true
            // The lookups run off the main thread; every UI change below switches back to Main.
            lifecycleScope.launch(Dispatchers.IO) {

                val categorySerializable = intent.extras?.getSerializable("SPECIALFLOWCATEGORY") as ProductCategoryTO

                // A null from either lookup shows the load error and ends the coroutine.
                val parentResponse = findParentUseCase.findParent(categorySerializable.id) ?: run { withContext(Dispatchers.Main) { showLoadError() }; return@launch }
                val findItemsByParentIDResponse = findItemsByParentUseCase.findItemsByParentId(categorySerializable.id) ?: run { withContext(Dispatchers.Main) { showLoadError() }; return@launch }

                // The parent lookup is accepted only with code 0.
                if(parentResponse.code!=0) {
                    withContext(Dispatchers.Main) {
                        showLoadError()
                    }
                    return@launch
                }

                // The item lookup is accepted with code 0 or 3; any other code shows the error.
                if(findItemsByParentIDResponse.code != 0 && findItemsByParentIDResponse.code != 3) {
                    withContext(Dispatchers.Main) {
                        showLoadError()
                    }
                    return@launch
                }

                val parent = parentResponse.payload as ProductInfoTO

                // The header and view model follow the parent's product type, not the special-flow
                // category itself.
                val productType = CategoriesEnum.fromId(parent.productTypeTO.id)

                val headerIcon = when (productType) {
                    CategoriesEnum.PREPAGO -> ContextCompat.getDrawable(this@SellActivity, R.drawable.ic_mobile_white)
                    CategoriesEnum.BILLETERA -> ContextCompat.getDrawable(this@SellActivity, R.drawable.ic_button_wallet)
                    CategoriesEnum.COUNTRYCLOUD -> ContextCompat.getDrawable(this@SellActivity, R.drawable.ic_cloud_white)
                    CategoriesEnum.TELECO -> ContextCompat.getDrawable(this@SellActivity, R.drawable.ic_cloud_white)
                    CategoriesEnum.ROAMING -> ContextCompat.getDrawable(this@SellActivity, R.drawable.ic_bar_prontiphone)
                }

                withContext(Dispatchers.Main){
                    viewModel.init(productType.id)

                    setHeaderWithIcon(productType.title, headerIcon)

                    val list = findItemsByParentIDResponse.payload as List<ProductCategoryTO>

                    // With no child items, the special-flow category becomes the selection and its
                    // details open directly; otherwise the children list opens.
                    if(list.isEmpty()){
                        viewModel.selectedCategoryLiveData.postValue(categorySerializable)

                        // commitAllowingStateLoss lets the transaction go through even if the
                        // coroutine finishes after the state has been saved.
                        supportFragmentManager.beginTransaction()
                            .setReorderingAllowed(true)
                            .setCustomAnimations(
                                R.anim.slide_in,
                                R.anim.fade_out,
                                R.anim.fade_in,
                                R.anim.slide_out
                            )
                            .replace(binding.sellContainer.id, ProductsDetailsFragment::class.java,null)
                            .commitAllowingStateLoss()
                    }else{

                        // The parent id is read from the first item only and used for the whole
                        // list.
                        val parentID = list.first().parentId

                        viewModel.initWithParent(productType.id,parentID)

                        supportFragmentManager.beginTransaction()
                            .setReorderingAllowed(true)
                            .setCustomAnimations(
                                R.anim.slide_in,
                                R.anim.fade_out,
                                R.anim.fade_in,
                                R.anim.slide_out
                            )
                            .replace(binding.sellContainer.id, ChildProductsFragment::class.java,null)
                            .commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Mirrors onBackPressed. The isInitialized check comes first, so a special-flow activity
     * closes even from the ticket screen.
     */
    override fun goBack() {

        val fragment = supportFragmentManager.findFragmentById(R.id.sell_container)

        if(viewModel.isInitialized){
            finish()
            return
        }

        // From the ticket screen a fresh instance is started with the current product type id,
        // which sends it down the direct-category path when that id is positive.
        if (fragment is SellTicketFragment) {
            val currentProductTypeId = viewModel.productTypeId
            val intent = Intent(this,SellActivity::class.java)
            intent.putExtra("CATEGORYEXTRA",currentProductTypeId)
            finish()
            startActivity(intent)
            return
        }

        // Any other screen falls back to the inherited behaviour.
        super.goBack()
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.sell_container)

        if(viewModel.isInitialized){
            finish()
            return
        }

        if (fragment is SellTicketFragment) {
            val currentProductTypeId = viewModel.productTypeId
            val intent = Intent(this,SellActivity::class.java)
            intent.putExtra("CATEGORYEXTRA",currentProductTypeId)
            finish()
            startActivity(intent)
            return
        }

        super.onBackPressed()
    }

    override fun hideProgress() {
        binding.progressIndicator.visibility = View.GONE
    }

    override fun showProgress() {
        binding.progressIndicator.visibility = View.VISIBLE
    }

    override fun hidePaymentGuide() {
        paymentGuide.visibility = View.GONE
    }

    override fun updateTitle(text: String) {
        setHeader(text)
    }

    /**
     * Shows an open-amount product's features.
     */
    fun onShowFeature(feature: String) {
        // A null listener on the positive button means OK only dismisses the dialog.
        AlertDialog.Builder(this)
            .setMessage(feature)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Shows a long Snackbar on the root view with a white background and text in the status color.
     */
    private fun showLoadError() {
        Snackbar.make(binding.root, "Error al cargar productos", Snackbar.LENGTH_LONG).apply {
            this.setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.white))
           this.setTextColor(ContextCompat.getColor(binding.root.context, R.color.status))
        }.show()
    }

}
