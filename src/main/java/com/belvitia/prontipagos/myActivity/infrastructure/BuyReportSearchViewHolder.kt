/*
 * Binds the buys report search header. It fills a month dropdown with the last twelve months,
 * restores the previous date and reference, limits the reference input to an allowed set of
 * characters and routes the search button to the shared listener. The watcher is kept on the
 * holder, so rebinding a recycled view replaces it instead of adding another.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.RecyclerView

import com.belvitia.prontipagos.bankAccounts.infrastructure.ClickDispatcher
import com.belvitia.prontipagos.databinding.LayoutSearchWithReferenceBinding

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class BuyReportSearchViewHolder(view: View) : RecyclerView.ViewHolder(view){
    val binding = LayoutSearchWithReferenceBinding.bind(view)
    /**
     * Pairs of Spanish month text and a yyyy-MM query value, with index 0 as the current month;
     * the list is rebuilt on every bind.
     */
    val monthOptions = mutableListOf<Pair<String, String>>()
    private var charactersWatcher: TextWatcher? = null

    companion object {
        const val TYPE_SEARCH = 0
    }

    fun bind(
        search: ReportSearchFunction,
        lastDateSearch: String,
        lastReferenceSearch: String
    ) {
        var today = LocalDate.now()

        val monthFormatterToShow = DateTimeFormatter.ofPattern("MMMM yyyy", Locale("es", "ES"))
        val mothFormatterToQuery = DateTimeFormatter.ofPattern("yyyy-MM", Locale("es", "ES"))

        // Last twelve months, shown text paired with the query value
        monthOptions.clear()
        // Each of the twelve passes steps back one month, so index 11 is eleven months before the
        // current one.
        for (i in 0..11){
            val item = today
            val date =  monthFormatterToShow.format(item)
            val dataToSend = mothFormatterToQuery.format(item)
            monthOptions.add(i, date to dataToSend)
            today = today.minusMonths(1)
        }

        val input = binding.searchInput
        val textInput = binding.textInput

        input.setAdapter(
            ArrayAdapter(
                input.context,
                android.R.layout.simple_list_item_1,
                monthOptions.map { it.first })
        )
        if(lastDateSearch.isNotEmpty() && lastDateSearch.isNotBlank()){
            // The false flag keeps the dropdown from filtering and opening while the saved month
            // is restored.
            input.setText(lastDateSearch, false)
        }
        if(lastReferenceSearch.isNotEmpty() && lastReferenceSearch.isNotBlank()){
            textInput.setText(lastReferenceSearch)
        }

        // Matches a single character: letters, digits, Spanish accented vowels and Ñ, spaces and a
        // fixed set of punctuation.
        val regex = Regex("[a-zA-Z0-9ÁÉÍÓÚáéíóúÑñ ¿?~¡!,\".\\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]")
        val watcher = AllowedCharactersWatcher(regex)
        // Without removing the previous watcher, each rebind of a recycled holder would add one
        // more watcher to the same input.
        charactersWatcher?.let { textInput.removeTextChangedListener(it) }
        charactersWatcher = watcher
        textInput.addTextChangedListener(
            watcher
        )

        binding.referenceText.text = "Reporte de Compras"
        binding.searchButton.setOnClickListener(ClickDispatcher(ClickDispatcher.BUY_REPORT_SEARCH, this, search))
    }

    class AllowedCharactersWatcher(private val pattern: Regex) : TextWatcher {

        var applying = false // to prevent recursion

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Deleting from the Editable calls afterTextChanged again, so the applying flag makes that
         * nested call return at once.
         */
        override fun afterTextChanged(s: Editable?) {
            if (applying) return
            applying = true

            s?.let {
                var i = 0
                // After a deletion, i does not move because the next character shifts into its
                // place; pasting a|b leaves ab.
                while (i < it.length) {
                    if (!pattern.matches(it[i].toString())) {
                        it.delete(i, i + 1)
                    } else {
                        i++
                    }
                }
            }

            applying = false
        }

    }
}
