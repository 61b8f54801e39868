/*
 * Displays the user's sessions in a list backed by a SessionsViewModel. The host is kept as a
 * FragmentListener only between onAttach and onDetach, and is used to set the screen title. When
 * the view is created while sessions is still empty, the recycler gets a linear layout and a
 * SessionsAdapter whose click handler is a DeleteSessionAction, and the view model is asked to
 * initSessions. The sessions and deleteResult LiveData are then observed through
 * SessionsUpdateCallback.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvitia.prontipagos.databinding.FragmentMySessionsBinding
import com.belvitia.prontipagos.myAccount.domain.UserSessionTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MySessionsFragment : Hilt_MySessionsFragment() {

    private var fragmentListener: FragmentListener? = null
    var adapter: SessionsAdapter? = null
    var sessions: List<UserSessionTO> = listOf()
    val viewModel: SessionsViewModel by viewModels()
    var binding: FragmentMySessionsBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) {
            fragmentListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentMySessionsBinding.inflate(inflater, container, false)
        this.binding = binding
        fragmentListener?.setTitle("Mis Sesiones")

        // The list is only set up and loaded the first time the view is created
        if(sessions.isEmpty()) {
            with (binding.recyclerView) {
                layoutManager = LinearLayoutManager(this@MySessionsFragment.context)
                adapter = SessionsAdapter(
                    sessions = sessions,
                    onClick = DeleteSessionAction(this@MySessionsFragment)
                ).also {
                    this@MySessionsFragment.adapter = it
                }
            }
            viewModel.initSessions()
        }

        // Observers are added again on each view creation and are tied to viewLifecycleOwner, so
        // they end when the view is destroyed; the list observer passes 0 and the delete observer
        // passes 1.
        viewModel.sessions.observe(viewLifecycleOwner, SessionsUpdateCallback(this, 0))
        viewModel.deleteResult.observe(viewLifecycleOwner, SessionsUpdateCallback(this, 1))

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        fragmentListener = null
    }

}
