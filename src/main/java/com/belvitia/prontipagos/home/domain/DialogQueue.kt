/*
 * Empty internal interface, visible only inside this module.
 */
package com.belvitia.prontipagos.home.domain

internal interface DialogQueue {

}
