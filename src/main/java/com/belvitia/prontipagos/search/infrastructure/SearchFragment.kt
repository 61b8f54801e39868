/*
 * Drives live product search. onCreateView binds the layout by hand, strips disallowed characters
 * as they are typed, and on each valid query change cancels the previous search job and launches a
 * new one that waits 500 ms before calling the API. The result arrives on the IO dispatcher and is
 * passed to the main thread, where a fresh SearchProductAdapter is installed on the recycler;
 * tapping a row starts SellActivity with that category. The binding field is shared by the view
 * setup, the search coroutine and showSnackbar, and all of them read it with !!.
 */
package com.belvitia.prontipagos.search.infrastructure

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentSearchBinding
import com.belvitia.prontipagos.search.application.SearchProductsUseCase
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO
import com.belvitia.prontipagos.sells.infrastructure.SellActivity
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SearchFragment: Hilt_SearchFragment() {
    /**
     * Set in onCreateView once every required view has been found; later code reads it with !!.
     */
    private var binding: FragmentSearchBinding? = null
    /**
     * Holds the pending or running search so that each new query can cancel the previous one
     * before it fires.
     */
    var searchJob: Job? = null
    /**
     * Passed to searchProduct as its second argument with every query.
     */
    val pageSize = 10
    @Inject
    lateinit var searchProductsUseCase: SearchProductsUseCase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_search, container, false)
        // missingId follows the id being looked up, so the final throw names the first view that
        // was not found.
        var missingId = R.id.back_button
        val backButton = ViewBindings.findChildViewById<ImageView>(view, missingId)
        if (backButton != null) {
            missingId = R.id.search_recycler
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
            if (recyclerView != null) {
                missingId = R.id.search_view
                val searchView = ViewBindings.findChildViewById<SearchView>(view, missingId)
                if (searchView != null) {
                    val root = view as FrameLayout
                    binding = FragmentSearchBinding(root, backButton, recyclerView, searchView)
                    binding?.let { binding ->
                        val editText = binding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
                        // Matches a single allowed character: ASCII letters and digits, accented
                        // Spanish vowels, Ñ and ñ, space and a fixed set of punctuation.
                        val allowedCharsRegex = Regex("[a-zA-Z0-9ÁÉÍÓÚáéíóúÑñ ¿?~¡!,\".\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]")
                        editText.addTextChangedListener(object : TextWatcher {
                            // Prevents re-entry, because deleting from the Editable inside
                            // afterTextChanged fires the watcher again.
                            private var isApplyingFilter = false

                            override fun afterTextChanged(s: Editable?) {
                                if (isApplyingFilter) return
                                isApplyingFilter = true
                                if (s != null) {
                                    // Deletes each disallowed character in place. i advances only
                                    // past a kept character, because a deletion shifts the next
                                    // one into slot i; for example, "a€b" loses the € at index 1
                                    // and then checks b at index 1.
                                    var i = 0
                                    while (i < s.length) {
                                        val char = s[i].toString()
                                        if (!allowedCharsRegex.matches(char)) {
                                            s.delete(i, i + 1)
                                        } else {
                                            i++
                                        }
                                    }
                                }
                                isApplyingFilter = false
                            }

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        })
                        binding.searchView.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
                            // Checks the whole string: one or more letters or digits in any
                            // script, space, or the listed punctuation.
                            private val validQueryRegex = Regex("^[\\p{L}\\p{N} ¿?~¡!,\".\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]+$")

                            // Returning true consumes the submit, so results come only from text
                            // changes.
                            override fun onQueryTextSubmit(query: String?): Boolean {
                                // No se hará búsqueda aquí
                                return true
                            }

                            override fun onQueryTextChange(newText: String?): Boolean {
                                // Null or empty text passes. Non-empty text with any character
                                // outside validQueryRegex shows an error and returns before the
                                // cancel, so an earlier job keeps running.
                                if(!newText.isNullOrEmpty() && !validQueryRegex.matches(newText)){
                                    showSnackbar("Caracter inválidado")
                                    return true
                                }
                                // Cancelar búsqueda anterior
                                searchJob?.cancel()
                                // isNullOrBlank already rules out empty text, so only text with a
                                // non-space character starts a search; clearing the field just
                                // cancels the pending one and leaves the old results shown.
                                if(!newText.isNullOrBlank() && newText.isNotEmpty()){
                                    // Scoped to the view lifecycle, so the job is cancelled when
                                    // the fragment's view is destroyed; the IO dispatcher keeps
                                    // the service call off the main thread.
                                    searchJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                        // A cancel during this delay drops the request, so fast
                                        // typing sends only text that stayed unchanged for 500 ms.
                                        delay(500) // Debounce de 500 ms
                                        val response = searchProductsUseCase.homeProductsApiService.searchProduct(newText ?: "", pageSize)
                                        // A null response is treated as a failed call with a
                                        // generic message; the snackbar is shown on Main because
                                        // this coroutine runs on IO.
                                        if(response == null){
                                            withContext(Dispatchers.Main){ showSnackbar("Error al buscar") }
                                            return@launch
                                        }
                                        // Any non-zero code counts as an error, and the service's
                                        // own message is shown.
                                        if(response.code != 0){
                                            withContext(Dispatchers.Main){ showSnackbar(response.message) }
                                            return@launch
                                        }
                                        withContext(Dispatchers.Main){
                                            // Each successful search replaces the layout manager
                                            // and adapter instead of updating the existing list.
                                            this@SearchFragment.binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
                                            // The payload is cast to a list of ProductCategoryTO,
                                            // and the tapped item is handed to the click callback.
                                            this@SearchFragment.binding!!.recyclerView.adapter = SearchProductAdapter(response.payload as List<ProductCategoryTO>) { category ->
                                                // SellActivity reads the category back under this
                                                // same key and opens its special flow.
                                                this@SearchFragment.startActivity(
                                                    Intent(this@SearchFragment.requireContext(), SellActivity::class.java)
                                                        .putExtra("SPECIALFLOWCATEGORY", category)
                                                )
                                            }
                                        }
                                    }
                                }
                                return true
                            }
                        })
                        // Back finishes the host activity rather than popping the fragment.
                        binding.backButton.setOnClickListener { getActivity()?.finish() }
                    }
                    return root
                }
            }
        }
        // Reached only when a lookup above returned null, at which point missingId holds that
        // view's id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Shows a long red snackbar with white text on the fragment root. It needs binding to be set,
     * so it can only run after onCreateView has bound the views.
     */
    private fun showSnackbar(message: String) =
        Snackbar.make(binding!!.root, message, Snackbar.LENGTH_LONG)
            .run {
                setBackgroundTint(ContextCompat.getColor(binding!!.root.context, com.belvitia.prontipagos.R.color.red_500))
                setTextColor(ContextCompat.getColor(binding!!.root.context, com.belvitia.prontipagos.R.color.pure_white))
                show()
            }
}
