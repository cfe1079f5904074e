/*
 * Holds a registration reply that Gson maps from JSON by the annotated keys, so the key "Resualt"
 * fills result.
 */
package com.SOLVODOR.tile.domain.entity.auth.register

import com.google.gson.annotations.SerializedName as JsonKey

data class RegisterData(
    @JsonKey("Message")
    var message: String = "",
    @JsonKey("Resualt")
    var result: Boolean = false,
    @JsonKey("SmsApprovedToken")
    var smsApprovedToken: String = "",
    @JsonKey("EncUserId")
    var encUserId: String = "",
    @JsonKey("Tick")
    var tick: Long = 0L
)
