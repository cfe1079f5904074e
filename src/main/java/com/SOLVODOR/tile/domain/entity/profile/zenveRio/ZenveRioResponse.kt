/*
 * Response envelope read by Gson, holding the payload under Data beside a time tick, error flags,
 * an error list and a re-login flag.
 */
package com.SOLVODOR.tile.domain.entity.profile.zenveRio

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor and keys absent from the
 * JSON keep these values; nothing here keeps the flags consistent with errors or endUserError.
 */
data class ZenveRioResponse(

    @JsonKey("Data")
    var data: ZenveRioData = ZenveRioData(),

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
    var hasEndUserError: Boolean = false)
