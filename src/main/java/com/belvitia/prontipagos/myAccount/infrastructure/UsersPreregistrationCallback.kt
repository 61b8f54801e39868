/*
 * Handles events from the users preregistration screen, with the kind value passed in selecting
 * the role. Kind 0 receives the user list, builds the adapter with kind 1 and kind 2 instances of
 * this class, swaps progress for content and wires the add button. Kind 1 and any other kind
 * receive one user, post it to the fragment's view model and replace the main container with the
 * info update or password update screen. The back stack keeps the list reachable. The selected
 * user travels only through the view model, since both transactions pass no arguments.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.referenced.domain.UserTO

class UsersPreregistrationCallback(
    private val fragment: UsersPreregistrationFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Shows the list of users
            0 -> {
                // Nothing happens if the fragment's view is gone.
                fragment.binding?.let {
                    @Suppress("UNCHECKED_CAST")
                    val users = value as List<UserTO>?
                    users?.let {
                        fragment.binding!!.recyclerView.layoutManager =
                            LinearLayoutManager(fragment.context)
                        // The adapter gets the kind 1 callback, which opens the info screen, and
                        // the kind 2 callback, which opens the password screen.
                        fragment.binding!!.recyclerView.adapter =
                            UserPreregistrationAdapter(
                                users,
                                UsersPreregistrationCallback(
                                    fragment,
                                    1
                                ),
                                UsersPreregistrationCallback(
                                    fragment,
                                    2
                                )
                            )
                        fragment.binding!!.progress.visibility = View.GONE
                        fragment.binding!!.content.visibility = View.VISIBLE
                    }
                    // Set again on every list delivery, replacing the earlier listener.
                    fragment.binding!!.addButton.setOnClickListener {
                        fragment.openAddCommerce()
                    }
                }
            }
            // Opens the user info update screen
            1 -> {
                // Throws ClassCastException if the value is not a UserTO.
                val user = value as UserTO

                // postValue hands the value to the main thread asynchronously, so observers
                // receive it after this call returns.
                fragment.viewModel.selectedUser.postValue(user)

                fragment.activity?.supportFragmentManager?.beginTransaction()?.apply {
                    setReorderingAllowed(true)
                    // Adding to the back stack lets Back return to the user list.
                    addToBackStack(null)
                    // Enter, exit, pop enter and pop exit animations
                    setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out
                    )
                    // Replaces whatever fills the main container, creating the fragment from its class
                    // with no arguments and no tag.
                    replace(
                        R.id.main,
                        UsersUpdateInfoFragment::class.java,
                        null,
                        null
                    )
                    // commit is asynchronous and throws if the activity state has already been
                    // saved.
                    commit()
                }
            }
            // Opens the password update screen
            else -> {
                // Every kind other than 0 and 1 lands here.
                val user = value as UserTO

                fragment.viewModel.selectedUser.postValue(user)

                fragment.activity?.supportFragmentManager?.beginTransaction()?.apply {
                    setReorderingAllowed(true)
                    addToBackStack(null)
                    // Enter, exit, pop enter and pop exit animations
                    setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out
                    )
                    // Same transaction as the info screen, but with the password update fragment.
                    replace(
                        R.id.main,
                        UsersUpdatePasswordFragment::class.java,
                        null,
                        null
                    )
                    commit()
                }
            }
        }
    }
}
