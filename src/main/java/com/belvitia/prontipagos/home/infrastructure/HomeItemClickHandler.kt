/*
 * Reacts to taps on home-screen items, with the mode given at construction deciding how the
 * untyped item is read. Modes 0 and 1 put a ProductCategoryTO into a SellActivity intent under
 * SPECIALFLOWCATEGORY and pass it to OpenIntentAction or OpenNewProductIntentAction on the main
 * thread. Any other mode reads a CampaignsTO. With no secondary image it opens the campaign link
 * as an ACTION_VIEW intent; otherwise it shows a top-aligned modal with that image.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.bankAccounts.infrastructure.ClickDispatcher
import com.belvitia.prontipagos.promotions.domain.CampaignsTO
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO
import com.belvitia.prontipagos.sells.infrastructure.SellActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implementing Function1 lets an instance be passed wherever an (Any?) -> Unit callback is
 * expected.
 */
class HomeItemClickHandler(
    private val fragment: HomeFragment,
    private val mode: Int
) : Function1<Any?, Unit> {


    override fun invoke(item: Any?) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if the item does not match the mode.
                val element = item as ProductCategoryTO
                val intent= Intent(fragment.requireContext(), SellActivity::class.java)
                intent.putExtra("SPECIALFLOWCATEGORY", element)
                // Using the view lifecycle scope cancels the launch if the fragment's view is
                // destroyed before it runs.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    OpenIntentAction(fragment, intent)()
                }
            }

            1 -> {
                val element = item as ProductCategoryTO
                val intent= Intent(fragment.requireContext(), SellActivity::class.java)
                intent.putExtra("SPECIALFLOWCATEGORY", element)
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    OpenNewProductIntentAction(fragment, intent)()
                }
            }

            else -> {

                val element = item as CampaignsTO
                // A null, empty or whitespace-only secondary image means there is no modal to
                // show, so only a non-blank link is acted on.
                if (element.secondaryImage.isNullOrEmpty() || element.secondaryImage
                        .isNullOrBlank()
                ) {
                    if (!element.link.isNullOrEmpty() && !element.link.isNullOrBlank()) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(element.link))
                        fragment.startActivity(intent)
                    }
                }

                // This condition is the exact complement of the one above, so each campaign takes
                // exactly one of the two paths.
                if (!element.secondaryImage.isNullOrEmpty() && !element.secondaryImage
                        .isNullOrBlank()
                ) {
                    val inflater = fragment.layoutInflater
                    val dialogView = inflater.inflate(R.layout.campaigns_modal, null)
                    val builder = AlertDialog.Builder(fragment.context)

                    val dialogImage = dialogView.findViewById<ImageView>(R.id.modalCampaignImage)
                    val cancelButton = dialogView.findViewById<ImageView>(R.id.cancelModal)

                    Glide.with(fragment.requireContext())
                        .load(element.secondaryImage).placeholder(R.drawable.getprontipago_logo)
                        .into(dialogImage)


                    builder.setView(dialogView)
                    val campaignModal = builder.create()

                    // The close icon dismisses this modal through DialogDismissListener in mode 0.
                    cancelButton.setOnClickListener(DialogDismissListener(campaignModal,0))
                    // The image becomes tappable only when a link is present; the tap goes to
                    // ClickDispatcher with mode 4.
                    if (!element.link.isNullOrEmpty()) {
                        dialogImage.setOnClickListener(ClickDispatcher(4,element,fragment))
                    }
                    campaignModal.window?.setGravity(Gravity.TOP)
                    campaignModal.show()
                }
            }
        }
    }
}
