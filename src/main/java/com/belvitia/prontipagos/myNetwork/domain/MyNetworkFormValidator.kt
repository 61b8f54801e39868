/*
 * Holds five mutable Boolean flags that all start false and has no logic that links them.
 */
package com.belvitia.prontipagos.myNetwork.domain

class MyNetworkFormValidator {
    var isFirstFieldValid = false
    var isSecondFieldValid = false
    var isThirdFieldValid = false
    var isFourthFieldValid = false
    var isFifthFieldValid = false
}
