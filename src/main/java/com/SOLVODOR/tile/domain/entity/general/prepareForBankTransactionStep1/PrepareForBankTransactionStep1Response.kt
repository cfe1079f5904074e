/*
 * Wraps the first-step response: the Data payload, a response tick, and error and session flags,
 * all read by Gson from PascalCase keys.
 */
package com.SOLVODOR.tile.domain.entity.general.prepareForBankTransactionStep1

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each error flag is a separate field from its text, so nothing here keeps HasError in step with
 * Errors or HasEndUserError in step with EndUserError.
 */
data class PrepareForBankTransactionStep1Response(

    @JsonKey("Data")
    var data: PrepareForBankTransactionStep1Data = PrepareForBankTransactionStep1Data(),

    @JsonKey("LastResponseTimeTick")
    var lastResponseTimeTick: Long = 0,

    @JsonKey("HasError")
    var hasError: Boolean = false,

    @JsonKey("Errors")
    var errors: ArrayList<String> = ArrayList(),

    @JsonKey("ForceReLogin")
    var forceReLogin: Boolean = false,

    @JsonKey("EndUserError")
    var endUserError: String = "",

    @JsonKey("HasEndUserError")
    var hasEndUserError: Boolean = false

)
