/*
 * Gson envelope around the Data payload that adds a time value and error indicators; every field
 * has a default, including an empty Data instance.
 */
package com.SOLVODOR.tile.domain.entity.profile.uploadPracticeImageAndProcess

import com.google.gson.annotations.SerializedName as JsonKey

data class UploadPracticeImageAndProcessResponse(

    @JsonKey("Data")
    var `data`: UploadPracticeImageAndProcessData = UploadPracticeImageAndProcessData(),

    @JsonKey("TimeTick")
    var timeTick: Long = 0,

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
