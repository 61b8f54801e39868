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
import androidx.datastore.preferences.core.PreferencesKeys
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

    private var binding: FragmentMyAccountMyInfoBinding? = null
    private var userInformation: UserInformationTO? = null
    private var channels: List<ChannelCatalogTO>? = null
    private var genders: List<GenderTO>? = null

    @Inject
    lateinit var getChannelsUseCase: GetChannelsUseCase

    @Inject
    lateinit var getGendersUseCase: GetGendersUseCase

    @Inject
    lateinit var saveUserInformationUseCase: SaveUserInformationUseCase

    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase

    private var listener: FragmentListener? = null

    /**
     * The view model is scoped to the host activity, so this data is shared with the other
     * fragments of that activity.
     */
    private val viewModel : MyAccountViewModel by activityViewModels()

    private val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    private val displayDateFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
    private val serverDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The title is set only when the host implements FragmentListener. With any other host,
        // setTitle is skipped.
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyAccountMyInfoBinding.inflate(inflater, container, false)
        listener?.setTitle("Información Personal")
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the destroyed view is not kept alive while the fragment
        // instance lives on.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun applyAllowedCharactersFilter(view: TextView) {
        // Each character is tested on its own against this set: letters, digits, space and the
        // listed punctuation. Anything else is removed.
        val regex = Regex("[\\p{L}\\p{N} ¿?~¡!,\".\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]")
        view.addTextChangedListener(object : TextWatcher {
            private var isFiltering = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Deleting from the Editable below fires this watcher again from inside itself.
                // The flag makes that nested call return at once instead of rescanning the text
                // recursively.
                if (isFiltering) return
                isFiltering = true

                // Remove every character the pattern does not accept
                s?.let {
                    var i = 0
                    // The index advances only when a character is kept, because a deletion shifts
                    // the rest of the text left. For example, "a|b" becomes "ab" after one
                    // deletion, and i stays at 1.
                    while (i < it.length) {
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

        applyAllowedCharactersFilter(binding!!.j)
        applyAllowedCharactersFilter(binding!!.h)
        applyAllowedCharactersFilter(binding!!.k)
        applyAllowedCharactersFilter(binding!!.e)
        applyAllowedCharactersFilter(binding!!.g)

        val timeZone = TimeZone.getTimeZone("UTC")
        dateFormat.timeZone = timeZone

        viewModel.myInfoLiveData.observe(viewLifecycleOwner) { myInfo ->
            userInformation = myInfo
        }

        if (binding != null) {
            val builder = MaterialDatePicker.Builder.datePicker().apply{
                setTitleText("Fecha de nacimiento")
            }
            val datePicker = builder.build()

            val calendarIcon: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.calendar_end)

            calendarIcon?.setBounds(0, 0, calendarIcon.intrinsicWidth, calendarIcon.intrinsicHeight)
            val tintColor = ContextCompat.getColor(requireContext(), R.color.purple)
            calendarIcon?.setTint(tintColor)

            binding!!.c.setCompoundDrawables(null, null, calendarIcon, null)

            binding!!.c.setOnTouchListener(DatePickerTouchListener(this, datePicker, 1))

            // The picker's selection is epoch millis at UTC midnight of the chosen day. Formatting
            // it in UTC keeps that day, where a zone west of UTC would show the day before. For
            // example, 0 becomes "01-01-1970".
            datePicker.addOnPositiveButtonClickListener { selectionTimestamp ->
                val dateString = selectionTimestamp?.let {
                    val instant = Instant.ofEpochMilli(it) // Convert to Instant
                    val zoneId: ZoneId = ZoneId.of("UTC")
                    val dateTime = LocalDateTime.ofInstant(instant, zoneId)
                    dateTime.format(displayDateFormatter)
                } ?: ""

                binding?.c?.setText(dateString)
            }

            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val gendersDeferred = getGendersUseCase.getGenders()
                val channelsDeferred = getChannelsUseCase.getChannels()

                val genderResponse = gendersDeferred
                val channelResponse = channelsDeferred

                if (genderResponse != null && channelResponse != null && genderResponse.code == 0 && channelResponse.code == 0) {
                    // These lists are kept so the click handler can map the displayed names back
                    // to objects. The save path dereferences them with !!, so they must be set
                    // before a save is possible.
                    channels = channelResponse.payload as List<ChannelCatalogTO>
                    genders = genderResponse.payload as List<GenderTO>

                    val genderList = genderResponse.payload as List<GenderTO>
                    val channelCatalogList = channelResponse.payload as List<ChannelCatalogTO>

                    val genderNameList = genderList.map { it.b() }
                    val channelNameList = channelCatalogList.map { it.a() }

                    val genderAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, genderNameList)
                    val channelAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, channelNameList)

                    // Now update UI on the main thread after both network requests complete
                    withContext(Dispatchers.Main) {
                        binding!!.f.setAdapter(channelAdapter)
                        binding!!.i.setAdapter(genderAdapter)

                        // userInformation is only assigned by the LiveData observer, which does
                        // not fill the fields itself. If no value has arrived by the time the
                        // catalogs load, the fields stay empty.
                        if (userInformation != null) {
                            binding!!.g.setText(userInformation?.email ?: "")
                            binding!!.e.setText(userInformation?.mobilePhone?.toString() ?: "")
                            binding!!.j.setText(userInformation?.name ?: "")
                            binding!!.h.setText(userInformation?.lastName1 ?: "")
                            binding!!.k.setText(userInformation?.lastName2 ?: "")

                            val birthdateStr = userInformation?.birthdate

                            if (birthdateStr.isNullOrEmpty() || birthdateStr.isBlank()) {
                                binding!!.c.setText("")
                            } else {
                                // The server sends "yyyy-MM-dd HH:mm:ss". For example, "1990-05-17
                                // 00:00:00" is shown as "17-05-1990". Any other shape makes parse
                                // throw.
                                val birthdate = LocalDateTime.parse(birthdateStr, serverDateTimeFormatter)
                                binding!!.c.setText(birthdate.format(displayDateFormatter) ?: "")
                            }

                            // The false argument turns off filtering, so setting the text does not
                            // open the suggestion list.
                            binding!!.i.setText(userInformation?.genderTO?.b() ?: "", false)

                            binding!!.f.setText(userInformation?.channelCatalogTO?.a() ?: "", false)
                        }

                        // These two views switch only after both catalogs load with code 0. On a
                        // null response or a non-zero code, neither visibility changes.
                        binding!!.b.visibility = View.GONE
                        binding!!.d.visibility = View.VISIBLE
                    }

                }
            }

            binding!!.l.setOnClickListener(FormClickListener(this))
        }

    }

    private fun uploadMyInfo(userInformation: UserInformationTO){
        // A null nodeTO is sent as it is. Otherwise it is replaced with the "nodeId" preference,
        // which becomes null if that key is missing and throws if the value is not numeric.
        if (userInformation.nodeTO == null) {
            lifecycleScope.launch(Dispatchers.IO) {
                val myResponse = saveUserInformationUseCase.saveUserInformation(userInformation = userInformation)

                if (myResponse != null) {
                    if (myResponse.code == 0) {
                        // A payload of true means saved. False, a non-zero code and a null
                        // response all lead to the same error snackbar.
                        if (myResponse.payload as Boolean) {
                            withContext(Dispatchers.Main) {
                                binding!!.b.visibility = View.GONE
                                setSubmitState(1f, true)
                                showUpdateSuccess()
                            }
                            // This reloads the activity-scoped view model after a successful save,
                            // which feeds myInfoLiveData again.
                            viewModel.initInfo()
                        }else{
                            withContext(Dispatchers.Main) {
                                binding!!.b.visibility = View.GONE
                                setSubmitState(1f, true)
                                showSaveError()
                            }
                        }
                    }else{
                        withContext(Dispatchers.Main) {
                            binding!!.b.visibility = View.GONE
                            setSubmitState(1f, true)
                            showSaveError()
                        }
                    }
                }else{
                    withContext(Dispatchers.Main) {
                        binding!!.b.visibility = View.GONE
                        setSubmitState(1f, true)
                        showSaveError()
                    }
                }
            }
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                val preferences = readPreferenceUseCase.repository.readPreferences()
                val nodeId = preferences[PreferencesKeys.stringKey("nodeId")]?.toLong()
                userInformation.nodeTO = nodeId?.let { NodeTO(it) }
                val myResponse = saveUserInformationUseCase.saveUserInformation(userInformation = userInformation)

                if (myResponse != null) {
                    if (myResponse.code == 0) {
                        if (myResponse.payload as Boolean) {
                            withContext(Dispatchers.Main) {
                                binding!!.b.visibility = View.GONE
                                setSubmitState(1f, true)
                                showUpdateSuccess()
                            }
                            viewModel.initInfo()
                        }else{
                            withContext(Dispatchers.Main) {
                                binding!!.b.visibility = View.GONE
                                setSubmitState(1f, true)
                                showSaveError()
                            }
                        }
                    }else{
                        withContext(Dispatchers.Main) {
                            binding!!.b.visibility = View.GONE
                            setSubmitState(1f, true)
                            showSaveError()
                        }
                    }
                }else{
                    withContext(Dispatchers.Main) {
                        binding!!.b.visibility = View.GONE
                        setSubmitState(1f, true)
                        showSaveError()
                    }
                }
            }
        }
    }

    private inner class FormClickListener(
        private val context: MyAccountMyInfoFragment
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            // All four checks run before the combined test, so every invalid field gets its error
            // shown at once. Putting them inside a short-circuit condition would stop at the first
            // failure.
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
                val erroSnackBar = Snackbar.make(binding!!.a, "Hay errores en los campos", Snackbar.LENGTH_SHORT)
                    .setBackgroundTint(context.resources.getColor(R.color.error_container))
                    .setTextColor(context.resources.getColor(R.color.error))
                erroSnackBar.show()
            } else {
                // This converts the display format back to the server format: "17-05-1990" becomes
                // "1990-05-17 00:00:00". An empty or blank field is sent as "".
                val birthdate = if (binding!!.c.text.toString().isEmpty() || binding!!.c.text.toString().isBlank()) ""
                else{
                    val birthDate =
                        LocalDate.parse(binding!!.c.text.toString(), DateTimeFormatter.ofPattern("dd-MM-yyyy")).atStartOfDay()
                    birthDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                }
                context.binding!!.b.visibility = View.VISIBLE
                // The submit button is dimmed and disabled until the save finishes. Every outcome
                // in uploadMyInfo restores it with setSubmitState(1f, true).
                context.setSubmitState(0.3f, false)
                uploadMyInfo(
                    userInformation = UserInformationTO(
                        id = userInformation?.id,
                        code = userInformation?.code,
                        displayName = userInformation?.displayName,
                        mobilePhone = binding!!.e.text.toString().toLong(),
                        email = binding!!.g.text.toString(),
                        name = binding!!.j.text.toString(),
                        lastName1 = binding!!.h.text.toString(),
                        lastName2 = binding!!.k.text.toString(),
                        birthdate = birthdate,
                        genderTO = genders!!.find { it.b() == binding!!.i.text.toString() },
                        channelCatalogTO = channels!!.find { it.a() == binding!!.f.text.toString() },
                        enabled = userInformation?.enabled,
                        nodeTO = userInformation?.nodeTO,
                        phoneExpiration = userInformation?.phoneExpiration,
                        nrSellerCode = userInformation?.nrSellerCode
                    )
                )
            }

        }
    }

    private fun isMobilePhoneValid(context: MyAccountMyInfoFragment): Boolean {
        return true
    }

    private fun isGenderValid(context: MyAccountMyInfoFragment): Boolean {
        // When the binding is null, each validator returns true and sets no error.
        context.binding?.let { editText ->
            val value = editText.i.text.toString()
            if (value.isEmpty() || value.isBlank()) {
                editText.i.error = context.getString(R.string.error_field_required)
                return false
            }
            editText.i.error = null
            return true
        }

        return true
    }

    private fun isChannelValid(context: MyAccountMyInfoFragment): Boolean {
        context.binding?.let { editText ->
            val value = editText.f.text.toString()
            if (value.isEmpty() || value.isBlank()) {
                editText.f.error = context.getString(R.string.error_field_required)
                return false
            }
            editText.f.error = null
            return true
        }

        return true
    }

    private fun isEmailValid(context: MyAccountMyInfoFragment): Boolean {
        context.binding?.let { editText ->
            val value = editText.g.text.toString()
            if (value.isEmpty() || value.isBlank()) {
                editText.g.error = context.getString(R.string.error_field_required)
                return false
            }
            // A value that is not blank must also match Android's EMAIL_ADDRESS pattern.
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                editText.g.error = context.getString(R.string.error_invalid_email)
                return false
            }
            editText.g.error = null
            return true
        }

        return true
    }

    /**
     * This is called with (0.3f, false) while a save is running and with (1f, true) once it ends.
     */
    private fun setSubmitState(alpha : Float, isEnabled : Boolean){
        binding!!.l.isClickable = isEnabled
        binding!!.l.isEnabled = isEnabled
        binding!!.l.alpha = alpha
    }

    private fun showUpdateSuccess(){
        Snackbar.make(binding!!.a, "Datos actualizados", Snackbar.LENGTH_SHORT)
            .setBackgroundTint(binding!!.a.resources.getColor(R.color.success_container))
            .setTextColor(binding!!.a.resources.getColor(R.color.white))
            .show()
    }

    private fun showSaveError(){
        Snackbar.make(binding!!.a, "Error al guardar mi información", Snackbar.LENGTH_SHORT)
            .setBackgroundTint(binding!!.a.resources.getColor(R.color.error_container))
            .setTextColor(binding!!.a.resources.getColor(R.color.white))
            .show()
    }
}
