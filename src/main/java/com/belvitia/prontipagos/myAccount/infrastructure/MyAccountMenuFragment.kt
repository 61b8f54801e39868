/*
 * Shows the "Mi cuenta" menu. On view creation it asks the host to show a toolbar with that title
 * and the card icon. It then starts an asynchronous DataStore read of the stored node id into the
 * companion's currentNodeId, and wires four tiles to MyAccountMenuClickListener. The host listener
 * is kept only if the host implements FragmentListener and is dropped in onDetach, while binding
 * is dropped in onDestroyView. Because the read is asynchronous, currentNodeId may still hold an
 * older value or null when the menu first appears.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.lifecycleScope

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.dataStore
import com.belvitia.prontipagos.databinding.FragmentMyAccountMenuBinding
import com.belvitia.prontipagos.shared.KeyDictionary
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.belvitia.prontipagos.shared.network.AuthInterceptor

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyAccountMenuFragment : Hilt_MyAccountMenuFragment() {

    private var binding: FragmentMyAccountMenuBinding? = null

    /**
     * Null when the host does not implement FragmentListener; the toolbar call then does nothing.
     */
    private var listener: FragmentListener? = null

    /** Ends the session on the server and clears its tokens (the log-out tile). */
    @Inject
    lateinit var authInterceptor: AuthInterceptor

    /**
     * Activity-scoped, so this is the same MyAccountViewModel instance that MyAccountActivity gets
     * with viewModels().
     */
    private val viewModel: MyAccountViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) {
            this.listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        
        val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_credit_card)
        listener?.showToolbar("Mi Cuenta", icon!!)
        
        binding = FragmentMyAccountMenuBinding.inflate(inflater, container, false)

        // The signed-in node, whose commissions the commission screens load.
        val context = requireContext()
        // The context is taken before launching, so the coroutine never calls requireContext
        // itself; lifecycleScope cancels the read if the fragment is destroyed first.
        lifecycleScope.launch {
            // first() reads one snapshot of the preferences; a missing key or a non-numeric value
            // gives null, while "42" gives 42.
            currentNodeId = context.dataStore.data.first()[stringPreferencesKey(KeyDictionary.nodeKey)]?.toLongOrNull()
        }

        // binding is nullable, hence the safe calls; each tile gets its own listener, tagged 0 to
        // 3 in the order my account, commissions, affiliates, pending sales.
        with (binding) {
            this?.iSecMyAccount?.setOnClickListener(MyAccountMenuClickListener(this@MyAccountMenuFragment, 0))
            this?.iSecMyCommissions?.setOnClickListener(MyAccountMenuClickListener(this@MyAccountMenuFragment, 1))
            this?.iSecAffiliates?.setOnClickListener(MyAccountMenuClickListener(this@MyAccountMenuFragment, 2))
            this?.iSecPendingSales?.setOnClickListener(MyAccountMenuClickListener(this@MyAccountMenuFragment, 3))
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Lives on the class rather than the instance, so the node id outlasts this fragment and can
     * be read without a reference to it.
     */
    companion object {
        /** The node of the session that opened "Mi cuenta"; set when its menu is shown. */
        var currentNodeId: Long? = null
    }
}
