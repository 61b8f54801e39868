/*
 * Shows the referral menu screen. When it is created, it asks the host, through FragmentListener,
 * to show the "Invita y Gana" toolbar. Four option views each get a ReferencedMenuClickListener
 * built with this fragment and a fixed index, so what each tap does is decided by that listener
 * class. The host link is kept only between attach and detach.
 */
package com.belvitia.prontipagos.referenced.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentReferencedMenuBinding
import com.belvitia.prontipagos.shared.interfaces.FragmentListener

class ReferencedMenuFragment : Fragment() {

    /**
     * This stays null when the host activity does not implement FragmentListener, so the
     * showToolbar call is skipped in that case.
     */
    private var listener: FragmentListener? = null
    private var binding: FragmentReferencedMenuBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener){
            listener = context
        }
        // Any binding held from an earlier attachment is dropped, so binding refers only to the
        // view inflated after this attach.
        binding = null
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
        binding = FragmentReferencedMenuBinding.inflate(inflater,container,false)
        val iconToolbar = ContextCompat.getDrawable(requireContext(), R.drawable.ico_referencias)
        // The non-null assertion throws if the drawable cannot be loaded, but that only happens
        // when a listener is present.
        listener?.showToolbar("Invita y Gana",iconToolbar!!)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The indices are invite 0, share code 1, status 2 and registers 3, and they must stay in
        // line with how ReferencedMenuClickListener reads its index.
        binding?.let {
            it.inviteOption.setOnClickListener(ReferencedMenuClickListener(this,0))
            it.shareCodeOption.setOnClickListener(ReferencedMenuClickListener(this,1))
            it.statusOption.setOnClickListener(ReferencedMenuClickListener(this,2))
            it.registersOption.setOnClickListener(ReferencedMenuClickListener(this,3))
        }
    }
}
