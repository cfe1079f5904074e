/*
 * Payload carried inside VerifyRegisterSmsResponse, mapped by Gson: a token, a tick count and an
 * AllChildes structure, each defaulted when absent.
 */
package com.SOLVODOR.tile.domain.entity.auth.verifyRegisterSms

import com.google.gson.annotations.SerializedName as JsonKey
import com.SOLVODOR.tile.domain.entity.auth.AllChildes

data class VerifyRegisterSmsData(
    @JsonKey("Allchildes")
    var allchildes: AllChildes = AllChildes(),
    @JsonKey("Token")
    var token: String = "",
    @JsonKey("Tick")
    var tick: Long = 0
)
