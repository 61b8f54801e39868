/*
 * Shows the detail screen for the reference summary held in the activity-scoped
 * ReferencedViewModel. The binding lives from onCreateView to onDestroyView. The host is used to
 * set the title only if it implements FragmentListener. onViewCreated reads
 * viewModel.generalReference once and fills the store name, amounts, start and end dates,
 * remaining days and a colored status label. Most missing values show "/", and a missing status
 * shows an error Snackbar instead.
 */
package com.belvitia.prontipagos.referenced.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentDetailedInfoBinding
import com.belvitia.prontipagos.referenced.domain.ReferencedStatus
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class DetailedInfoFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated reaches it through
     * binding?.let, so nothing runs once it is cleared.
     */
    private var binding: FragmentDetailedInfoBinding? = null
    private var listener: FragmentListener? = null
    /**
     * Scoped to the host activity, so this fragment shares one instance, and its generalReference,
     * with the activity's other fragments.
     */
    private val viewModel: ReferencedViewModel by activityViewModels()
    private val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    /**
     * dateCreated and expireDate must match this pattern exactly; any other shape makes
     * LocalDateTime.parse throw in onViewCreated.
     */
    private val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Otherwise listener stays null, and every use goes through ?., so the title is simply not
        // set.
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_detailed_info, container, false)
        binding = FragmentDetailedInfoBinding.bind(view)
        // onAttach runs before onCreateView, so the listener is already in place here when the
        // host provides one.
        listener?.setTitle("Detalles Progreso y Ganancia")
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps the destroyed view hierarchy from being held while the fragment instance survives.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->

            val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("es", "ES"))
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")

            // Read once; later changes in the view model do not refresh this screen until its view
            // is created again.
            val currentReference = viewModel.generalReference

            // Configurar los textos de los componentes
            val ctx = binding.textViewEndDate.context
            binding.textViewStoreName.text = currentReference?.nodeName ?: ""
            binding.textViewCommission.text = currentReference?.totalCommissionAmount?.toString() ?: "/"
            binding.textViewEarnings.text = currentReference?.totalAmount?.toString() ?: "/"
            // Always "/"; no field of the reference feeds this label.
            binding.textViewEarningsLimit.text = "/"

            val startDateString = currentReference?.dateCreated
            val endDateString = currentReference?.expireDate

            if (startDateString != null) {
                val startDate = LocalDateTime.parse(startDateString, dateTimeFormatter)
                binding.textViewStartDate.text = startDate.format(dateFormatter)
            } else {
                binding.textViewStartDate.text = "/"
            }

            if (endDateString != null) {
                val endDate = LocalDateTime.parse(endDateString, dateTimeFormatter)
                binding.textViewEndDate.text = endDate.format(dateFormatter)
            } else {
                binding.textViewEndDate.text = "/"
            }

            // Filled only when both dates exist; otherwise the label keeps the text from the
            // layout.
            if (startDateString != null && endDateString != null) {
                // SimpleDateFormat parses in the device's default time zone, giving epoch
                // milliseconds comparable with Date().time.
                val endDate = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale("es", "ES")
                ).parse(endDateString).time
                val currentDate = Date().time
                val diffInMillis = endDate - currentDate
                // A date already past clamps to zero, so the label never goes negative.
                val elapsedDays = if (diffInMillis < 0) 0L else diffInMillis
                // toDays truncates, so 36 hours left shows "1 días" and under 24 hours shows "0
                // días".
                binding.textViewRemainingDays.text =
                    TimeUnit.MILLISECONDS.toDays(elapsedDays).toString() + " días"
            }

            val statusCode = currentReference?.estatus
            if (statusCode != null) {
                val status = ReferencedStatus.deserialize(statusCode)
                // Only these three statuses get their own text and color; any other result shows
                // "Total" and keeps the label's existing color.
                when (status) {
                    ReferencedStatus.PRE_REGISTRO -> {
                        binding.textViewStatus.text = "Preregistrado"
                        binding.textViewStatus.setTextColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color.orange
                            )
                        )
                    }

                    ReferencedStatus.ACTIVO -> {
                        binding.textViewStatus.text = "Activo"
                        binding.textViewStatus.setTextColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color.green
                            )
                        )
                    }

                    ReferencedStatus.TERMINADO -> {
                        binding.textViewStatus.text = "Terminado"
                        binding.textViewStatus.setTextColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color.red
                            )
                        )
                    }

                    else -> binding.textViewStatus.text = "Total"
                }
            } else {
                // A null estatus leaves the status label untouched and reports the failure in a
                // long Snackbar.
                val snackbar = Snackbar.make(
                    binding.root,
                    "no se ha podido recuperar el estatus",
                    Snackbar.LENGTH_LONG
                )
                snackbar.setBackgroundTint(
                    ContextCompat.getColor(binding.root.context, R.color.snackbar_background)
                )
                snackbar.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                snackbar.show()
            }
        }
    }

}
