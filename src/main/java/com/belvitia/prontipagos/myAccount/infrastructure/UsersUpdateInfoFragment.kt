/*
 * Shows an edit form for the user picked in the shared activity view model, fills it from that
 * user and a role lookup, then sends an update request. Each time the selected user emits, the
 * fields and switches are filled and active roles are fetched into the profile dropdown. The
 * create button gets a UsersUpdateInfoClickListener built from this fragment and 0. A successful
 * update reloads the view model's list and pops the back stack. Failures show a yellow snackbar
 * and keep the form open.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentUsersUpdateInfoBinding
import com.belvitia.prontipagos.myAccount.application.UserPreregistrationGetRolesUseCase
import com.belvitia.prontipagos.myAccount.application.UserPreregistrationUpdateUserUseCase
import com.belvitia.prontipagos.myAccount.domain.EditUserRequestTO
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
class UsersUpdateInfoFragment: Hilt_UsersUpdateInfoFragment(){
    private var _binding: FragmentUsersUpdateInfoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    val binding get() = _binding!!
    var user: UserTO? = null
    /**
     * Null until a role lookup succeeds. It keeps the same order as the dropdown entries.
     */
    var roles: List<RoleTO>? = null
    private var listener: FragmentListener? = null
    /**
     * Scoped to the activity, so the selectedUser set by another screen of that activity is the
     * one observed here.
     */
    private val viewModel: UsersViewModel by activityViewModels()
    @Inject
    lateinit var userPreregistrationUpdateUserUseCase: UserPreregistrationUpdateUserUseCase
    @Inject
    lateinit var userPreregistrationGetRolesUseCase: UserPreregistrationGetRolesUseCase

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set only when the activity implements FragmentListener; otherwise the title call below
        // does nothing.
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUsersUpdateInfoBinding.inflate(inflater, container, false)
        listener?.setTitle("Actualizar Usuario")
        // Tied to the view lifecycle, so emissions stop once the view is destroyed. Every emission
        // runs a fresh role lookup.
        viewModel.selectedUser.observe(viewLifecycleOwner) {
                fillFields(it)
                // The == true checks turn a null flag into an unchecked switch.
                binding.systemAuthorizationSwitch.isChecked = it.active == true
                binding.extraProfitSwitch.isChecked = it.ussdEnabled == true
                user = it
        }
        binding.btnCreate.setOnClickListener(UsersUpdateInfoClickListener(this, 0))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the view is gone.
        _binding = null
    }



    override fun onDetach() {
        super.onDetach()
        listener = null
    }
    /**
     * A null response and a non-zero code are both failures. Either one disables the button at
     * half opacity, so no update can be sent without roles. On success the dropdown lists
     * descriptions in payload order, so position 2 in the dropdown is roles[2].
     */
    private fun fillFields(user: UserTO) = lifecycleScope.launch {
        val roles = userPreregistrationGetRolesUseCase.getActiveRoles()
        if (roles ==null){
            withContext(Dispatchers.Main) {
                showSnackbar("Error al recuperar Perfiles")
                setButtonState(0.5F,false)
            }
        } else  if (roles.code != 0) {
            withContext(Dispatchers.Main) {
                showSnackbar("Error al recuperar Perfiles")
                setButtonState(0.5F,false)
            }
        } else {
            // When the code is 0 the payload is taken to be present; a null payload throws here.
            val rolesList = roles.payload!!
            this@UsersUpdateInfoFragment.roles = rolesList
            val stringList = rolesList.map{ it.description }
            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, stringList)
            withContext(Dispatchers.Main) {
                binding.sperfil.setAdapter(adapter)
                binding.pbRegisterLoading.visibility = View.GONE
                // Passing false keeps the dropdown from filtering on the preset text, so the full
                // list still shows. A user with no role gets an empty field.
                binding.sperfil.setText(user.roleTO?.description ?: "",false)
            }
        }
    }

    fun setButtonState(trasnaparency: Float, isActive: Boolean){
        binding.btnCreate.isEnabled = isActive
        binding.btnCreate.isClickable = isActive
        binding.btnCreate.alpha = trasnaparency
    }

    /**
     * There are three failure cases: a null response, a non-zero code, or a payload that is not
     * true. For example, code 0 with a null payload counts as a failure. Every path hides the
     * progress bar and re-enables the button at full opacity.
     */
    fun updatePreRegister(user : EditUserRequestTO) = lifecycleScope.launch {
        val result = userPreregistrationUpdateUserUseCase.updateUser(user)
        if (result ==null){
            withContext(Dispatchers.Main) {
                binding.pbRegisterLoading.visibility = View.GONE
                setButtonState(1f,true)
                showSnackbar("Error al actualizar")
            }
            return@launch
        }
        if (result.code != 0) {
            withContext(Dispatchers.Main) {
                binding.pbRegisterLoading.visibility = View.GONE
                setButtonState(1f,true)
                showSnackbar("Error al actualizar")
            }
        }else {
            val resultAdd = result.payload == true
            if (!resultAdd){
                withContext(Dispatchers.Main) {
                    binding.pbRegisterLoading.visibility = View.GONE
                    setButtonState(1f,true)
                    showSnackbar("Error al actualizar")
                }
            } else {
                withContext(Dispatchers.Main) {
                    binding.pbRegisterLoading.visibility = View.GONE
                    setButtonState(1f,true)
                    val snackbar = Snackbar.make(binding.root, "Usuario ${user.cellphone} actualizado ", Snackbar.LENGTH_LONG)
                    snackbar.setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.green2))
                    snackbar.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
                    snackbar.show()

                }
                // Refreshes the shared list before popping back to it, so the edited user shows
                // its new values.
                viewModel.initializeList()
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }


    /**
     * Error messages use a yellow background; the success message in updatePreRegister uses green.
     */
    fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.yellow))
        snackbar.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
        snackbar.show()
    }
}
