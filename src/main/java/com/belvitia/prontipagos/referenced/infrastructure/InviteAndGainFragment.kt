/*
 * Hosts the invite form, with name, phone and email inputs, a partly clickable text, and a submit
 * button whose clicks go to ReferencedClickHandler. Each input gets a TextWatcher that deletes
 * characters outside an allowed set as they are typed. sendInfo builds a PreRegistrationRequestTO
 * from the trimmed inputs and the referring user's node name, then sends it through
 * CreatePreRegistrationUseCase. On success it calls updateItems, which fetches the current month's
 * info and posts it to the shared ReferencedViewModel for screens observing infoLiveData. Both
 * suspend functions switch to the main dispatcher for UI work, and every outcome of sendInfo
 * re-enables the button.
 */
package com.belvitia.prontipagos.referenced.infrastructure

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentInviteAndGainBinding
import com.belvitia.prontipagos.referenced.application.CreatePreRegistrationUseCase
import com.belvitia.prontipagos.referenced.application.GetGeneralInfoUseCase
import com.belvitia.prontipagos.referenced.domain.PreRegistrationRequestTO
import com.belvitia.prontipagos.referenced.domain.ResponseGeneralReferenceTO
import com.belvitia.prontipagos.referenced.domain.UserTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hilt injects the two use-case fields when the fragment attaches, so they must not be read before
 * onAttach.
 */
@AndroidEntryPoint
class InviteAndGainFragment : Hilt_InviteAndGainFragment() {

    @Inject
    internal lateinit var getGeneralInfoUseCase: GetGeneralInfoUseCase

    @Inject
    internal lateinit var createPreRegistrationUseCase: CreatePreRegistrationUseCase

    private var listener: FragmentListener? = null
    internal var binding: FragmentInviteAndGainBinding? = null

    /**
     * The referring user; sendInfo refuses to send while this is null and also forces its nodeTO
     * to be non-null.
     */
    var user: UserTO? = null

    private val viewModel by activityViewModels<ReferencedViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is FragmentListener) {
            listener = context
        }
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
        binding = FragmentInviteAndGainBinding.inflate(inflater, container, false)

        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_t_invita)

        listener?.showToolbar("Invita y Gana", drawable!!)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The name, phone and email inputs all get the same filter.
        binding!!.nameInput.apply {
            addTextChangedListener(object : TextWatcher{
                // Deleting from the Editable fires afterTextChanged again, and this flag makes
                // that nested call return at once instead of re-entering the loop.
                private var isFiltering = false

                // Allows any Unicode letter or digit, space, and the listed punctuation; each
                // character is matched on its own.
                private val regex = "[\\p{L}\\p{N} ¿?~¡!,\".\\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]".toRegex()

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // no op
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // no op
                }

                override fun afterTextChanged(s: Editable?) {
                    if (isFiltering) return
                    isFiltering = true
                    s?.let {
                        // Removes every character not allowed by the regex
                        var index = 0
                        // The index advances only when a character is kept, because a delete
                        // shifts the next character into the same index. Example: for "a☺b" the
                        // character at 1 is deleted, "b" is then checked at index 1, and the text
                        // ends as "ab".
                        while (index < s.length) {
                            if (!regex.matches(s[index].toString())) {
                                s.delete(index, index + 1)
                                continue
                            }
                            index++
                        }
                    }
                    isFiltering = false
                }
            })
        }

        // Same filter as the name input, so letters and punctuation are accepted here too.
        binding!!.phoneInput.apply {
            addTextChangedListener(object : TextWatcher{
                private var isFiltering = false

                private val regex = "[\\p{L}\\p{N} ¿?~¡!,\".\\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]".toRegex()

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // no op
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // no op
                }

                override fun afterTextChanged(s: Editable?) {
                    if (isFiltering) return
                    isFiltering = true
                    s?.let {
                        // Removes every character not allowed by the regex
                        var index = 0
                        while (index < s.length) {
                            if (!regex.matches(s[index].toString())) {
                                s.delete(index, index + 1)
                                continue
                            }
                            index++
                        }
                    }
                    isFiltering = false
                }
            })
        }

        // Same filter as the name input.
        binding!!.emailInput.apply {
            addTextChangedListener(object : TextWatcher{
                private var isFiltering = false

                private val regex = "[\\p{L}\\p{N} ¿?~¡!,\".\\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]".toRegex()

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // no op
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // no op
                }

                override fun afterTextChanged(s: Editable?) {
                    if (isFiltering) return
                    isFiltering = true
                    s?.let {
                        // Removes every character not allowed by the regex
                        var index = 0
                        while (index < s.length) {
                            if (!regex.matches(s[index].toString())) {
                                s.delete(index, index + 1)
                                continue
                            }
                            index++
                        }
                    }
                    isFiltering = false
                }
            })
        }

        // Observes codeLiveData through ReferencedResultHandler with this fragment and index 1,
        // tied to the view lifecycle.
        viewModel.codeLiveData.observe(viewLifecycleOwner, ReferencedResultHandler(this, 1))
        if (binding != null) {
            val text = binding!!.tvUrl.text
            val spannableString = SpannableString(text)
            // Everything after the first period becomes clickable. If the text has no period,
            // indexOf returns -1 and the span starts at 0, covering the whole text.
            val index = text.indexOf(".")
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Opens the referral program page through ACTION_VIEW, which hands it to
                        // whatever app handles web links.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.payment-services.example/programa-de-referidos.html"))
                        startActivity(intent)
                    }
                },
                index + 1, text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            binding!!.tvUrl.movementMethod = LinkMovementMethod.getInstance()
            binding!!.tvUrl.text = spannableString

            binding!!.btnSubmit.setOnClickListener(ReferencedClickHandler(this, 0))
        }
    }

    /**
     * Sets both isEnabled and isClickable so the button neither accepts nor dispatches clicks,
     * while the caller chooses the alpha.
     */
    internal fun setSubmitEnabled(alpha: Float, enabled: Boolean) {
        binding!!.btnSubmit.alpha = alpha
        binding!!.btnSubmit.isEnabled = enabled
        binding!!.btnSubmit.isClickable = enabled
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1, and the month is not zero-padded: MONTH 0 yields
     * a period ending in "-1", not "-01".
     */
    internal suspend fun updateItems() {
        val calendar = Calendar.getInstance()
        val month = calendar[Calendar.MONTH] + 1
        val period = "${calendar[Calendar.YEAR]}-${month}"
        val response = getGeneralInfoUseCase.getGeneralInfo(period)
        // Only a response with code 0 is posted, and its payload is forced non-null. postValue
        // lets this run off the main thread, and observers receive the value on the main thread.
        if (response != null && response.code == 0) {
            viewModel.infoLiveData.postValue(response.payload!!)
        }
    }

    internal suspend fun sendInfo() {
        // Without a referring user nothing is sent; the button is re-enabled and an error snackbar
        // is shown on the main thread.
        if (user == null) {
            withContext(Dispatchers.Main) {
                setSubmitEnabled(1f, true)
                showSnackbar(this@InviteAndGainFragment, "Error al enviar, reinicie la aplicación")
            }
            return
        }
        val name = binding!!.nameInput.text.toString().trim()
        val email = binding!!.emailInput.text.toString().trim()
        // The referrer is identified by the user's node name, sent as nameThaRecommends.
        val id = user!!.nodeTO!!.name
        // toLong throws NumberFormatException for empty or non-numeric text, before any request is
        // made.
        val phone = binding!!.phoneInput.text.toString().trim().toLong()
        val request = PreRegistrationRequestTO(
            userName = email,
            msisdn = phone,
            name = name,
            nameThaRecommends = id)
        val response = createPreRegistrationUseCase.createPreRegistration(request)
        // A null response and a nonzero code both keep the typed values so the user can retry; for
        // a nonzero code, the server's message is shown.
        when {
            response == null -> {
                withContext(Dispatchers.Main) {
                    setSubmitEnabled(1f, true)
                    showSnackbar(this@InviteAndGainFragment, "Error al registrar")
                }
            }
            response.code != 0 -> {
                withContext(Dispatchers.Main) {
                    setSubmitEnabled(1f, true)
                    showSnackbar(this@InviteAndGainFragment, response.message)
                }
            }
            else -> {
                // The info fetch finishes before the form is cleared and the success snackbar
                // appears.
                updateItems()
                withContext(Dispatchers.Main) {
                    binding!!.nameInput.setText("")
                    binding!!.emailInput.setText("")
                    binding!!.phoneInput.setText("")
                    setSubmitEnabled(1f, true)
                    Snackbar.make(binding!!.root, "Se ha dado de alta correctamente", Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    companion object {

        /**
         * Error styling with an orange background and white text; the fragment's view must exist,
         * because the binding is forced non-null.
         */
        fun showSnackbar(fragment: InviteAndGainFragment, message: String) {
            Snackbar.make(fragment.binding!!.root, message, Snackbar.LENGTH_LONG).apply {
                setBackgroundTint(ContextCompat.getColor(fragment.binding!!.root.context, R.color.orangePrimary))
                setTextColor(ContextCompat.getColor(fragment.binding!!.root.context, R.color.text_white))
            }.show()
        }
    }
}

/**
 * Keeps the items whose estatus equals status, and a null receiver yields an empty list. Example:
 * statuses 0, 1, 0 filtered by 0 give two items.
 */
fun List<ResponseGeneralReferenceTO>?.filterByStatus(status: Int): List<ResponseGeneralReferenceTO>{
    this?.let {
        return it.filter { item ->
            item.estatus == status
        }
    } ?: return listOf()
}
