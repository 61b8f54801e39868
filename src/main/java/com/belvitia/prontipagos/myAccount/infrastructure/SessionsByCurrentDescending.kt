/*
 * Sorts sessions by current in descending order by passing b before a to compareValues.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import com.belvitia.prontipagos.myAccount.domain.UserSessionTO

class SessionsByCurrentDescending : Comparator<UserSessionTO> {

    override fun compare(a: UserSessionTO, b: UserSessionTO): Int = compareValues(b.current, a.current)

}
