package com.belvitia.prontipagos.myNetwork.domain

/**
 * The documents of the network programme form, each with the document id the server files it
 * under (documentTO.id of a network file).
 */
enum class NetworkFormStep(val id: Long) {
    ID_OFFICIAL(1L),
    ADDRESS_PROOF(2L),
    STATE_OF_ACCOUNT(3L),
    CERTIFICATE_TAX_FILE(4L),
    PHOTO_FRONT_INE(5L),
    PHOTO_BACK_INE(6L),
    PHOTO_BUSINESS_DIR(7L),
    PHOTO_SELFIE(8L),
    FIEL(10L)
}
