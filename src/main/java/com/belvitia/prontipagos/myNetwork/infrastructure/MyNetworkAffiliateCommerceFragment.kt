/*
 * Screen for affiliating a new commerce: it collects a name, email and phone number, strips
 * disallowed characters as they are typed, and on send builds a pre-registration request that
 * names the signed-in user's node as the recommender. onCreateView inflates the binding, sets the
 * host toolbar through FragmentListener, attaches one character filter per field and hands the
 * send button to a click listener built with this fragment. submitAffiliation is a suspend method
 * that calls the two use cases in order and switches to the main dispatcher for every UI change.
 * It dereferences binding throughout, so it must only run while the view exists, that is, between
 * onCreateView and onDestroyView.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentMyNetworkAffiliateCommerceBinding
import com.belvitia.prontipagos.myAccount.application.GetUserInfoUseCase
import com.belvitia.prontipagos.myNetwork.application.AffiliateCommerceUseCase
import com.belvitia.prontipagos.referenced.domain.PreRegistrationRequestTO
import com.belvitia.prontipagos.referenced.domain.UserTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MyNetworkAffiliateCommerceFragment : Hilt_MyNetworkAffiliateCommerceFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use in this class dereferences it
     * with !!, so touching it outside that window throws. It is internal so that other code in the
     * module can reach the views.
     */
    internal var binding: FragmentMyNetworkAffiliateCommerceBinding? = null
    @Inject
    lateinit var affiliateCommerce: AffiliateCommerceUseCase
    @Inject
    lateinit var getUserInfoUseCase: GetUserInfoUseCase
    /**
     * Stays null when the host does not implement FragmentListener; the safe call in onCreateView
     * then skips the toolbar setup.
     */
    private var listener: FragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyNetworkAffiliateCommerceBinding.inflate(inflater, container, false)

        val shipping = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.share_icon
        )
        // The toolbar gets a title and the share icon. The !! throws if the drawable cannot be
        // loaded.
        listener?.showToolbar("Afiliar Comercio", shipping!!)

        binding!!.emailInput.addTextChangedListener(object : TextWatcher {

            // Matches a single character: any Unicode letter or digit, a space, or one of the
            // listed punctuation marks. Anything else, such as a tab or a character outside those
            // classes, is removed by afterTextChanged.
            private val allowedPattern = "[\\p{L}\\p{N} ¿?~¡!,\".\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]".toRegex()
            private var isApplyingFilter = false

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {

                // Deleting from the Editable fires afterTextChanged again on this same watcher.
                // The flag makes that nested call return immediately, so the filter does not
                // recurse into itself.
                if (isApplyingFilter) return

                isApplyingFilter = true

                // Remove every character outside the allowed set
                s?.let {
                    var i = 0
                    // The index advances only when the character is kept, because a delete shifts
                    // the next character into position i. For "a\tb": i=0 keeps 'a'; at i=1 the
                    // tab is deleted, leaving "ab"; i=1 then keeps 'b', and the loop ends at i=2.
                    while (i < it.length) {
                        val ch = it[i].toString()
                        if (!ch.matches(allowedPattern)) {
                            it.delete(i, i + 1)
                        } else {
                            i++
                        }
                    }
                }

                isApplyingFilter = false
            }
        })

        binding!!.phoneInput.addTextChangedListener(object : TextWatcher {

            // Same filter as the email field, applied to the phone field, with its own re-entry
            // flag.
            private val allowedPattern = "[\\p{L}\\p{N} ¿?~¡!,\".\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]".toRegex()
            private var isApplyingFilter = false

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {

                if (isApplyingFilter) return

                isApplyingFilter = true

                // Remove every character outside the allowed set
                s?.let {
                    var i = 0
                    while (i < it.length) {
                        val ch = it[i].toString()
                        if (!ch.matches(allowedPattern)) {
                            it.delete(i, i + 1)
                        } else {
                            i++
                        }
                    }
                }

                isApplyingFilter = false
            }
        })

        binding!!.nameInput.addTextChangedListener(object : TextWatcher {

            // Same filter again, for the name field.
            private val allowedPattern = "[\\p{L}\\p{N} ¿?~¡!,\".\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]".toRegex()
            private var isApplyingFilter = false

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {

                if (isApplyingFilter) return

                isApplyingFilter = true

                // Remove every character outside the allowed set
                s?.let {
                    var i = 0
                    while (i < it.length) {
                        val ch = it[i].toString()
                        if (!ch.matches(allowedPattern)) {
                            it.delete(i, i + 1)
                        } else {
                            i++
                        }
                    }
                }

                isApplyingFilter = false
            }
        })

        // The button stays dimmed and disabled until submitAffiliation returns, which blocks
        // repeat taps while a request is pending. Every exit path restores it and hides the
        // loading view; the fields are checked first.
        binding!!.sendButton.setOnClickListener(MyNetworkFragmentClickListener(this, 1))

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy, which the fragment instance
        // can outlive.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Dims the button with the alpha value and sets clickable and enabled together.
     * submitAffiliation calls it with 1F and true on every return path.
     */
    fun setButtonState(alpha: Float, enabled: Boolean) {
        binding!!.sendButton.setAlpha(alpha)
        binding!!.sendButton.isClickable = enabled
        binding!!.sendButton.isEnabled = enabled
    }

    // Shows an error snackbar on the fragment's root view
    private fun showSnackbar(fragment: MyNetworkAffiliateCommerceFragment, message: String) {
        Snackbar.make(fragment.binding!!.root, message, Snackbar.LENGTH_LONG)
            .setBackgroundTint(ContextCompat.getColor(fragment.binding!!.root.context, R.color.negative_message))
            .setTextColor(ContextCompat.getColor(fragment.binding!!.root.context, R.color.white_pure))
            .show()
    }

    /**
     * There are six exit paths: null user, user error code, null result, result error code, false
     * payload and success. Each one ends by re-enabling the button and hiding the loading view
     * inside withContext(Dispatchers.Main).
     */
    internal suspend fun submitAffiliation() {

        // The current user's info is fetched first because its node name becomes the recommender.
        // The form fields are not read until this lookup succeeds.
        val user = getUserInfoUseCase.getUserInfo()

        // A missing user and a non-zero code both count as failure and show the same generic
        // message.
        if (user === null) {

            withContext(Dispatchers.Main) {
                showSnackbar(this@MyNetworkAffiliateCommerceFragment, "Error al preregistar usuario")
                setButtonState(1F, true)
                binding!!.loadingView.visibility = View.GONE
            }

            return

        } else if (user.code != 0) {

            withContext(Dispatchers.Main) {
                showSnackbar(this@MyNetworkAffiliateCommerceFragment, "Error al preregistar usuario")
                setButtonState(1F, true)
                binding!!.loadingView.visibility = View.GONE
            }

            return

        }

        val name = binding!!.nameInput.text.toString().trim()
        val email = binding!!.emailInput.text.toString().trim()
        // The payload is cast to UserTO with no check. A user without a node yields an empty
        // recommender name instead of null.
        val userFrom = (user.payload as UserTO)
        val nodeCreatorName = userFrom.nodeTO?.name ?: ""
        val cellphone = binding!!.phoneInput.text.toString().trim()

        // The email doubles as the user name, and the trimmed phone text is parsed to a Long for
        // msisdn.
        val preRegistrationRequestTO = PreRegistrationRequestTO(
            userName = email,
            msisdn = cellphone.toLong(),
            name = name,
            nameThaRecommends = nodeCreatorName
        )

        val result = affiliateCommerce.affiliateCommerce(
            preRegistrationRequestTO
        )

        // A null result shows the generic message. A non-zero code shows the server's own message.
        // Code 0 with a false payload also counts as failure.
        if (result === null) {

            withContext(Dispatchers.Main) {
                showSnackbar(this@MyNetworkAffiliateCommerceFragment, "Error al preregistar usuario")
                setButtonState(1F, true)
                binding!!.loadingView.visibility = View.GONE
            }

            return

        } else if (result.code != 0) {

            withContext(Dispatchers.Main) {
                showSnackbar(this@MyNetworkAffiliateCommerceFragment, result.message)
                setButtonState(1F, true)
                binding!!.loadingView.visibility = View.GONE
            }

            return

        } else {
            // The payload is cast to Boolean; only true counts as a completed pre-registration.
            if (!(result.payload as Boolean)) {

                withContext(Dispatchers.Main) {
                    showSnackbar(this@MyNetworkAffiliateCommerceFragment, "Error al preregistar usuario")
                    setButtonState(1F, true)
                    binding!!.loadingView.visibility = View.GONE
                }

                return
            }
            else {

                // On success a green snackbar is shown and the three fields are cleared. Setting
                // empty text fires the watchers, but an empty string passes their filter
                // unchanged.
                withContext(Dispatchers.Main) {
                    Snackbar.make(binding!!.root, "Proceso realizado correctamente. Avisale a tu amigo que revise su correo para completar el registro", Snackbar.LENGTH_LONG)
                        .setBackgroundTint(ContextCompat.getColor(binding!!.root.context, R.color.positive_message))
                        .setTextColor(ContextCompat.getColor(binding!!.root.context, R.color.white_pure))
                        .show()
                    setButtonState(1F, true)
                    binding!!.loadingView.visibility = View.GONE
                    binding!!.emailInput.setText("")
                    binding!!.nameInput.setText("")
                    binding!!.phoneInput.setText("")
                }

                return
            }
        }
    }
}
