/*
 * Handles a pick in the business-line dropdown: it clears and unfocuses the third input, sets the
 * fragment view model's localitiesState to Loading, then looks up the chosen name in the list held
 * by a successful businessInfoState. A match publishes that line's businessActivities as Success,
 * and no match publishes an Error.
 */
package com.belvitia.prontipagos.integrations.infrastructure

import android.view.View
import android.widget.AdapterView
import com.belvitia.prontipagos.integrations.domain.BusinessLinesTO
import com.belvitia.prontipagos.shared.sc.UiState

// Choosing a business line resets the activity field and publishes that line's activities
class BusinessLineItemClickListener(private val fragment: CMBusinessInfoFragment): AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        val selected = parent.getItemAtPosition(position) as String
        fragment.binding!!.thirdInput.setText("")
        fragment.binding!!.thirdInput.clearFocus()
        val viewModel = fragment.viewModel
        viewModel.localitiesState.value = UiState.Loading
        val lastStateValue = viewModel.businessInfoState.value
        // If businessInfoState is not Success, localitiesState stays at Loading.
        if(lastStateValue is UiState.Success<*>){
            val lines = lastStateValue.data as List<BusinessLinesTO>

            // If names repeat, find returns the first matching line.
            val getBusinessLines =lines.find { it.name == selected }
            if(getBusinessLines == null){
                viewModel.localitiesState.value = UiState.Error("error al buscar actividades")
                return
            }
            viewModel.localitiesState.value = UiState.Success(getBusinessLines.businessActivities)
        }
    }

}
