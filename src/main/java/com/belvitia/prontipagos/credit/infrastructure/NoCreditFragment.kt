/*
 * Builds the no-credit screen: the loan type read from the view model shared with the host
 * activity picks the title and the product name appended to the layout's description, and several
 * text views get resource strings with a prefix bolded by boldPart. The action button ends the
 * host activity.
 */
package com.belvitia.prontipagos.credit.infrastructure

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentNoCreditBinding

class NoCreditFragment : Fragment() {
    /**
     * Scoped to the host activity, so the loanType set before this fragment is shown is the one
     * read here.
     */
    private val creditViewModel: CreditViewModel by activityViewModels()
    private var binding: FragmentNoCreditBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNoCreditBinding.inflate(inflater, container, false)

        // Only a loanType of exactly 1 takes the first branch; any other value, such as 0 or 2,
        // shows the personal loan texts.
        val isSaldoPositivo = creditViewModel.loanType == 1L
        // Title and description depend on the credit type

        if (isSaldoPositivo) {
            binding?.messageText?.text = "Crédito Saldo anticipado"
            // Appends to the text from the freshly inflated layout, so a recreated view starts
            // from the layout text again instead of appending twice.
            binding?.descriptionText?.text = binding?.descriptionText?.text.toString() + " credito saldo anticipado"
        } else {
            binding?.messageText?.text = "Préstamo Personal"
            binding?.descriptionText?.text = binding?.descriptionText?.text.toString() + " prestamo personal"
        }

        // Setup actions
        binding?.btnActions?.setOnClickListener {
            // Finishes the whole host activity, not only this fragment.
            dismiss()
        }

        val ctx = requireContext()
        binding?.body1?.text = boldPart(
            ContextCompat.getString(ctx, R.string.obtener_informaci_n_para_solicitar_un_pr_stamo_negrita),
            ContextCompat.getString(ctx, R.string.obtener_informaci_n_para_solicitar_un_pr_stamo_negrita) + " " +
                    ContextCompat.getString(ctx, R.string.obtener_informaci_n_para_solicitar_un_pr_stamo)
        )
        binding?.body1?.text = boldPart(
            ContextCompat.getString(ctx, R.string.obtener_informaci_n_para_solicitar_un_pr_stamo_negrita),
            ContextCompat.getString(ctx, R.string.obtener_informaci_n_para_solicitar_un_pr_stamo)
        )
        binding?.h1?.text = boldPart(
            ContextCompat.getString(ctx, R.string.para_empresas_negrita),
            ContextCompat.getString(ctx, R.string.para_empresas)
        )
        binding?.h2?.text = boldPart(
            ContextCompat.getString(ctx, R.string.para_independientes_negrita),
            ContextCompat.getString(ctx, R.string.para_independientes)
        )
        binding?.error?.text = boldPart(
            ContextCompat.getString(ctx, R.string.obtenga_informaci_n_sobre_el_beneficio_de_cr_dito_anticipado_negrita),
            ContextCompat.getString(ctx, R.string.obtenga_informaci_n_sobre_el_beneficio_de_cr_dito_anticipado)
        )

        return binding?.root
    }

    private fun dismiss() {
        requireActivity().finish()
    }

    companion object {
        // Makes the first occurrence of boldText inside fullText bold
        @JvmStatic
        fun boldPart(boldText: String, fullText: String): SpannableString {
            val spannable = SpannableString(fullText)
            // boldText must occur in fullText: if it is missing, indexOf gives -1 and setSpan
            // throws for a start before 0.
            val start = spannable.indexOf(boldText)
            // The end is exclusive, e.g. boldText "Para" found at 0 gives the span 0 to 4.
            val end = start + boldText.length
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }
    }
}
