/*
 * Shows a personal-information form, fills it from the activity-scoped MyAccountViewModel and
 * sends the edited data back through SaveUserInformationUseCase. onViewCreated adds character
 * filters and a birthdate picker, copies each myInfoLiveData value into userInformation, then
 * loads the gender and channel catalogs on the IO dispatcher. After both loads succeed, it sets
 * the dropdown adapters, fills the fields from userInformation and reveals the form. The save
 * button runs FormClickListener, which validates the fields, builds a UserInformationTO and hands
 * it to uploadMyInfo. uploadMyInfo saves on IO and then, on the main thread, restores the button
 * and shows a result snackbar. binding is non-null only between onCreateView and onDestroyView,
 * and submitting depends on the genders and channels stored by the catalog load.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.credit.infrastructure.DatePickerTouchListener
import com.belvitia.prontipagos.databinding.FragmentMyAccountMyInfoBinding
import com.belvitia.prontipagos.myAccount.application.GetChannelsUseCase
import com.belvitia.prontipagos.myAccount.application.GetGendersUseCase
import com.belvitia.prontipagos.myAccount.application.SaveUserInformationUseCase
import com.belvitia.prontipagos.myAccount.domain.ChannelCatalogTO
import com.belvitia.prontipagos.myAccount.domain.GenderTO
import com.belvitia.prontipagos.myAccount.domain.UserInformationTO
import com.belvitia.prontipagos.sells.domain.NodeTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MyAccountMyInfoFragment : Hilt_MyAccountMyInfoFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the save callbacks in uploadMyInfo check
     * it for null before touching views because they can finish after the view is gone.
     */
    var binding: FragmentMyAccountMyInfoBinding? = null
    /**
     * Latest value from myInfoLiveData; it fills the form and supplies the id and every field the
     * form does not edit (phone, facebookId, carrier, birthdateStr, rcsEnabled) when a save
     * request is built.
     */
    var userInformation: UserInformationTO? = null
    /**
     * Set only when both catalog responses come back with code 0; FormClickListener maps the
     * dropdown's selected name back to one of these objects.
     */
    internal var channels: List<ChannelCatalogTO>? = null
    internal var genders: List<GenderTO>? = null

    @Inject
    lateinit var getChannelsUseCase: GetChannelsUseCase

    @Inject
    lateinit var getGendersUseCase: GetGendersUseCase

    @Inject
    lateinit var saveUserInformationUseCase: SaveUserInformationUseCase

    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase

    private var listener: FragmentListener? = null

    private val viewModel : MyAccountViewModel by activityViewModels()

    /**
     * Its time zone is set to UTC in onViewCreated.
     */
    val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    /**
     * Converts between the two formats, e.g. server "1990-05-17 00:00:00" is shown as
     * "17-05-1990".
     */
    internal val displayDateFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
    internal val serverDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /**
     * listener stays null unless the host implements FragmentListener, so the title call in
     * onCreateView is skipped in that case.
     */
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
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentMyAccountMyInfoBinding.inflate(inflater, container, false)
        listener?.setTitle("Información Personal")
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
     * Adds a TextWatcher that deletes every character not matched by a single-character class of
     * letters, digits, space and the listed punctuation. Example: typing "Ana€" leaves "Ana",
     * because € is neither a letter nor a digit and is not listed.
     */
    private fun applyAllowedCharactersFilter(view: TextView) {
        val regex = Regex("[\\p{L}\\p{N} ¿?~¡!,\".\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]")
        view.addTextChangedListener(object : TextWatcher {
            private var isFiltering = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Deleting from the Editable fires afterTextChanged again, so the flag stops the
                // nested call from scanning the text a second time.
                if (isFiltering) return
                isFiltering = true

                // Remove every character the pattern does not accept
                s?.let {
                    // i advances only when a character is kept, because a deletion shifts the next
                    // character into position i.
                    var i = 0
                    while (i < it.length) {
                        // matches needs the whole string to fit the pattern, and since the pattern
                        // matches exactly one character it is tested against each character alone.
                        if (!regex.matches(it[i].toString())) {
                            it.delete(i, i + 1)
                        } else {
                            i++
                        }
                    }
                }

                isFiltering = false
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyAllowedCharactersFilter(binding!!.nameInput)
        applyAllowedCharactersFilter(binding!!.lastNameInput)
        applyAllowedCharactersFilter(binding!!.secondLastNameInput)
        applyAllowedCharactersFilter(binding!!.phoneInput)
        applyAllowedCharactersFilter(binding!!.emailInput)

        val timeZone = TimeZone.getTimeZone("UTC")
        dateFormat.timeZone = timeZone

        // userInformation is read once, when the catalog load finishes; if no value has arrived by
        // then, the fields are not filled.
        viewModel.myInfoLiveData.observe(viewLifecycleOwner) { myInfo ->
            userInformation = myInfo
        }

        if (binding != null) {
            val builder = MaterialDatePicker.Builder.datePicker().apply{
                setTitleText("Fecha de nacimiento")
            }
            val datePicker = builder.build()

            // setBounds is needed because setCompoundDrawables draws with the drawable's own
            // bounds, and without them the icon has zero size.
            val calendarIcon: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.calendar_end)

            calendarIcon?.setBounds(0, 0, calendarIcon.intrinsicWidth, calendarIcon.intrinsicHeight)
            val tintColor = ContextCompat.getColor(requireContext(), R.color.purple)
            calendarIcon?.setTint(tintColor)

            binding!!.dateInput.setCompoundDrawables(null, null, calendarIcon, null)

            binding!!.dateInput.setOnTouchListener(DatePickerTouchListener(this, datePicker, 1))

            // The picker's selection is UTC midnight in epoch milliseconds, so converting in UTC
            // keeps the chosen day: 642902400000 becomes "17-05-1990". Converting in a zone behind
            // UTC would give the 16th instead.
            datePicker.addOnPositiveButtonClickListener { selectionTimestamp ->
                val dateString = selectionTimestamp?.let {
                    val instant = Instant.ofEpochMilli(it) // Convert to Instant
                    val zoneId: ZoneId = ZoneId.of("UTC")
                    val dateTime = LocalDateTime.ofInstant(instant, zoneId)
                    dateTime.format(displayDateFormatter)
                } ?: ""

                binding?.dateInput?.setText(dateString)
            }

            // The coroutine runs in the view's lifecycle scope, so it is cancelled when the view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // The two catalog calls run one after the other, and both results are needed
                // before the UI is updated.
                val gendersDeferred = getGendersUseCase.getGenders()
                val channelsDeferred = getChannelsUseCase.getChannels()

                val genderResponse = gendersDeferred
                val channelResponse = channelsDeferred

                // The form is shown only if both responses are non-null and both codes are 0; any
                // other outcome takes the error branch.
                if (genderResponse != null && channelResponse != null && genderResponse.code == 0 && channelResponse.code == 0) {
                    // The payload casts are unchecked, so a payload of another element type fails
                    // only when an element is used.
                    channels = channelResponse.payload as List<ChannelCatalogTO>
                    genders = genderResponse.payload as List<GenderTO>

                    val genderList = genderResponse.payload as List<GenderTO>
                    val channelCatalogList = channelResponse.payload as List<ChannelCatalogTO>

                    // The dropdowns show names only, and FormClickListener later matches the typed
                    // name back with find, so if two entries share a name the first one wins.
                    val genderNameList = genderList.map { it.name }
                    val channelNameList = channelCatalogList.map { it.name }

                    val genderAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, genderNameList)
                    val channelAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, channelNameList)

                    // Now update UI on the main thread after both network requests complete
                    withContext(Dispatchers.Main) {
                        binding!!.channelInput.setAdapter(channelAdapter)
                        binding!!.genderInput.setAdapter(genderAdapter)

                        // Fields are filled only when the view model has already delivered the
                        // user information.
                        if (userInformation != null) {
                            binding!!.emailInput.setText(userInformation?.email ?: "")
                            binding!!.phoneInput.setText(userInformation?.mobilePhone?.toString() ?: "")
                            binding!!.nameInput.setText(userInformation?.name ?: "")
                            binding!!.lastNameInput.setText(userInformation?.lastName1 ?: "")
                            binding!!.secondLastNameInput.setText(userInformation?.lastName2 ?: "")

                            val birthdateStr = userInformation?.birthdate

                            // A blank birthdate clears the field; any other value must be in the
                            // server format, or LocalDateTime.parse throws DateTimeParseException.
                            if (birthdateStr.isNullOrEmpty() || birthdateStr.isBlank()) {
                                binding!!.dateInput.setText("")
                            } else {
                                val birthdate = LocalDateTime.parse(birthdateStr, serverDateTimeFormatter)
                                binding!!.dateInput.setText(birthdate.format(displayDateFormatter) ?: "")
                            }

                            // With false as the second argument, AutoCompleteTextView sets the
                            // text without filtering or opening the dropdown.
                            binding!!.genderInput.setText(userInformation?.genderTO?.name ?: "", false)

                            binding!!.channelInput.setText(userInformation?.channelCatalogTO?.name ?: "", false)
                        }

                        // These two views switch only after both catalogs load with code 0. On a
                        // null response or a non-zero code, the form stays hidden and an error is shown.
                        binding!!.progressBar.visibility = View.GONE
                        binding!!.formLayout.visibility = View.VISIBLE
                    }

                } else {
                    // Hides only the progress bar and shows an error snackbar; formLayout keeps
                    // its previous visibility.
                    withContext(Dispatchers.Main) {
                        binding!!.progressBar.visibility = View.GONE
                        Snackbar.make(binding!!.root, "Error al cargar la información", Snackbar.LENGTH_SHORT)
                            .setBackgroundTint(binding!!.root.resources.getColor(R.color.error_container))
                            .setTextColor(binding!!.root.resources.getColor(R.color.white))
                            .show()
                    }
                }
            }

            // The listener gets the fragment itself and reads the views through it.
            binding!!.saveButton.setOnClickListener(FormClickListener(this))
        }

    }

    /**
     * Both branches send the request and handle the result the same way, but they treat nodeTO
     * differently. A request with no nodeTO is sent as it is. Otherwise nodeTO is replaced with
     * one built from the stored "nodeId" preference, or set to null if the preference is missing.
     * Only a non-null response with code 0 and payload true counts as success. Every outcome
     * restores the button and hides the progress bar. The coroutine uses the fragment's
     * lifecycleScope, not the view's, which is why each UI block checks binding first.
     */
    internal fun uploadMyInfo(userInformation: UserInformationTO){
        if (userInformation.nodeTO == null) {
            lifecycleScope.launch(Dispatchers.IO) {
                val myResponse = saveUserInformationUseCase.saveUserInformation(request = userInformation)

                if (myResponse != null) {
                    if (myResponse.code == 0) {
                        // The payload is cast to Boolean, so a non-Boolean payload throws
                        // ClassCastException.
                        if (myResponse.payload as Boolean) {
                            withContext(Dispatchers.Main) {
                                if (binding == null) return@withContext
                                binding!!.progressBar.visibility = View.GONE
                                setSubmitState(1f, true)
                                showUpdateSuccess()
                            }
                            // Runs on the IO dispatcher after the success snackbar, and only on
                            // success.
                            viewModel.initInfo()
                        }else{
                            withContext(Dispatchers.Main) {
                                if (binding == null) return@withContext
                                binding!!.progressBar.visibility = View.GONE
                                setSubmitState(1f, true)
                                showSaveError()
                            }
                        }
                    }else{
                        withContext(Dispatchers.Main) {
                            if (binding == null) return@withContext
                            binding!!.progressBar.visibility = View.GONE
                            setSubmitState(1f, true)
                            showSaveError()
                        }
                    }
                }else{
                    withContext(Dispatchers.Main) {
                        if (binding == null) return@withContext
                        binding!!.progressBar.visibility = View.GONE
                        setSubmitState(1f, true)
                        showSaveError()
                    }
                }
            }
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                val preferences = readPreferenceUseCase.repository.observeAll()
                // The preference is stored as a string; "42" becomes NodeTO(42), while a
                // non-numeric value makes toLong throw NumberFormatException.
                val nodeId = preferences[stringPreferencesKey("nodeId")]?.toLong()
                userInformation.nodeTO = nodeId?.let { NodeTO(it) }
                val myResponse = saveUserInformationUseCase.saveUserInformation(request = userInformation)

                if (myResponse != null) {
                    if (myResponse.code == 0) {
                        if (myResponse.payload as Boolean) {
                            withContext(Dispatchers.Main) {
                                if (binding == null) return@withContext
                                binding!!.progressBar.visibility = View.GONE
                                setSubmitState(1f, true)
                                showUpdateSuccess()
                            }
                            viewModel.initInfo()
                        }else{
                            withContext(Dispatchers.Main) {
                                if (binding == null) return@withContext
                                binding!!.progressBar.visibility = View.GONE
                                setSubmitState(1f, true)
                                showSaveError()
                            }
                        }
                    }else{
                        withContext(Dispatchers.Main) {
                            if (binding == null) return@withContext
                            binding!!.progressBar.visibility = View.GONE
                            setSubmitState(1f, true)
                            showSaveError()
                        }
                    }
                }else{
                    withContext(Dispatchers.Main) {
                        if (binding == null) return@withContext
                        binding!!.progressBar.visibility = View.GONE
                        setSubmitState(1f, true)
                        showSaveError()
                    }
                }
            }
        }
    }

    /**
     * Inner class, so it reads the fragment's binding, userInformation, genders and channels
     * directly as well as through context.
     */
    private inner class FormClickListener(
        private val context: MyAccountMyInfoFragment
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            // All four checks run before the combined test, so every invalid field gets its error
            // message at once instead of stopping at the first failure.
            val isMobilePhoneValid = isMobilePhoneValid(context)
            val isEmailValid = isEmailValid(context)
            val isGenderValid = isGenderValid(context)
            val isChannelValid = isChannelValid(context)

            if (!isMobilePhoneValid
                ||
                !isEmailValid
                ||
                !isGenderValid
                ||
                !isChannelValid) {
                val erroSnackBar = Snackbar.make(binding!!.root, "Hay errores en los campos", Snackbar.LENGTH_SHORT)
                    .setBackgroundTint(context.resources.getColor(R.color.error_container))
                    .setTextColor(context.resources.getColor(R.color.error))
                erroSnackBar.show()
            } else {
                // A blank field is sent as ""; otherwise "17-05-1990" becomes "1990-05-17
                // 00:00:00", the format that onViewCreated parses back.
                val birthdate = if (binding!!.dateInput.text.toString().isEmpty() || binding!!.dateInput.text.toString().isBlank()) ""
                else{
                    val birthDate =
                        LocalDate.parse(binding!!.dateInput.text.toString(), DateTimeFormatter.ofPattern("dd-MM-yyyy")).atStartOfDay()
                    birthDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                }
                // The progress bar stays visible and the button stays disabled at alpha 0.3 until
                // uploadMyInfo's main-thread block restores them.
                context.binding!!.progressBar.visibility = View.VISIBLE
                context.setSubmitState(0.3f, false)
                // genders and channels must already be set by the catalog load. A gender or
                // channel name with no match is sent as null. toLong on the phone succeeds because
                // isMobilePhoneValid has already required toLongOrNull to be non-null. active
                // defaults to true when no user information has arrived.
                uploadMyInfo(
                    userInformation = UserInformationTO(
                        id = userInformation?.id,
                        name = binding!!.nameInput.text.toString(),
                        lastName1 = binding!!.lastNameInput.text.toString(),
                        lastName2 = binding!!.secondLastNameInput.text.toString(),
                        phone = userInformation?.phone,
                        birthdate = birthdate,
                        facebookId = userInformation?.facebookId,
                        genderTO = genders!!.find { it.name == binding!!.genderInput.text.toString() },
                        mobilePhone = binding!!.phoneInput.text.toString().toLong(),
                        email = binding!!.emailInput.text.toString(),
                        carrierTO = userInformation?.carrierTO,
                        channelCatalogTO = channels!!.find { it.name == binding!!.channelInput.text.toString() },
                        nodeTO = userInformation?.nodeTO,
                        birthdateStr = userInformation?.birthdateStr,
                        active = userInformation?.active ?: true,
                        rcsEnabled = userInformation?.rcsEnabled
                    )
                )
            }

        }
    }

    /**
     * Each validator sets the field's error message and returns false on failure, clears the error
     * on success, and returns true when binding is null.
     */
    private fun isMobilePhoneValid(context: MyAccountMyInfoFragment): Boolean {
        context.binding?.let { editText ->
            val value = editText.phoneInput.text.toString()
            if (value.isEmpty() || value.isBlank()) {
                editText.phoneInput.error = context.getString(R.string.error_field_required)
                return false
            }
            // toLongOrNull rejects anything that is not a whole number within Long range, so "55
            // 1234" fails because of the space.
            if (value.toLongOrNull() == null) {
                editText.phoneInput.error = "Número inválido"
                return false
            }
            editText.phoneInput.error = null
            return true
        }

        return true
    }

    private fun isGenderValid(context: MyAccountMyInfoFragment): Boolean {
        context.binding?.let { editText ->
            val value = editText.genderInput.text.toString()
            if (value.isEmpty() || value.isBlank()) {
                editText.genderInput.error = context.getString(R.string.error_field_required)
                return false
            }
            editText.genderInput.error = null
            return true
        }

        return true
    }

    private fun isChannelValid(context: MyAccountMyInfoFragment): Boolean {
        context.binding?.let { editText ->
            val value = editText.channelInput.text.toString()
            if (value.isEmpty() || value.isBlank()) {
                editText.channelInput.error = context.getString(R.string.error_field_required)
                return false
            }
            editText.channelInput.error = null
            return true
        }

        return true
    }

    private fun isEmailValid(context: MyAccountMyInfoFragment): Boolean {
        context.binding?.let { editText ->
            val value = editText.emailInput.text.toString()
            if (value.isEmpty() || value.isBlank()) {
                editText.emailInput.error = context.getString(R.string.error_field_required)
                return false
            }
            // Uses Android's built-in Patterns.EMAIL_ADDRESS; the field must match the whole
            // pattern, not just contain it.
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                editText.emailInput.error = context.getString(R.string.error_invalid_email)
                return false
            }
            editText.emailInput.error = null
            return true
        }

        return true
    }

    /**
     * Called with (0.3f, false) when a save starts and with (1f, true) when it ends, whatever the
     * result.
     */
    internal fun setSubmitState(alpha : Float, isEnabled : Boolean){
        binding!!.saveButton.isClickable = isEnabled
        binding!!.saveButton.isEnabled = isEnabled
        binding!!.saveButton.alpha = alpha
    }

    /**
     * Shown only after a save whose response has code 0 and payload true.
     */
    private fun showUpdateSuccess(){
        Snackbar.make(binding!!.root, "Datos actualizados", Snackbar.LENGTH_SHORT)
            .setBackgroundTint(binding!!.root.resources.getColor(R.color.success_container))
            .setTextColor(binding!!.root.resources.getColor(R.color.white))
            .show()
    }

    /**
     * Shown for a null response, a non-zero code or a false payload.
     */
    internal fun showSaveError(){
        Snackbar.make(binding!!.root, "Error al guardar mi información", Snackbar.LENGTH_SHORT)
            .setBackgroundTint(binding!!.root.resources.getColor(R.color.error_container))
            .setTextColor(binding!!.root.resources.getColor(R.color.white))
            .show()
    }
}
