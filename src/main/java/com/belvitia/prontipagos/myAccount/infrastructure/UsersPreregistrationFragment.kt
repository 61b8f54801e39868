/*
 * Shows the preregistered users screen and opens the add-commerce screen. The view model is scoped
 * to the activity, so any fragment of the same activity that requests UsersViewModel shares its
 * user list. Each onCreateView sets the title through the host's FragmentListener, asks the view
 * model to initialize its list and observes users for the life of the view. binding is cleared in
 * onDestroyView and listener in onDetach, so both can be null and are used through safe calls.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.replace
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentUsersPreregistrationBinding
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UsersPreregistrationFragment : Hilt_UsersPreregistrationFragment() {

    private var listener: FragmentListener? = null
    var binding: FragmentUsersPreregistrationBinding? = null
    val viewModel: UsersViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is kept only when the host implements FragmentListener; otherwise the title
        // is never set.
        if (context is FragmentListener) listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentUsersPreregistrationBinding.inflate(inflater, container, false)
        listener?.setTitle("Usuarios")
        // This runs on every view creation, including when Back returns here from the add-commerce
        // screen.
        viewModel.initializeList()
        // Tied to the view lifecycle. Each emission builds a new adapter whose rows open the
        // user's info and password screens.
        viewModel.users.observe(viewLifecycleOwner, UsersPreregistrationCallback(this, 0))
        return binding?.root
    }

    /**
     * The add button's action: opens the add-commerce screen in the account's container.
     */
    fun openAddCommerce() {
        // Returns without navigating when the fragment is not attached to an activity.
        val fragManager = activity?.supportFragmentManager
            ?: return
        val fragmentTransaction = fragManager.beginTransaction()
        // The back-stack entry makes Back return to the preregistration screen.
        fragmentTransaction.setReorderingAllowed(true)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.setCustomAnimations(
            R.anim.enter_from_right, R.anim.exit_to_left,
            R.anim.enter_from_left, R.anim.exit_to_right
        )
        // Replaces whatever R.id.main, the activity's container, holds, not a view inside this
        // fragment.
        fragmentTransaction.replace<UsersAddCommerceFragment>(R.id.main)
        fragmentTransaction.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive while the fragment sits on the
        // back stack.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
