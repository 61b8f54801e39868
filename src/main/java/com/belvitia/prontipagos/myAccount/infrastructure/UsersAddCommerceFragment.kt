/*
 * Lets the signed-in user preregister another user by picking a role, typing an email and a phone
 * number, and submitting. onCreateView inflates the binding, filters both text fields, and loads
 * the active roles on an IO coroutine into items and the profile dropdown. The add and cancel
 * buttons go to AddCommerceClickListener, and createPreregister fetches the current user's info,
 * matches the chosen description back to a RoleTO, calls the affiliate use case and reports on the
 * main thread. The roles load must finish before createPreregister runs, because it reads items,
 * and binding is valid only between onCreateView and onDestroyView.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentUsersAddCommerceBinding
import com.belvitia.prontipagos.myAccount.application.GetUserInfoUseCase
import com.belvitia.prontipagos.myAccount.application.UserPreregistrationAffiliateCommerceUseCase
import com.belvitia.prontipagos.myAccount.application.UserPreregistrationGetRolesUseCase
import com.belvitia.prontipagos.myAccount.domain.UserPreregistrationRequestTO
import com.belvitia.prontipagos.referenced.domain.RoleTO
import com.belvitia.prontipagos.referenced.domain.UserTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class UsersAddCommerceFragment: Hilt_UsersAddCommerceFragment() {

    /**
     * Set to null in onDestroyView, so every binding!! call made after the view is destroyed
     * throws instead of touching stale views.
     */
    private var _binding: FragmentUsersAddCommerceBinding? = null
    val binding get() = _binding


    /**
     * Filled by the roles coroutine and read by createPreregister; reading it before that load
     * finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var items: List<RoleTO>
    /**
     * Scoped to the host activity, so initializeList refreshes state that other fragments of the
     * same activity share.
     */
    private val viewModel: UsersViewModel by activityViewModels()

    @Inject
    lateinit var userPreregistrationGetRolesUseCase: UserPreregistrationGetRolesUseCase
    @Inject
    lateinit var getUserInfoUseCase: GetUserInfoUseCase
    @Inject
    lateinit var userPreregistrationAffiliateCommerceUseCase: UserPreregistrationAffiliateCommerceUseCase
    /**
     * Stays null when the host does not implement FragmentListener, which makes the setTitle call
     * in onCreateView do nothing.
     */
    var listener: FragmentListener? = null

    private fun showSnackbar(message: String) {
        val snackbar: Snackbar = Snackbar.make(binding!!.root, message, Snackbar.LENGTH_LONG)
        snackbar.setTextColor(binding!!.root.context.getColor(R.color.white))
        snackbar.setBackgroundTint(binding!!.root.context.getColor(R.color.background2))
        snackbar.show()
    }

    /**
     * Toggles the add button only; callers pass 0.5f/false when roles fail to load and 1.0f/true
     * when a preregistration attempt ends.
     */
    fun setLoading(alpha: Float, isEnabled: Boolean) {
        binding!!.add.apply {
            this.isEnabled = isEnabled
            this.isClickable = isEnabled
            this.alpha = alpha
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is FragmentListener)
            listener=context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentUsersAddCommerceBinding.inflate(inflater, container, false)

        // Removes every character that is not in the allowed set
        class NumbersInputFilter: TextWatcher {
            // Deleting from the Editable fires afterTextChanged again while the outer loop is
            // still running; this flag makes that nested call return at once so only the outer
            // scan edits the text.
            private var isFiltering = false
            // Each character is tested on its own against this single-character class, and
            // anything outside it is removed.
            private val regex = Regex("[a-zA-Z0-9ÁÉÍÓÚáéíóúÑñ ¿?~¡!,\".\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]")

            override fun afterTextChanged(source: Editable?) {
                if (isFiltering)
                    return
                isFiltering = true
                source?.let {
                    // The index is not advanced after a delete because the next character shifts
                    // into position i; for "a€b", 'a' is kept (i becomes 1), '€' is deleted, and
                    // 'b' is then checked at index 1, leaving "ab".
                    var i = 0
                    while (i < it.length) {
                        if (!it[i].toString().matches(regex)) {
                            it.delete(i, i+1)
                            continue
                        }
                        i++
                    }
                }
                isFiltering = false
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        // Removes every character that is not in the allowed set
        class LettersInputFilter: TextWatcher {
            private var isFiltering = false
            /**
             * Same character class and loop as NumbersInputFilter, so the phone and email fields
             * are filtered identically.
             */
            private val regex = Regex("[a-zA-Z0-9ÁÉÍÓÚáéíóúÑñ ¿?~¡!,\".\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]")

            override fun afterTextChanged(source: Editable?) {
                if (isFiltering)
                    return
                isFiltering = true
                source?.let {
                    var i = 0
                    while (i < it.length) {
                        if (!it[i].toString().matches(regex)) {
                            it.delete(i, i+1)
                            continue
                        }
                        i++
                    }
                }
                isFiltering = false
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        binding!!.numberField.addTextChangedListener(
            NumbersInputFilter()
        )

        binding!!.emailField.addTextChangedListener(
            LettersInputFilter()
        )

        listener?.setTitle("Agregar Usuarios")

        if( _binding != null ) {
            // Runs the roles call on IO and switches to Main for every view change; the coroutine
            // is tied to the view lifecycle, so it is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                userPreregistrationGetRolesUseCase.getActiveRoles()?.let {
                    // A nonzero code counts as failure: the add button is dimmed and disabled so
                    // no preregistration can be attempted without roles, and the progress
                    // indicator is left visible.
                    if(it.code != 0) {
                        withContext(Dispatchers.Main) {
                            showSnackbar("Error al recuperar Perfiles")
                            setLoading(0.5f, false)
                        }
                        return@launch
                    }
                    // items is assigned before the adapter is posted, so once the dropdown shows
                    // choices, createPreregister can resolve them.
                    items = it.payload as List<RoleTO>
                    // The dropdown shows descriptions only; createPreregister maps the text back
                    // with firstOrNull, so when two roles share a description the first one wins.
                    val roles = items.map { item -> item.description }
                    val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, roles)
                    withContext(Dispatchers.Main) {
                        binding!!.profileField.setAdapter(adapter)
                        binding!!.progress.visibility = View.GONE
                    }
                } ?: run {
                    // A null result from the roles call is handled the same way as an error code.
                    withContext(Dispatchers.Main) {
                        showSnackbar("Error al recuperar Perfiles")
                        setLoading(0.5f, false)
                    }
                }
            }

            // Add and cancel share one listener class and are told apart by the second argument, 0
            // or 1.
            binding!!.add.setOnClickListener(AddCommerceClickListener(this, 0))

            binding!!.cancel.setOnClickListener(AddCommerceClickListener(this, 1))

        }
        return binding!!.root
    }

    /**
     * Chains three steps in order: user info, then role lookup and request building, then the
     * affiliate call. Every exit hides the progress indicator and re-enables the add button,
     * whether it ends in success, an error code, a null result or no matching role.
     */
    fun createPreregister() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            getUserInfoUseCase.getUserInfo()?.let { userResult ->
                if (userResult.code != 0) {
                    withContext(Dispatchers.Main) {
                        binding!!.progress.visibility = View.GONE
                        setLoading(1.0f, true)
                        showSnackbar(userResult.message)
                    }
                    return@launch
                }

                // Compares the dropdown's current text with the role descriptions; text typed by
                // hand that matches none gives null, which leads to the generic error further
                // down.
                val role = items.firstOrNull { it.description == binding!!.profileField.text.toString() }

                val request: UserPreregistrationRequestTO? = role?.let { roleTO ->
                    val information = (userResult.payload as UserTO)
                    // Both fields are trimmed, msisdn must parse as a Long, and the recommender
                    // name falls back to "anonimo" when nodeTO or its name is null.
                    UserPreregistrationRequestTO(userName = binding!!.emailField.text.toString().trim(), msisdn = binding!!.numberField.text.toString().trim().toLong(), roleId = roleTO.id, nameThaRecommends = information.nodeTO?.name ?: "anonimo")
                }

                // A null request here means no role matched the profile text.
                request?.let { request ->
                    userPreregistrationAffiliateCommerceUseCase.preregisterAffiliateCommerce(request)?.let { result ->
                        if(result.code != 0) {
                            withContext(Dispatchers.Main) {
                                binding!!.progress.visibility = View.GONE
                                setLoading(1.0f, true)
                                showSnackbar(result.message)
                            }
                            return@launch
                        }

                        // After a zero code, the payload's Boolean decides the outcome: true is
                        // success, and false shows "Error al preregistrar".
                        val value = (result.payload as Boolean)

                        if(value) {
                            withContext(Dispatchers.Main) {
                                binding!!.progress.visibility = View.GONE
                                setLoading(1.0f, true)
                                val snackbar = Snackbar.make(binding!!.root, "Usuario ${request.msisdn} preregistrado. Avisale a tu usuario que revise su correo para completar el registro", Snackbar.LENGTH_LONG)
                                snackbar.setTextColor(binding!!.root.context.getColor(R.color.green_revert))
                                snackbar.setBackgroundTint(binding!!.root.context.getColor(R.color.background2))
                                snackbar.show()
                            }
                            // Runs only on success, after the green snackbar, so the shared list
                            // is reloaded with the new preregistration.
                            viewModel.initializeList()
                        } else {
                            withContext(Dispatchers.Main) {
                                binding!!.progress.visibility = View.GONE
                                setLoading(1.0f, true)
                                showSnackbar("Error al preregistrar")
                            }
                        }
                    } ?: run {
                        withContext(Dispatchers.Main) {
                            binding!!.progress.visibility = View.GONE
                            setLoading(1.0f, true)
                            showSnackbar("Error al prerregistrar")
                        }
                    }
                } ?: run {
                    // Reached when no role matched, so request was null.
                    withContext(Dispatchers.Main) {
                        binding!!.progress.visibility = View.GONE
                        setLoading(1.0f, true)
                        showSnackbar("Error al prerregistrar")
                    }
                }
            } ?: run {
                // A null user-info result ends the same way as the other failures, with the
                // generic message.
                withContext(Dispatchers.Main) {
                    binding!!.progress.visibility = View.GONE
                    setLoading(1.0f, true)
                    showSnackbar("Error al prerregistrar")
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy; coroutines started on viewLifecycleOwner.lifecycleScope are
        // cancelled along with the view lifecycle.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the host reference so the fragment no longer points to the activity after it is
        // detached.
        listener = null
    }

}
