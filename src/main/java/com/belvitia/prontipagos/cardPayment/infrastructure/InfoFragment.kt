/*
 * Shows a result screen as either an error or a success, chosen by a boolean argument. onCreate
 * reads isError and message from the arguments. onCreateView then picks the title, the icon, the
 * tint and the visibility of the action button from them, so the arguments must be set before the
 * fragment is created. The binding is held only between onCreateView and onDestroyView.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentInfoBinding
import com.belvitia.prontipagos.shared.interfaces.FragmentListener

class InfoFragment : Fragment() {
    private var binding: FragmentInfoBinding? = null
    private var listener: FragmentListener? = null
    val keyIsError = "iserror"
    val keyMessage = "message"

    var isError = false
    var message = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is kept only if the host implements FragmentListener; otherwise it stays
        // null.
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isError = it.getBoolean(keyIsError, false)
            // Without arguments, both fields keep their initial values. With arguments but no
            // message key, the text falls back to the literal errorMessage.
            message = it.getString(keyMessage, "errorMessage")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = FragmentInfoBinding.inflate(inflater, container, false)

        binding = b
        // The error case hides btnAction and tints the icon holo_red_dark. The success case shows
        // btnAction and tints the icon green_400. Both cases show the same message text.
        if (isError) {
            b.title.text = getString(R.string.error)
            b.message.text = message
            b.icon.setImageResource(R.drawable.group_error)
            b.icon.setColorFilter(
                ContextCompat.getColor(
                    requireContext(), android.R.color.holo_red_dark
                )
            )
            b.btnAction.visibility = View.GONE
        } else {
            b.title.text = getString(R.string.success_message)
            b.message.text = message
            b.icon.setImageResource(R.drawable.check)
            b.icon.setColorFilter(
                ContextCompat.getColor(
                    requireContext(), R.color.green_400
                )
            )
            b.btnAction.visibility = View.VISIBLE
        }
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to views that have been destroyed.
        binding = null
    }
}
