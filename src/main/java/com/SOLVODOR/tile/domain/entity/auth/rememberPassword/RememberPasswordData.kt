/*
 * Gson-bound payload of a password reminder reply, carrying a message, a result flag and a tick.
 */
package com.SOLVODOR.tile.domain.entity.auth.rememberPassword

import com.google.gson.annotations.SerializedName as JsonKey

data class RememberPasswordData(
    @JsonKey("Message") var message: String = "",
    @JsonKey("Result") var result: Boolean = false,
    @JsonKey("Tick") var tick: Long = 0
)
