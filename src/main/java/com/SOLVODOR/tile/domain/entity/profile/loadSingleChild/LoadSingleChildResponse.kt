/*
 * Gson maps the reply for a single child into this envelope, with the payload under "Data" as
 * LoadSingleChildData. The failure fields come in pairs: HasError with the Errors list, and
 * HasEndUserError with the EndUserError text. ForceReLogin is a separate flag. Flags default to
 * false, the list to empty and strings to empty.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadSingleChild

import com.google.gson.annotations.SerializedName as JsonKey

data class LoadSingleChildResponse(
    @JsonKey("Data")
    var `data`: LoadSingleChildData = LoadSingleChildData(),
    @JsonKey("TimeTick")
    var timeTick: Long = 0L,
    @JsonKey("HasError")
    var hasError: Boolean = false,
    @JsonKey("Errors")
    var errors: ArrayList<String> = ArrayList(),
    @JsonKey("ForceReLogin")
    var forceReLogin: Boolean = false,
    @JsonKey("EndUserError")
    var endUserError: String = "",
    @JsonKey("HasEndUserError")
    var hasEndUserError: Boolean = false,
)
