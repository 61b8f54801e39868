/*
 * Callback for the my-info fragment: type 0 stores the received user information on the fragment;
 * any other type formats the received Long with dateFormat into the date field.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import com.belvitia.prontipagos.myAccount.domain.UserInformationTO
import kotlin.Unit

class MyInfoUpdateCallback(
    private val fragment: MyAccountMyInfoFragment,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (type) {
            0 -> fragment.userInformation = it as UserInformationTO?
            else -> fragment.binding!!.dateInput.setText(fragment.dateFormat.format(it as Long?))
        }
    }
}
