/*
 * Binds the search header of the sales report: a dropdown of twelve monthly date ranges, a
 * reference field limited to a fixed set of characters, and the search and calendar buttons.
 * bindSearch rebuilds the range list on every bind and restores the last searched date and
 * reference. It then hands this holder, with the callbacks, to ClickDispatcher. The character
 * filter replaces its previous watcher on each bind, so a recycled holder never stacks watchers.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.bankAccounts.infrastructure.ClickDispatcher
import com.belvitia.prontipagos.databinding.LayoutSearchCalendarBinding
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class SellSearchViewHolder(
    sellReportItemView: View,
) : RecyclerView.ViewHolder(sellReportItemView) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    val binding: LayoutSearchCalendarBinding =
        LayoutSearchCalendarBinding.bind(sellReportItemView)
    /**
     * Rebuilt by bindSearch; index 0 is always the current month.
     */
    val items = mutableListOf<String>()
    /**
     * Both use the same day/month/year pattern as the range strings in items.
     */
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    /**
     * Remembers the watcher added by the last bind so the next bind can remove it.
     */
    private var allowedCharactersWatcher: TextWatcher? = null

    fun bindSearch(
        onClick: ReportSearchFunction,
        showDialogClick: SellReportObserver,
        lastDateSearched: String,
        lastReferenceSearched: String,
    ) {
        // Cleared first because the same holder can be bound again; without this the ranges would
        // accumulate.
        items.clear()
        var date = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale("es", "ES"))
        // Date ranges of the current month and the eleven previous ones
        for (month in 0 until 12) {
            // Month 0 ends today, while older months end on their last day. On day 15 of a month,
            // entry 0 runs from day 1 to day 15 of that month, and entry 1 runs from day 1 to the
            // last day of the month before. minusMonths may clamp the day, such as 31 to 30, but
            // after month 0 only day 1 and lengthOfMonth are read, so the clamp never shows.
            val end =
                if (month != 0) {
                    formatter.format(date.withDayOfMonth(date.lengthOfMonth()))
                } else {
                    formatter.format(date)
                }
            items.add(month, formatter.format(date.withDayOfMonth(1)) + " - " + end)
            date = date.minusMonths(1L)
        }

        val context = binding.textInput.context
        // The adapter gets a copy of items made by map, so the next clear of items does not change
        // the list it shows.
        binding.searchInput.setAdapter(
            ArrayAdapter(context, android.R.layout.simple_list_item_1, items.map { it }),
        )
        if (lastDateSearched.isNotEmpty() && lastDateSearched.isNotBlank()) {
            // Only non-blank values are restored. The false argument keeps the dropdown from
            // filtering and popping up while the text is set from code.
            binding.searchInput.setText(lastDateSearched, false)
        }
        if (lastReferenceSearched.isNotEmpty() && lastReferenceSearched.isNotBlank()) {
            binding.textInput.setText(lastReferenceSearched)
        }
        // The accepted set is letters, digits, some accented letters, space and the listed
        // punctuation; any other character is deleted as it is typed or pasted.
        applyAllowedCharactersFilter(
            binding.textInput,
            Regex("[a-zA-Z0-9\u00c1\u00c9\u00cd\u00d3\u00da\u00e1\u00e9\u00ed\u00f3\u00fa\u00d1\u00f1 \u00bf?~\u00a1!,\".\\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]"),
        )
        // The holder itself is passed along with each callback and a constant that selects the
        // action.
        binding.searchButton.setOnClickListener(ClickDispatcher(ClickDispatcher.SELL_SEARCH, this, onClick))
        binding.calendarIcon.setOnClickListener(ClickDispatcher(ClickDispatcher.SELL_SELECT_RANGE, this, showDialogClick))
    }

    // Removes every typed character that the regex does not accept
    private fun applyAllowedCharactersFilter(
        editText: TextInputEditText,
        allowedCharacters: Regex,
    ) {
        allowedCharactersWatcher?.let { editText.removeTextChangedListener(it) }
        editText.addTextChangedListener(
            object : TextWatcher {
                private var isEditing = false

                override fun afterTextChanged(editable: Editable?) {
                    // The delete below fires afterTextChanged again on the same editable; this
                    // flag makes that nested call return at once.
                    if (isEditing) {
                        return
                    }
                    isEditing = true
                    if (editable != null) {
                        var index = 0
                        while (index < editable.length) {
                            // Each character is tested alone, as a one-character string, against
                            // the class. After a delete, the next character moves into index, so
                            // index is not advanced. For "a|b", 'a' is kept, '|' is removed, and
                            // then 'b' is checked at index 1.
                            if (!allowedCharacters.matches(editable[index].toString())) {
                                editable.delete(index, index + 1)
                                continue
                            }
                            index++
                        }
                    }
                    isEditing = false
                }

                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {}
            }.also { allowedCharactersWatcher = it },
        )
    }
}
