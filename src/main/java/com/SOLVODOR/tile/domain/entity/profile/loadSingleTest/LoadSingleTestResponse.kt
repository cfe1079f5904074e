/*
 * Wraps a LoadSingleTestData payload in a Gson-mapped envelope with a time tick, error flags and
 * messages, and a ForceReLogin flag; missing keys keep defaults describing an empty, error-free
 * response.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadSingleTest

import com.google.gson.annotations.SerializedName as JsonKey

data class LoadSingleTestResponse(

    @JsonKey("Data")
    var data: LoadSingleTestData = LoadSingleTestData(),
    @JsonKey("TimeTick")
    var timeTick: Long = 0L,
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
