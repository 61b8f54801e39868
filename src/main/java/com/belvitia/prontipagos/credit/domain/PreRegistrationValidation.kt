/*
 * Holds seven independent pass flags, each false until set; the class neither combines them nor
 * orders the checks.
 */
package com.belvitia.prontipagos.credit.domain

class PreRegistrationValidation {
    var firstCheckPassed: Boolean = false
    var secondCheckPassed: Boolean = false
    var thirdCheckPassed: Boolean = false
    var fourthCheckPassed: Boolean = false
    var fifthCheckPassed: Boolean = false
    var sixthCheckPassed: Boolean = false
    var seventhCheckPassed: Boolean = false

}
