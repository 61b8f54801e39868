package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belvitia.prontipagos.databinding.FragmentUsersPreregistrationBinding
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UsersPreregistrationFragment : Hilt_UsersPreregistrationFragment() {

    private var listener: FragmentListener? = null
    private var binding: FragmentUsersPreregistrationBinding? = null
    /**
     * Shared with the host activity, so the list outlives this fragment's view.
     */
    private val usersViewModel: UsersViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement FragmentListener, the title is never set.
        if (context is FragmentListener) listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentUsersPreregistrationBinding.inflate(inflater, container, false)
        listener?.setTitle("Usuarios")
        // Reloads every time the view is created.
        usersViewModel.initializeList()
        // Tied to the view lifecycle. Each emission builds a new adapter whose row callbacks do
        // nothing.
        usersViewModel.users.observe(viewLifecycleOwner) { users ->
            binding?.rvUsers?.adapter = UserPreregistrationAdapter(users, {}, {})
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view is not retained.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
