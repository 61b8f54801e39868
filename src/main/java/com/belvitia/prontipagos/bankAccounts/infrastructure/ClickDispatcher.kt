/*
 * Handles clicks for many screens through one View.OnClickListener whose integer kind picks a
 * branch in onClick; each branch casts target and extra to the types it needs and then acts. Some
 * branches only forward extra to a callback, and others open a URL, an activity or a fragment, or
 * show a dialog. The search branches read a view holder's inputs, check them, turn month or range
 * text into yyyy-MM-dd strings and pass those to a caller-supplied lambda. The range branches
 * build a MaterialDatePicker limited to the current month and hand it to a callback. Nothing is
 * kept between clicks except timezone changes made on a holder's dateFormat.
 */
package com.belvitia.prontipagos.bankAccounts.infrastructure

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.net.toUri
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import com.bumptech.glide.Glide
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.bankAccounts.domain.PaynetReferenceTO
import com.belvitia.prontipagos.cardlessPayment.domain.CMTransactionReportResponseTO
import com.belvitia.prontipagos.cardlessPayment.infrastructure.CMReportActionHandler
import com.belvitia.prontipagos.cardlessPayment.infrastructure.CMSearchViewHolder
import com.belvitia.prontipagos.home.infrastructure.HomeFragment
import com.belvitia.prontipagos.informative.domain.AdvertisementTO
import com.belvitia.prontipagos.myAccount.domain.DisplayUserDeviceTO
import com.belvitia.prontipagos.myAccount.domain.ProductTypeCommission
import com.belvitia.prontipagos.myActivity.infrastructure.BuyReportSearchViewHolder
import com.belvitia.prontipagos.myActivity.infrastructure.ElektraSearchViewHolder
import com.belvitia.prontipagos.myActivity.infrastructure.PickerPositiveClickListener
import com.belvitia.prontipagos.myActivity.infrastructure.SellSearchViewHolder
import com.belvitia.prontipagos.myActivity.infrastructure.ViewStateHandler
import com.belvitia.prontipagos.myNetwork.domain.NetworkPaymentTO
import com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkPaymentsListFragment
import com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkSearchViewHolder
import com.belvitia.prontipagos.myNetwork.infrastructure.PaymentDetailFragment
import com.belvitia.prontipagos.notificationCenter.domain.NotificationCenterTO
import com.belvitia.prontipagos.promotions.domain.CampaignsTO
import com.belvitia.prontipagos.qrSell.domain.ElektraTransactionTO
import com.belvitia.prontipagos.qrSell.infrastructure.QrSellActivity
import com.belvitia.prontipagos.qrSell.infrastructure.ShowQrFragment
import com.belvitia.prontipagos.referenced.domain.ResponseGeneralReferenceTO
import com.belvitia.prontipagos.reportBuy.domain.ShoppingLogTO
import com.belvitia.prontipagos.reportBuy.infrastructure.BuyDetailActivity
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import com.belvitia.prontipagos.shared.startOfDayMillis
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * A single OnClickListener that dispatches by a small `kind` to the action
 * for the given `target` and `extra`.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any,
    val extra: Any,
) : View.OnClickListener {

    /**
     * These are the valid values for kind; any other value falls to the else branch in onClick,
     * which expects a one-argument callback and a ShoppingLogTO.
     */
    companion object {
        const val STORE_DOWNLOAD = 0
        const val REPORT_CHECK_LINK = 1
        const val REPORT_SEARCH_TODAY = 2
        const val REPORT_SEARCH_MANUAL = 3
        const val HOME_CAMPAIGN_LINK = 4
        const val TUTORIAL_SELECT = 5
        const val COMMISSION_SELECT = 6
        const val DEVICE_SELECT = 7
        const val BUY_REPORT_SEARCH = 8
        const val ELEKTRA_REPORT_SELECT = 9
        const val ELEKTRA_SEARCH = 10
        const val SELL_SEARCH = 11
        const val SELL_SELECT_RANGE = 12
        const val NETWORK_PAYMENT_DETAIL = 13
        const val NETWORK_SEARCH = 14
        const val NOTIFICATION_SELECT = 15
        const val QR_SHOW_ACCEPT = 16
        const val REFERENCE_SELECT = 17
        const val BUY_SHOW_IMAGE = 18
    }

    /**
     * Casts to function types are unchecked because of erasure: only the arity interface is
     * checked at the cast, so a lambda with a narrower parameter type fails later with
     * ClassCastException, when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        // Each kind fixes the runtime types that target and extra must have; a listener built with
        // a mismatched pair throws ClassCastException at the first cast of its branch, on click
        // rather than at construction.
        when (kind) {
            STORE_DOWNLOAD -> {
                val response = target as ResponseItem<*>
                val activity = extra as StoresActivity
                // The payload must be a PaynetReferenceTO; the receipt URL gets a ".pdf" suffix
                // before it is opened with ACTION_VIEW, so a URL of ".../receipt" becomes
                // ".../receipt.pdf".
                val url = (response.payload as PaynetReferenceTO).receiptPaymentUrl + ".pdf"
                activity.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
            }

            REPORT_CHECK_LINK -> {
                // The target callback receives only the payment link code from the report row, not
                // the whole transaction.
                val callback = target as (Any?) -> Unit
                callback((extra as CMTransactionReportResponseTO).paymentLinkCode)
            }

            REPORT_SEARCH_TODAY -> {
                val self = target as CMSearchViewHolder
                val callback = extra as (Any?, Any?, Any?) -> Any?
                with(self) {
                    // Returns silently when the range text is null, empty or blank, so the
                    // callback never gets empty dates.
                    if (binding.monthsDropdown.text.isNullOrEmpty() || binding.monthsDropdown.text.isNullOrEmpty() ||
                        binding.monthsDropdown.text.isNullOrBlank()
                    ) return
                    // The text must hold exactly one "-" separating start and end; with no
                    // separator the split yields one part and the click is ignored, and if the
                    // dates themselves contain "-" the parts no longer line up.
                    val startEnd = binding.monthsDropdown.text.toString().split("-")
                    if (startEnd.size < 2) return
                    // Both halves are parsed with the holder's own formatter, so they must match
                    // its pattern or parse throws, and the results are then reformatted as
                    // yyyy-MM-dd.
                    val firstDate = formatter.parse(startEnd[0].trim())
                    val secondDate = formatter.parse(startEnd[1].trim())
                    val formatDate = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale("es", "ES"))
                    // The callback gets the start and end as yyyy-MM-dd plus the untouched range
                    // text, in that order.
                    callback(
                        formatDate.format(firstDate) ?: "",
                        formatDate.format(secondDate) ?: "",
                        binding.monthsDropdown.text.toString(),
                    )
                }
            }

            REPORT_SEARCH_MANUAL -> {
                val self = target as CMSearchViewHolder
                val callback = extra as (Any?) -> Unit
                with(self) {
                    // fechaHoy starts at the current instant in UTC and the steps below move it to
                    // midnight of the first day of the current month, the lower bound and default
                    // selection for the picker.
                    val fechaHoy = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
                    // This changes the holder's dateFormat itself, so the UTC zone stays in place
                    // after this click.
                    dateFormat.timeZone = java.util.TimeZone.getTimeZone("UTC")
                    fechaHoy.set(java.util.Calendar.DAY_OF_MONTH, 1)
                    fechaHoy.set(java.util.Calendar.HOUR_OF_DAY, 0)
                    fechaHoy.set(java.util.Calendar.MINUTE, 0)
                    fechaHoy.set(java.util.Calendar.SECOND, 0)
                    fechaHoy.set(java.util.Calendar.MILLISECOND, 0)

                    // With no range typed yet, the picker opens with start and end both on the
                    // first of the month.
                    var dateRangePair: androidx.core.util.Pair<Long, Long> =
                        androidx.core.util.Pair(fechaHoy.timeInMillis, fechaHoy.timeInMillis)
                    // An existing range is parsed back into a preselection; for "05/03/2024 -
                    // 12/03/2024" the split gives "05/03/2024 " and " 12/03/2024", which trim and
                    // parse as dd/MM/yyyy.
                    if (!binding.monthsDropdown.text.isNullOrEmpty() &&
                        !binding.monthsDropdown.text.isNullOrBlank()
                    ) {
                        val startEnd = binding.monthsDropdown.text.toString().split("-")
                        // Text without a "-" ends the click with no picker; text that splits but
                        // is not dd/MM/yyyy makes LocalDate.parse throw.
                        if (startEnd.size < 2) return
                        val dateFormatEndDate = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale("es", "ES"))
                        val firstDateStr = startEnd[0].trim()
                        val secondDateStr = startEnd[1].trim()
                        val firstDate = LocalDate.parse(firstDateStr, dateFormatEndDate)
                        val secondDate = LocalDate.parse(secondDateStr, dateFormatEndDate)
                        // startOfDayMillis turns each LocalDate into the epoch milliseconds the
                        // picker selection expects.
                        val firstDateMillis = startOfDayMillis(firstDate)
                        val secondDateMillis = startOfDayMillis(secondDate)
                        dateRangePair = androidx.core.util.Pair(firstDateMillis, secondDateMillis)
                    }

                    val constraintsBuilderRange = CalendarConstraints.Builder()
                    val listValidators =
                        ArrayList<CalendarConstraints.DateValidator>()
                    // Dates from the first day of the current month up to today
                    val dateValidatorMin =
                        DateValidatorPointForward.from(fechaHoy.timeInMillis)
                    listValidators.add(dateValidatorMin)
                    val dateValidatorMax =
                        DateValidatorPointBackward.now()
                    listValidators.add(dateValidatorMax)
                    // allOf accepts a day only if every validator accepts it, so only days from
                    // the first of the month up to now can be picked.
                    val validators = CompositeDateValidator.allOf(listValidators)

                    validators.let { constraintsBuilderRange.setValidator(it) }

                    val constraintsRange = constraintsBuilderRange.build()

                    val pickerBuilder =
                        MaterialDatePicker.Builder.dateRangePicker()
                    // The title and theme are fixed here; the selection is set last, after the
                    // constraints, from dateRangePair.
                    pickerBuilder.setTitleText("Periodo del reporte")
                    pickerBuilder.setTheme(com.belvitia.prontipagos.R.style.ThemeOverlay_App)
                    pickerBuilder.setCalendarConstraints(constraintsRange)
                    // If the preselected range lies outside the allowed days, the constraints
                    // still limit what the user can confirm.
                    pickerBuilder.setSelection(dateRangePair)

                    val rangePicker = pickerBuilder.build()
                    // The fully qualified name is needed because the imported
                    // PickerPositiveClickListener is the myActivity one; this branch wires the
                    // cardlessPayment listener around a CMReportActionHandler for this holder.
                    val listener = com.belvitia.prontipagos.cardlessPayment.infrastructure.PickerPositiveClickListener(
                        CMReportActionHandler(this, 2),
                    )
                    rangePicker.addOnPositiveButtonClickListener(listener)

                    // A freshly built picker has not been added to a FragmentManager yet, so the
                    // callback receives it, and showing it is left to the caller.
                    if (!rangePicker.isAdded) callback(rangePicker)
                }
            }

            HOME_CAMPAIGN_LINK -> {
                val item = target as CampaignsTO
                val fragment = extra as HomeFragment
                // The campaign link must be non-null or the !! throws; a present link is opened
                // with ACTION_VIEW from the home fragment.
                fragment.startActivity(Intent(Intent.ACTION_VIEW, item.link!!.toUri()))
            }

            TUTORIAL_SELECT -> {
                val callback = target as (Any?) -> Unit
                // Forwards the tapped tutorial item to the target callback; the commission,
                // device, Elektra, notification and reference branches below follow the same shape
                // with their own types.
                callback(extra as AdvertisementTO)
            }

            COMMISSION_SELECT -> {
                val callback = target as (Any?) -> Unit
                callback(extra as ProductTypeCommission)
            }

            DEVICE_SELECT -> {
                val callback = target as (Any?) -> Unit
                callback(extra as DisplayUserDeviceTO)
            }

            BUY_REPORT_SEARCH -> {
                val self = target as BuyReportSearchViewHolder
                val callback = extra as (Any?, Any?, Any?, Any?) -> Any?
                with(self) {
                    // First check, if the first entry box has numeric input or not
                    // The pattern matches digits only
                    val reName = Regex("^[0-9]+$")
                    // The pattern needs at least one digit and nothing else, so an empty or null
                    // field ("" after the elvis) fails too, which focuses the field and shows the
                    // error.
                    if (!reName.matches(binding.textInput.text?.toString() ?: "")) {
                        binding.textInput.requestFocus()
                        binding.textInput.error = "Caracter inválidado"
                        return
                    }
                    // This is the same digits-only text that was just checked, passed on unchanged
                    // as the id filter.
                    val textById: String = binding.textInput.text?.toString().orEmpty()
                    val selectedText = binding.searchInput.text.toString()
                    // The search text is matched against each option's label by exact equality; an
                    // unmatched label leaves textMonth null and the click does nothing further.
                    val textMonth = monthOptions.find { it.first == selectedText }
                    var formattedStartDate: String? = null
                    val startDate: String?
                    if (textMonth == null) {
                        startDate = null
                    } else {
                        val formatterEnd = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                        // The option's second value must be in yyyy-MM form for the ISO parse;
                        // "2024-02" gives a start of "2024-02-01".
                        startDate = textMonth.second + "-01"
                        val endDate = LocalDate.parse(startDate)
                        // lengthOfMonth accounts for leap years, so "2024-02-01" gives an end of
                        // "2024-02-29" and "2023-02-01" gives "2023-02-28".
                        val lastDay = endDate.withDayOfMonth(endDate.lengthOfMonth())
                        formattedStartDate = lastDay.format(formatterEnd)
                    }

                    // formattedStartDate holds the month's last day despite its name; both values
                    // must be present and non-empty before the callback runs.
                    startDate?.let { startDateNotNull ->
                        formattedStartDate?.let { formattedStartDateNotNull ->
                            if (startDateNotNull.isEmpty() || startDateNotNull.isEmpty() || startDateNotNull.isBlank()) return
                            if (formattedStartDateNotNull.isEmpty() || formattedStartDateNotNull.isEmpty()) return

                            // The callback gets the first day, last day, id text and the whole
                            // matched option pair, in that order.
                            textMonth?.let { textMonthNotNull ->
                                callback(
                                    startDateNotNull,
                                    formattedStartDateNotNull,
                                    textById,
                                    textMonthNotNull,
                                )
                            }
                        }
                    }
                }
            }

            ELEKTRA_REPORT_SELECT -> {
                val callback = target as (Any?) -> Unit
                callback(extra as ElektraTransactionTO)
            }

            ELEKTRA_SEARCH -> {
                val self = target as ElektraSearchViewHolder
                val callback = extra as (Any?, Any?, Any?, Any?) -> Any?
                with(self) {
                    // First check, if the first entry box only has letters, digits, spaces and common symbols
                    val reName =
                        Regex(
                            "^[\\p{L}\\p{N} ¿?~¡!,\".\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]+$",
                        )
                    // The pattern allows letters and digits in any script, spaces and the listed
                    // punctuation, but requires at least one character, so an empty field is
                    // rejected with the same error.
                    if (!reName.matches(binding.textInput.text?.toString() ?: "")) {
                        binding.textInput.requestFocus()
                        binding.textInput.error =
                            "Caracter inválidado"
                        return
                    }
                    val textById: String = binding.textInput.text?.toString().orEmpty()
                    val selectedText = binding.searchInput.text.toString()
                    // Same month lookup as the buy report branch, but over the holder's items
                    // list; the matched pair is passed whole as the fourth callback argument.
                    val itemSearch = items.find { it.first == selectedText }
                    var formattedStartDate: String? = null
                    val startDate: String?
                    if (itemSearch == null) {
                        startDate = null
                    } else {
                        val formatterEnd = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                        // The second value of the item must be yyyy-MM or LocalDate.parse throws.
                        startDate = itemSearch.second + "-01"
                        val endDate = LocalDate.parse(startDate)
                        val lastDay = endDate.withDayOfMonth(endDate.lengthOfMonth())
                        formattedStartDate = lastDay.format(formatterEnd)
                    }

                    startDate?.let { startDateNotNull ->
                        formattedStartDate?.let { formattedStartDateNotNull ->
                            if (startDateNotNull.isEmpty() || startDateNotNull.isEmpty() || startDateNotNull.isBlank()) return
                            if (formattedStartDateNotNull.isEmpty() || formattedStartDateNotNull.isEmpty()) return

                            itemSearch?.let { textMonthNotNull ->
                                callback(
                                    startDateNotNull,
                                    formattedStartDateNotNull,
                                    textById,
                                    textMonthNotNull,
                                )
                            }
                        }
                    }
                }
            }

            SELL_SEARCH -> {
                val self = target as SellSearchViewHolder
                val callback = extra as (Any?, Any?, Any?, Any?) -> Any?
                with(self) {
                    // An empty or blank range field ends the click before the id field is checked,
                    // so no error is shown in that case.
                    if (binding.searchInput.text.isNullOrEmpty() ||
                        binding.searchInput.text.isNullOrEmpty() ||
                        binding.searchInput.text.isNullOrBlank()
                    ) {
                        return
                    }

                    // First check, if the entry box has numeric input or not
                    // The pattern matches digits only
                    val reName = Regex("^[0-9]+$")
                    // The id field must be one or more digits; otherwise it gets focus and the
                    // error text and the click stops.
                    if (!reName.matches(binding.textInput.text.toString())) {
                        binding.textInput.requestFocus()
                        binding.textInput.error = "Caracter inválidado"
                        return
                    }

                    // The range text is split at "-" as in the report branch; fewer than two parts
                    // is ignored.
                    val startEnd = binding.searchInput.text.toString().split("-")
                    if (startEnd.size < 2) return
                    // The halves are parsed with the holder's dateFormatter and reformatted as
                    // yyyy-MM-dd.
                    val firstDate = dateFormatter.parse(startEnd[0].trim())
                    val secondDate = dateFormatter.parse(startEnd[1].trim())
                    val formatDate = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale("es", "ES"))
                    // The callback gets start, end, the digit id and the original range text.
                    callback(
                        formatDate.format(firstDate) ?: "",
                        formatDate.format(secondDate) ?: "",
                        binding.textInput.text.toString(),
                        binding.searchInput.text.toString(),
                    )
                }
            }

            SELL_SELECT_RANGE -> {
                val self = target as SellSearchViewHolder
                val callback = extra as (Any?) -> Unit
                with(self) {
                    // Same month-bounded range picker as REPORT_SEARCH_MANUAL, reading the
                    // holder's searchInput instead of monthsDropdown.
                    val fechaHoy = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
                    dateFormat.timeZone = java.util.TimeZone.getTimeZone("UTC")
                    fechaHoy.set(java.util.Calendar.DAY_OF_MONTH, 1)
                    fechaHoy.set(java.util.Calendar.HOUR_OF_DAY, 0)
                    fechaHoy.set(java.util.Calendar.MINUTE, 0)
                    fechaHoy.set(java.util.Calendar.SECOND, 0)
                    fechaHoy.set(java.util.Calendar.MILLISECOND, 0)

                    var dateRangePair: androidx.core.util.Pair<Long, Long> =
                        androidx.core.util.Pair(fechaHoy.timeInMillis, fechaHoy.timeInMillis)
                    // A typed range in dd/MM/yyyy becomes the preselection; otherwise both ends
                    // default to the first of the month.
                    if (!binding.searchInput.text.isNullOrEmpty() &&
                        !binding.searchInput.text.isNullOrBlank()
                    ) {
                        val startEnd = binding.searchInput.text.toString().split("-")
                        if (startEnd.size < 2) return
                        val dateFormatEndDate = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale("es", "ES"))
                        val firstDateStr = startEnd[0].trim()
                        val secondDateStr = startEnd[1].trim()
                        val firstDate = LocalDate.parse(firstDateStr, dateFormatEndDate)
                        val secondDate = LocalDate.parse(secondDateStr, dateFormatEndDate)
                        val firstDateMillis = startOfDayMillis(firstDate)
                        val secondDateMillis = startOfDayMillis(secondDate)
                        dateRangePair = androidx.core.util.Pair(firstDateMillis, secondDateMillis)
                    }

                    val constraintsBuilderRange = CalendarConstraints.Builder()
                    val listValidators =
                        ArrayList<CalendarConstraints.DateValidator>()
                    // Dates from the first day of the current month up to today
                    val dateValidatorMin =
                        DateValidatorPointForward.from(fechaHoy.timeInMillis)
                    listValidators.add(dateValidatorMin)
                    val dateValidatorMax =
                        DateValidatorPointBackward.now()
                    listValidators.add(dateValidatorMax)
                    // Days are limited to the first of the current month (UTC) through now.
                    val validators = CompositeDateValidator.allOf(listValidators)

                    validators.let { constraintsBuilderRange.setValidator(it) }

                    val constraintsRange = constraintsBuilderRange.build()

                    val pickerBuilder =
                        MaterialDatePicker.Builder.dateRangePicker()
                    pickerBuilder.setTitleText("Periodo del reporte")
                    pickerBuilder.setTheme(com.belvitia.prontipagos.R.style.ThemeOverlay_App)
                    pickerBuilder.setCalendarConstraints(constraintsRange)
                    pickerBuilder.setSelection(dateRangePair)

                    val rangePicker = pickerBuilder.build()
                    // This is the imported myActivity listener, wrapping a ViewStateHandler for
                    // this holder.
                    val listener = PickerPositiveClickListener(
                        ViewStateHandler(this, 6),
                    )
                    rangePicker.addOnPositiveButtonClickListener(listener)

                    // The built picker goes to the callback, since it has not been added yet.
                    if (!rangePicker.isAdded) callback(rangePicker)
                }
            }

            NETWORK_PAYMENT_DETAIL -> {
                val fragment = target as MyNetworkPaymentsListFragment
                val networkPaymentTO = extra as NetworkPaymentTO
                val dateFormatEndDate = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale("es", "ES"))
                // paymentPeriodStart and paymentPeriodEnd must be yyyy-MM-dd or parse throws
                // before anything is stored.
                val finalDate = LocalDate.parse(networkPaymentTO.paymentPeriodStart, dateFormatEndDate)
                val endDate = LocalDate.parse(networkPaymentTO.paymentPeriodEnd, dateFormatEndDate)
                val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale("es", "ES"))

                // The stored range widens to whole months: a period from 2024-01-15 to 2024-03-10
                // becomes ("2024-01-01", "2024-03-31").
                finalDate?.let {
                    endDate?.let { endDateNotNull ->
                        fragment.viewModel.dateRange =
                            Pair(
                                dateFormat.format(it.withDayOfMonth(1)),
                                dateFormat.format(endDateNotNull.withDayOfMonth(endDateNotNull.lengthOfMonth())),
                            )

                        // The range is written to the view model before the transaction, so it is
                        // set even when the fragment has no activity and no navigation happens.
                        fragment.activity?.let { activity ->
                            activity.supportFragmentManager.let { fragmentManager ->
                                fragmentManager.commit {
                                    // Reordering is allowed so the FragmentManager can optimize
                                    // this replace with the states around it.
                                    setReorderingAllowed(true)
                                    // The four animations cover enter, exit, pop enter and pop
                                    // exit, so going back slides in the opposite direction.
                                    setCustomAnimations(
                                        R.anim.slide_in_right,
                                        R.anim.slide_out_left,
                                        R.anim.slide_in_left,
                                        R.anim.slide_out_right,
                                    )
                                    // PaymentDetailFragment replaces whatever is in
                                    // fragment_container.
                                    replace<PaymentDetailFragment>(R.id.fragment_container)
                                }
                            }
                        }
                    }
                }
            }

            NETWORK_SEARCH -> {
                val self = target as MyNetworkSearchViewHolder
                val callback = extra as (Any?, Any?) -> Any?
                with(self) {
                    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale("es", "ES"))
                    val dateFind = binding.monthInput.text.toString()
                    var dateResult: Pair<String, String>? = null
                    // The first month whose label equals the typed text wins; with no match
                    // dateResult stays null and the callback is not called.
                    for (month in months) {
                        if (dateFind.toString() == month.first) {
                            dateResult = month
                            break
                        }
                    }

                    if (dateResult != null) {
                        // The month value must be yyyy-MM; "2024-04" gives "2024-04-01" and,
                        // through lengthOfMonth, an end of "2024-04-30".
                        val startDate = dateResult.second + "-01"
                        val endDate = LocalDate.parse(startDate, formatter)

                        val lastDay = endDate.withDayOfMonth(endDate.lengthOfMonth())
                        val formattedEndDate = formatter.format(lastDay)

                        // The callback gets only the first and last day of the month, both as
                        // yyyy-MM-dd.
                        callback(startDate, formattedEndDate)
                    }
                }
            }

            NOTIFICATION_SELECT -> {
                val callback = target as (Any?) -> Unit
                callback(extra as NotificationCenterTO)
            }

            QR_SHOW_ACCEPT -> {
                val dialog = target as AlertDialog
                val fragment = extra as ShowQrFragment
                // The dialog is dismissed first so it does not outlive the activity that is about
                // to finish.
                dialog.dismiss()
                // finish only asks the activity to close, so the fragment is still attached during
                // this click and the calls below can still use its context.
                fragment.activity?.finish()

                // The new QrSellActivity starts as the old one closes.
                val context = fragment.requireContext()
                val intent = Intent(context, QrSellActivity::class.java)
                fragment.startActivity(intent)
            }

            REFERENCE_SELECT -> {
                val callback = target as (Any?) -> Unit
                callback(extra as ResponseGeneralReferenceTO)
            }

            BUY_SHOW_IMAGE -> {
                val activity = target as BuyDetailActivity
                val item = extra as ShoppingLogTO
                val imageURL = item.nmImagen
                // The layout is inflated with a null root because the dialog supplies the parent
                // once setView is applied.
                val customAlertDialogView = activity.layoutInflater.inflate(R.layout.dialog_image_detail, null)
                val iv = customAlertDialogView.findViewById<ImageView>(R.id.imageblow)
                val dialog = AlertDialog.Builder(activity)
                dialog.setView(customAlertDialogView)
                // Glide loads the nmImagen URL into the imageblow view on its own schedule,
                // showing ic_error if the load fails; the dialog below is shown without waiting
                // for it.
                Glide.with(activity)
                    .load(imageURL)
                    .error(R.drawable.ic_error)
                    .into(iv)
                // create builds the dialog from the builder and show displays it right away, so
                // the image may appear only after the dialog is on screen.
                dialog.create().show()
            }

            else -> {
                // Any kind not listed above lands here and needs a one-argument callback and a
                // ShoppingLogTO, or the cast throws.
                val callback = target as (Any?) -> Unit
                callback(extra as ShoppingLogTO)
            }
        }
    }
}
