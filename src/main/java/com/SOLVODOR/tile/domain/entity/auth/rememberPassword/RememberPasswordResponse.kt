/*
 * Gson-mapped reply to a password-reminder request: a RememberPasswordData payload beside error,
 * end-user-error and forced re-login flags.
 */
package com.SOLVODOR.tile.domain.entity.auth.rememberPassword

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every parameter has a default, so the class can be built with no arguments, and keys missing
 * from the JSON keep these values.
 */
data class RememberPasswordResponse(
    @JsonKey("Data")
    var `data`: RememberPasswordData = RememberPasswordData(),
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
