/*
 * Binds each AdvertisementTO to a tutorial card: title and text go into text views, Glide loads
 * the image, and the card's click listener is a ClickDispatcher tagged TUTORIAL_SELECT that
 * carries the item and onClickListener. Every holder is created as a TutorialViewHolder, which the
 * cast in onBindViewHolder relies on.
 */
package com.belvitia.prontipagos.informative.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.bankAccounts.infrastructure.ClickDispatcher
import com.belvitia.prontipagos.informative.domain.AdvertisementTO

class TutorialsAdapter(
    val tutorialsList: MutableList<AdvertisementTO>,
    private val onClickListener: (Any?) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return tutorialsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tutorialViewHolder = holder as TutorialViewHolder
        val tutorial = tutorialsList[position]
        val binding = tutorialViewHolder.binding
        binding.tvTutorialTitle.text = tutorial.title
        binding.tvTutorialText.text = tutorial.text
        val imageView = binding.ivTutorialImage
        // Loading into the same ImageView replaces any earlier Glide request on it, so a recycled
        // card does not later show the previous item's image.
        Glide.with(imageView.context).load(tutorial.image).into(imageView)
        binding.ivTutorialCard.setOnClickListener(
            ClickDispatcher(ClickDispatcher.TUTORIAL_SELECT, onClickListener, tutorial)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot false lets RecyclerView add the card itself while still using the parent's
        // layout params.
        val itemView = inflater.inflate(R.layout.view_tutorial_complete, parent, false)
        return TutorialViewHolder(itemView)
    }
}
