/*
 * Shows a payment-zone menu inside the shared menu frame and picks its options from the product
 * assigned to the user. onCreate asks the view model to load that product and to check TTP
 * configuration. Two coroutines, restarted each time the activity reaches STARTED, react to the
 * results. The product result toggles a loading indicator, shows errors in a snackbar, and either
 * reveals the legacy options or reveals the alternative layout with its button. The TTP result
 * rewires layout1's click listener.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityCardlessMenuBinding
import com.belvitia.prontipagos.integrations.domain.CMAssignedTO
import com.belvitia.prontipagos.integrations.domain.CMIsAssignedEnum
import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity
import com.belvitia.prontipagos.shared.sc.UiState
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

class CardlessMenuActivity : SharedMenuActivity() {

    /**
     * Obtained through viewModels(), so the same instance survives configuration changes while
     * this activity is alive.
     */
    private val viewModel: CardlessViewModel by viewModels()
    /**
     * Assigned in onCreate; calling showSnackbar or touching views before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCardlessMenuBinding

    fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(
            ContextCompat.getColor(binding.root.context, R.color.prontiBegui)//color de fondo
        )
        snackbar.setTextColor(
            ContextCompat.getColor(this, R.color.white)//color de texto
        )
        snackbar.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With a non-null parent, inflate attaches the menu layout to content_frame, which must
        // already exist after super.onCreate, and the binding is built from the returned view.
        val customView = layoutInflater.inflate(
            R.layout.activity_cardless_menu, findViewById(R.id.content_frame)
        )
        binding = ActivityCardlessMenuBinding.bind(customView)
        setHeaderWithIcon("Zona de cobro", ContextCompat.getDrawable(this, R.drawable.cmlogo))

        lifecycleScope.launch {
            // Both collectors are cancelled when the activity stops and relaunched when it starts
            // again, so views are only updated while visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Coleccionar estado de refresh
                launch {
                    viewModel.productState.collect { state ->
                        when (state) {
                            UiState.idle -> {
                                // Estado inicial, no mostrar nada
                            }

                            is UiState.Error -> {
                                // The indicator is hidden first so a failed load does not leave it
                                // spinning behind the snackbar.
                                binding.indicator.visibility = View.GONE
                                showSnackbar(state.message)
                            }

                            UiState.Loading -> {
                                binding.indicator.visibility = View.VISIBLE
                            }

                            is UiState.Success -> {
                                binding.indicator.visibility = View.GONE
                                // Success data is cast unchecked; any payload other than
                                // CMAssignedTO throws ClassCastException here.
                                val productoAsignado = state.data as CMAssignedTO
                                val productosFlavor =
                                    CMIsAssignedEnum.fromId(productoAsignado.id)

                                // Only PRONTICARDLESSLEGACY gets the legacy menu; every other
                                // value fromId returns takes the else branch.
                                when (productosFlavor) {
                                    CMIsAssignedEnum.PRONTICARDLESSLEGACY -> {
                                        binding.layout3.visibility = View.VISIBLE
                                        binding.layout.visibility = View.GONE
                                        Log.d("FlavorCheck", "Flavor = legacy")
                                        binding.cardView.visibility =
                                            View.GONE//esconde el cuadro que dice que se tiene un flavor

                                        // Each option gets its own listener with a distinct
                                        // numeric code: 2 for layout2, 3 for layout4, and 1 for
                                        // button in the other branch.
                                        binding.layout2.setOnClickListener(
                                            CardlessMenuClickListener(
                                                this@CardlessMenuActivity,
                                                2
                                            )
                                        )
                                        binding.layout4.setOnClickListener(
                                            CardlessMenuClickListener(
                                                this@CardlessMenuActivity,
                                                3
                                            )
                                        )

                                        // A second TTP check runs once the legacy flavor is known;
                                        // its result reaches layout1 through the ttpConfigured
                                        // collector.
                                        viewModel.isttpConfigurated(this@CardlessMenuActivity)

                                    }

                                    else -> {
                                        binding.layout3.visibility = View.GONE
                                        binding.layout.visibility = View.VISIBLE
                                        binding.button.setOnClickListener(
                                            CardlessMenuClickListener(
                                                this@CardlessMenuActivity,
                                                1
                                            )
                                        )
                                    }
                                }

                            }
                        }
                    }
                }

                // Collect when the TTP payment is available.
                launch {
                    // Each emission replaces layout1's listener, so a tap always uses the latest
                    // value; before the first emission this code sets no listener on layout1.
                    viewModel.ttpConfigured.collect { ttpConfigured ->
                        binding.layout1.setOnClickListener(
                            CardlessMenuClickListener(
                                this@CardlessMenuActivity, ttpConfigured
                            )
                        )
                    }
                }
            }
        }

        // Runs on every onCreate, so a recreated activity loads the product again.
        viewModel.loadCMProduct()

        // This check runs for every flavor, so layout1 can be wired even when the legacy branch is
        // never reached.
        viewModel.isttpConfigurated(this@CardlessMenuActivity)
    }
}
