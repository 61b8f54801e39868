/*
 * Shows the share-code screen. It observes the referral code posted into the activity-scoped view
 * model and sets up the share button and a tappable disclaimer. The button starts disabled when no
 * user is set by the time the view is built. Both the code observer and the button's click handler
 * are helper classes that take this fragment and the index 2, and they reach its internal user and
 * binding fields. The binding lives from onCreateView to onDestroyView.
 */
package com.belvitia.prontipagos.referenced.infrastructure

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentShareCodeBinding
import com.belvitia.prontipagos.referenced.domain.UserTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareCodeFragment : Hilt_ShareCodeFragment() {

    /**
     * Scoping to the activity makes this the same instance the activity fills, so codeLiveData
     * posted there reaches this observer.
     */
    private val viewModel by activityViewModels<ReferencedViewModel>()

    /**
     * This is internal so that helper classes in the package can set or read it. It is checked
     * only once, in onViewCreated.
     */
    internal var user: UserTO? = null
    private var listener: FragmentListener? = null
    internal var binding: FragmentShareCodeBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener){
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShareCodeBinding.inflate(inflater,container,false)
        val iconToolbar = ContextCompat.getDrawable(requireContext(), R.drawable.ico_compartir2)
        listener?.showToolbar("Comparte tu C\u00f3digo",iconToolbar!!)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
            // An already posted code is delivered on subscribe.
            viewModel.codeLiveData.observe(viewLifecycleOwner,ReferencedResultHandler(this,2))

            if (user==null){
                it.shareButton.isClickable = false
                it.shareButton.isEnabled   = false
                it.shareButton.setAlpha(.5f)
            }

            val disclaimerText = it.disclaimerText.text
            val spannableString = SpannableString(disclaimerText)

            // The link spans from just after the first period to the end. For "Aplican. Ver", the
            // period is at 7, so the span covers 8 to 12, which is " Ver". With no period, indexOf
            // gives -1 and the whole text becomes the link.
            val linkStartIndex = disclaimerText.indexOf(".")
            val linkEndIndex   = disclaimerText.length

            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.payments-app.example/programa-de-referidos.html"))
                    startActivity(browserIntent)
                }
            },linkStartIndex+1,linkEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
            it.disclaimerText.movementMethod = LinkMovementMethod.getInstance()
            it.disclaimerText.text = spannableString

            it.shareButton.setOnClickListener(ReferencedClickHandler(this,2))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here keeps the destroyed view hierarchy from being held after the
        // view goes away.
        binding = null
    }
}
