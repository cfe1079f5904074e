package com.SOLVODOR.tile.domain.entity.profile.evsaRa

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each field has a default, so EvsaRaResponse() builds with data false and no errors.
 */
data class EvsaRaResponse(
    @JsonKey("Data") var data: Boolean = false,
    @JsonKey("TimeTick") var timeTick: Long = 0L,
    @JsonKey("HasError") var hasError: Boolean = false,
    @JsonKey("Errors") var errors: ArrayList<String> = arrayListOf(),
    @JsonKey("ForceReLogin") var forceReLogin: Boolean = false,
    @JsonKey("EndUserError") var endUserError: String = "",
    @JsonKey("HasEndUserError") var hasEndUserError: Boolean = false)
