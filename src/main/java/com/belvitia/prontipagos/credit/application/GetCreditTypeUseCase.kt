/*
 * Looks up a credit type by number in the fixed provider list, with no network call: 2 finds the
 * entry with extra fields, and 3 finds nothing and returns null.
 */
package com.belvitia.prontipagos.credit.application

import com.belvitia.prontipagos.credit.domain.CreditType
import com.belvitia.prontipagos.credit.domain.CreditTypeProvider

class GetCreditTypeUseCase {

    fun findByType(type: Int): CreditType? {
        return CreditTypeProvider.creditTypes.find { it.type == type }
    }
}
