/*
 * Room row for user_table holding one user's names, password, passwordIv and two biometric flags.
 * With autoGenerate, an id of 0 lets SQLite pick the id, while any other id, such as 1, is stored
 * as given and replaces an existing row on insert.
 */
package com.belvitia.prontipagos.shared.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "user_table"
)
data class UserEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val username: String,
    val secondaryUsername: String,
    val password: String,
    val passwordIv: String,
    val enableBiometric: Boolean,
    val showBiometricDialog: Boolean
) {
    // Always stores the user under id 1, with biometrics off and the biometric dialog shown
    constructor(
        username: String,
        secondaryUsername: String,
        password: String,
        passwordIv: String
    ) : this(
        1,
        username = username,
        secondaryUsername = secondaryUsername,
        password = password,
        passwordIv = passwordIv,
        enableBiometric = false,
        showBiometricDialog = true
    )
}
