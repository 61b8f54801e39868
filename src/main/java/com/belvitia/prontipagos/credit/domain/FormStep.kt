package com.belvitia.prontipagos.credit.domain

/**
 * A document of the credit request; [code] is the document id the upload sends and the credit's
 * file list reports back. The first five ASKING_ steps are, in order, the menu's five document icons.
 */
enum class FormStep(val code: Long) {
    ASKING_BALANCE(1),
    ASKING_PATRIMONY(2),
    ASKING_BANK(3),
    ASKING_MOBILE_BANK(4),
    ASKING_GUARANTEE(5),
    ASKING_GUARANTOR(6),
    ASKING_DEC321(7),
    PHOTO_FRONT_INE(1),
    PHOTO_BACK_INE(2),
    PHOTO_HOME_ADDRESS(3),
    PHOTO_BUSINESS_DIR(4),
    PHOTO_BUSINESS(4),
    PHOTO_SELFIE(5),
    FIRST_STEP(1),
    SECOND_STEP(2),
    THIRD_STEP(3),
    FOURTH_STEP(4),
    FIFTH_STEP(5),
    SIXTH_STEP(6),
    SEVENTH_STEP(7),
}
