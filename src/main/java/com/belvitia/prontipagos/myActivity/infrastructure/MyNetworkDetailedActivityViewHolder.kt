/*
 * Declares MyNetworkDetailedActivityViewHolder as an empty class with no fields or methods.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

class MyNetworkDetailedActivityViewHolder {
}
