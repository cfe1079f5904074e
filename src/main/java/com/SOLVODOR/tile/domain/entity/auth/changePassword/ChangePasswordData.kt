/*
 * Gson model for a change-password reply: a Message text, a Boolean Result and a Long Tick.
 */
package com.SOLVODOR.tile.domain.entity.auth.changePassword

import com.google.gson.annotations.SerializedName as JsonKey

data class ChangePasswordData (
    @JsonKey("Message") var message: String = "",
    @JsonKey("Result") var result: Boolean = false,
    @JsonKey("Tick") var tick: Long = 0
)
