/*
 * Wraps a reply as an optional data payload plus error flags and messages, mapped from JSON by
 * Gson.
 */
package com.SOLVODOR.tile.domain.entity.profile.addChild

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * data stays null when the JSON lacks it, so callers must null-check it regardless of hasError.
 */
data class AddChildResponse(
    @JsonKey("Data") var data: AddChildData? = null,
    @JsonKey("TimeTick") var timeTick: Long = 0,
    @JsonKey("HasError") var hasError: Boolean = false,
    @JsonKey("Errors") var errors: ArrayList<String> = ArrayList(),
    @JsonKey("ForceReLogin") var forceReLogin: Boolean = false,
    @JsonKey("EndUserError") var endUserError: String = "",
    @JsonKey("HasEndUserError") var hasEndUserError: Boolean = false
)
