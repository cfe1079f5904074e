/*
 * Models the full city-loading reply as read by Gson, with the data block plus error, forced
 * re-login and end-user message fields. The data block defaults to null, so callers must
 * null-check it before reaching the city list.
 */
package com.SOLVODOR.tile.domain.entity.general.loadCitiesAsync

import com.google.gson.annotations.SerializedName as JsonKey

data class LoadCitiesAsyncResponse(
    @JsonKey("Data") var data: LoadCitiesAsyncData? = null,
    @JsonKey("TimeTick") var timeTick: Long = 0,
    @JsonKey("HasError") var hasError: Boolean = false,
    @JsonKey("Errors") var errors: ArrayList<String> = arrayListOf(),
    @JsonKey("ForceReLogin") var forceReLogin: Boolean = false,
    @JsonKey("EndUserError") var endUserError: String = "",
    @JsonKey("HasEndUserError") var hasEndUserError: Boolean = false
)
