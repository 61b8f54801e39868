package com.belvitia.prontipagos.cardPayment.infrastructure

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityCardPaymentBinding
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardPaymentActivity : Hilt_CardPaymentActivity(), FragmentListener {

    /**
     * lateinit: onStepDone or onStepStarted would throw if called before onCreate binds the
     * layout.
     */
    lateinit var binding: ActivityCardPaymentBinding
    val viewModel: CardPaymentViewModel by viewModels()
    /**
     * Hides the progress indicator that onStepStarted shows.
     */
    override fun onStepDone() {
        binding.progressIndicator.visibility = View.GONE
    }

    override fun onStepStarted() {
        binding.progressIndicator.visibility = View.VISIBLE
    }

    override fun hideToolbar() {
        // Not needed on this screen
    }

    override fun setTitle(text: String) {
        setHeaderText(text)
    }

    override fun setOnBackAction(function: () -> Unit) {
        // The back action is intentionally ignored here
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both loads only post to LiveData, so they can start before the binding exists.
        viewModel.loadPackages()
        viewModel.loadInfo()
        setHeaderWithIcon("Compra Saldo con Tarjeta",ContextCompat.getDrawable(this, R.drawable.ic_payment))
        // The layout is attached to the container, which then serves as the binding's root
        binding = ActivityCardPaymentBinding.bind(
            layoutInflater.inflate(R.layout.activity_card_payment, findViewById<ViewGroup>(R.id.content_frame))
        )

    }
}
