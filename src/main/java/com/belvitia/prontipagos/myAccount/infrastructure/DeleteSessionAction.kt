/*
 * Function object that closes one session: invoking it with a session item and a finish callback
 * builds a close-session request from the item's id and launches the view model's deleteSessions
 * on the IO dispatcher within the view model's scope.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.myAccount.domain.CloseSessionTO
import com.belvitia.prontipagos.myAccount.domain.UserSessionTO
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteSessionAction(
    private val fragment: MySessionsFragment
) : (UserSessionTO, () -> Unit) -> Unit {

    override fun invoke(item: UserSessionTO, onFinish: () -> Unit) {
        val closeSessionTO = CloseSessionTO(
            sessionId = item.id
        )
        val viewModel: SessionsViewModel = fragment.viewModel

        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The third argument is an empty lambda, so onFinish can only run through the second
            // argument.
            viewModel.deleteSessions(closeSessionTO, { onFinish() }, { })
        }
    }
}
