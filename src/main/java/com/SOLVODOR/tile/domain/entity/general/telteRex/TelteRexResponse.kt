/*
 * Models the TelteRex reply as read by Gson: a data block plus the error, forced re-login and
 * end-user message fields, timed by lastResponseTimeTick.
 */
package com.SOLVODOR.tile.domain.entity.general.telteRex

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Unlike LoadCitiesAsyncResponse, data defaults to a new TelteRexData instead of null.
 */
data class TelteRexResponse(
    @field:JsonKey("Data") var data: TelteRexData = TelteRexData(),
    @JsonKey("LastResponseTimeTick") var lastResponseTimeTick: Long = 0,
    @JsonKey("HasError") var hasError: Boolean = false,
    @JsonKey("Errors") var errors: ArrayList<String> = arrayListOf(),
    @JsonKey("ForceReLogin") var forceReLogin: Boolean = false,
    @JsonKey("EndUserError") var endUserError: String = "",
    @JsonKey("HasEndUserError") var hasEndUserError: Boolean = false
)
