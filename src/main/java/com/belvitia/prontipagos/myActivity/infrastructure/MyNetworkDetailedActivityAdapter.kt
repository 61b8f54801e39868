/*
 * Declares MyNetworkDetailedActivityAdapter as an empty class with no fields or methods.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

class MyNetworkDetailedActivityAdapter {
}
