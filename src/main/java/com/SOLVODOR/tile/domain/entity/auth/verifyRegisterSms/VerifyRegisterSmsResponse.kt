/*
 * Gson-mapped reply to the register-SMS check, wrapping VerifyRegisterSmsData with the same error
 * and forced re-login fields as RememberPasswordResponse.
 */
package com.SOLVODOR.tile.domain.entity.auth.verifyRegisterSms

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Defaults on every parameter give a no-argument constructor, so absent keys leave these values.
 */
data class VerifyRegisterSmsResponse(
    @JsonKey("Data")
    var `data`: VerifyRegisterSmsData = VerifyRegisterSmsData(),
    @JsonKey("HasError")
    var hasError: Boolean = false,
    @JsonKey("Errors")
    var errors: ArrayList<String> = arrayListOf(),
    @JsonKey("ForceReLogin")
    var forceReLogin: Boolean = false,
    @JsonKey("EndUserError")
    var endUserError: String = "",
    @JsonKey("HasEndUserError")
    var hasEndUserError: Boolean = false
)
