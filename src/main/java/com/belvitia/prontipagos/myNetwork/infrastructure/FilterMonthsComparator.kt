/*
 * Sorts GraphHelperNetworkTO entries in ascending month order using compareValues, which places a
 * null month before any other.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import com.belvitia.prontipagos.myNetwork.domain.GraphHelperNetworkTO
import kotlin.comparisons.compareValues

class FilterMonthsComparator: Comparator<GraphHelperNetworkTO> {

    override fun compare(o1: GraphHelperNetworkTO, o2: GraphHelperNetworkTO): Int {
        return compareValues(o1.month, o2.month)
    }
}
