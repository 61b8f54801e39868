package com.belvitia.prontipagos.myNetwork.domain

/**
 * Which documents of the network programme form the server already holds (uploaded or accepted),
 * as read from the network record's files.
 */
class UploadedDocuments {
    var idOfficial = false
    var addressProof = false
    var stateOfAccount = false
    var certificateTaxFile = false
    var fiel = false
}
