/*
 * Handles the two buttons of the Visa app check, chosen by mode: mode 0 swaps the fragment
 * container to ConfigureTapToPayFragment with slide and fade animations, and any other mode opens
 * the store listing for the fragment's visaPackageName. Both paths first disable the open and
 * install buttons, keeping the open button at full opacity and dimming the install button to half.
 * The store path tries the market: scheme and falls back to the web listing when no activity can
 * handle it.
 */
package com.belvitia.prontipagos.taptophone.infrastructure

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.belvitia.prontipagos.R

class VisaAppValidationClickHandler(private val fragment: VisaAppValidationFragment, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when(mode) {
            0 -> {
                fragment.binding!!.let{
                    VisaAppValidationFragment.setButtonState(false, 1F, it.openButton) // Deshabilita botón Continuar
                    VisaAppValidationFragment.setButtonState(false, 0.5F, it.installButton) // Deshabilita botón
                }

                // Para traer al primer plano el fragment
                val fragmentManager = fragment.activity?.supportFragmentManager
                // With no attached activity, no transaction runs and both buttons stay disabled.
                fragmentManager?.let {
                    fragmentManager.beginTransaction().also {
                        it.setReorderingAllowed(true)
                        // Enter, exit, pop-enter and pop-exit animation resources
                        it.setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out,
                        )
                        // Passing the class lets the fragment manager create the new fragment
                        // itself, with no arguments.
                        it.replace(R.id.fragment_container_view, ConfigureTapToPayFragment::class.java, null)
                        it.commit()
                    }
                }
            }

            else -> {

                val packageName = fragment.visaPackageName

                try {
                    fragment.binding!!.also {
                        VisaAppValidationFragment.setButtonState(false, 1F, it.openButton) // Deshabilita botón Continuar
                        VisaAppValidationFragment.setButtonState(false, 0.5F, it.installButton) // Deshabilita botón
                    }
                    // When no app handles the market: scheme, this throws
                    // ActivityNotFoundException and control moves to the web fallback below.
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))

                } catch (e: ActivityNotFoundException) {

                    fragment.binding!!.apply {

                        VisaAppValidationFragment.setButtonState(false, 1F,openButton) // Deshabilita botón Continuar
                        VisaAppValidationFragment.setButtonState(false, 0.5F,installButton) // Deshabilita botón
                    }

                    val webIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                    fragment.startActivity(webIntent)
                }
            }

        }
    }
}
