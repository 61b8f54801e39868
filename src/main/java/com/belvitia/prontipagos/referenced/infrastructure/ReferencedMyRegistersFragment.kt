/*
 * Shows the user's referral registrations for a chosen month. When the view is created, it builds
 * the last twelve months as pairs of a label and a query key, and offers the labels in an
 * autocomplete field. A button tap runs searchNewList on the IO dispatcher. That method maps the
 * typed label to its key, calls GetGeneralInfoUseCase, then switches to Main to show a snackbar or
 * fill the list. Results are also posted to the activity-scoped ReferencedViewModel, whose
 * observer redraws the list. Tapping an item stores it in that view model and replaces the content
 * container with DetailedInfoFragment.
 */
package com.belvitia.prontipagos.referenced.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentReferencedMyRegistersBinding
import com.belvitia.prontipagos.referenced.application.GetGeneralInfoUseCase
import com.belvitia.prontipagos.referenced.domain.ResponseGeneralReferenceTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class ReferencedMyRegistersFragment : Hilt_ReferencedMyRegistersFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every method that dereferences it with
     * !! must run inside that window.
     */
    internal var binding: FragmentReferencedMyRegistersBinding? = null

    /**
     * Stays null when the host does not implement FragmentListener, and then no toolbar is set.
     */
    private var listener: FragmentListener? = null

    @Inject
    lateinit var getGeneralInfoUseCase: GetGeneralInfoUseCase

    /**
     * Scoped to the activity, so its state is shared with every fragment of that activity and
     * outlives this fragment's view.
     */
    private val viewModel: ReferencedViewModel by activityViewModels()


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
        binding = FragmentReferencedMyRegistersBinding.inflate(inflater, container, false)
        val backIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_stad)
        // The !! throws if the back drawable cannot be loaded.
        listener?.showToolbar("Mis Invitados", backIcon!!)
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding views that no longer exist while it sits
        // on the back stack.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    // Pairs of (displayed month name, "yyyy-MM" query key) for the last 12 months
    private val monthPairs= ArrayList<Pair<String, String>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { myBinding ->
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("MMMM yyyy", Locale("es", "ES"))
            val dateFormat2 = SimpleDateFormat("yyyy-MM", Locale("es", "ES"))
            // Both formats render in the calendar's zone, so label and key always come from the
            // same instant.
            dateFormat.timeZone = calendar.timeZone
            dateFormat2.timeZone = calendar.timeZone

            // The fragment instance survives view recreation, so without this clear each return
            // would append another twelve entries.
            monthPairs.clear()
            for (i in 0 until 12) {
                val formattedDate = dateFormat.format(calendar.time)
                val formattedKey = dateFormat2.format(calendar.time)
                // The walk goes backward from the current month, so inserting at index 0 puts the
                // oldest month first. The month i steps back ends at index 11 - i, and the current
                // month ends at index 11.
                monthPairs.add(0, Pair(formattedDate, formattedKey))
                // Calendar rolls the year back across January and clamps the day when the previous
                // month is shorter.
                calendar.add(Calendar.MONTH, -1)
            }

            // Create an ArrayAdapter with the dates
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                monthPairs.map { it.first }
            )

            // Attach the adapter to the AutoCompleteTextView
            myBinding.autoCompleteTextView.setAdapter(adapter)

            myBinding.button.setOnClickListener {
                // The use-case call runs off the main thread; searchNewList itself switches to
                // Main before touching views.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    searchNewList()
                }
            }

            // LiveData redelivers its last value to a new observer, so a previous search result is
            // drawn again after returning to this screen.
            viewModel.stateLiveData.observe(viewLifecycleOwner) { list ->
                if (list is List<*>) {
                    @Suppress("UNCHECKED_CAST")
                    myBinding.recyclerView.adapter =
                        ReferencedGeneralInfoAdapter(list as List<ResponseGeneralReferenceTO>) { response ->
                            showDetail(response)
                        }
                }
            }
        }
    }

    internal suspend fun searchNewList() {
        // An empty field does nothing; the binding is read here from the IO thread.
        if (!binding!!.autoCompleteTextView.text.isNullOrEmpty()) {
            // The field text must equal one of the displayed month names; otherwise the search
            // ends here.
            val monthPair = monthPairs.firstOrNull {
                it.first == binding!!.autoCompleteTextView.text.toString()
            } ?: return
            val monthYear = monthPair.second

            // Search list
            val response = getGeneralInfoUseCase.getGeneralInfo(monthYear)
            // A null response gives a generic error. A code other than 0 or 8003 shows the
            // server's message. Codes 0 and 8003 display the payload, and 8003 first shows a
            // no-records snackbar. For example, code 8003 shows the snackbar and then still posts
            // and shows its payload.
            when {
                response == null -> {
                    withContext(Dispatchers.Main) {
                        showSnackbar(this@ReferencedMyRegistersFragment, "Error al consultar registros")
                        setSearchEnabled(1f, true)
                    }
                }
                response.code != 0 && response.code != 8003 -> {
                    withContext(Dispatchers.Main) {
                        showSnackbar(this@ReferencedMyRegistersFragment, response.message)
                        setSearchEnabled(1f, true)
                    }
                }
                else -> {
                    if(response.code == 8003) {
                        withContext(Dispatchers.Main) {
                            showSnackbar(
                                this@ReferencedMyRegistersFragment,
                                "No tienes registros este mes"
                            )
                            setSearchEnabled(1f, true)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        // postValue delivers asynchronously. The adapter set just below shows the
                        // results at once, and the observer later sets another adapter built from
                        // the same payload.
                        viewModel.stateLiveData.postValue(response.payload)
                        setSearchEnabled(1f, true)
                        @Suppress("UNCHECKED_CAST")
                        binding!!.recyclerView.adapter =
                            ReferencedGeneralInfoAdapter(response.payload as List<ResponseGeneralReferenceTO>) { data ->
                                showDetail(data)
                            }
                    }
                }
            }
        }
    }

    /**
     * Every search outcome calls this with (1f, true) to restore the button's look and
     * clickability.
     */
    internal fun setSearchEnabled(alpha: Float, enabled: Boolean) {
        binding!!.button.alpha = alpha
        binding!!.button.isEnabled = enabled
        binding!!.button.isEnabled = enabled
    }

    internal fun showDetail(reference: ResponseGeneralReferenceTO) {
        // Stored before the transaction so the shared view model already holds the selection when
        // the replacing fragment starts.
        viewModel.generalReference = reference
        activity?.supportFragmentManager?.commit {
            setReorderingAllowed(true)
            addToBackStack(null)
            // In order, the animations are used for enter, exit, pop enter and pop exit.
            setCustomAnimations(
                R.anim.slide_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_out
            )
            // Because of addToBackStack, pressing back pops the replacement and restores this
            // fragment, which recreates its view.
            replace<DetailedInfoFragment>(R.id.contentView)
        }
    }

    companion object {

        /**
         * Needs the fragment's binding to be non-null. It shows a long snackbar with white
         * background and purple text.
         */
        fun showSnackbar(fragment: ReferencedMyRegistersFragment, message: String) {
            Snackbar.make(fragment.binding!!.root, message, Snackbar.LENGTH_LONG).apply {
                setBackgroundTint(
                    ContextCompat.getColor(
                        fragment.binding!!.root.context,
                        R.color.white
                    )
                )
                setTextColor(
                    ContextCompat.getColor(
                        fragment.binding!!.root.context,
                        R.color.purple_500
                    )
                )
            }.show()
        }
    }
}
