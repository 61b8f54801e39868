/*
 * Declares an empty class that holds no state and defines no behavior.
 */
package com.belvitia.prontipagos.informative.domain

class TutorialsProvider {
}
