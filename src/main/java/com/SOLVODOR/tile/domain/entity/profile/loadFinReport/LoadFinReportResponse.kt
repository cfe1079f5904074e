/*
 * Gson-mapped response envelope pairing the report data with error flags, error messages, an
 * end-user error text, a re-login flag and a time tick.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadFinReport

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every parameter has a default, so JSON keys missing from the response keep these values.
 */
data class LoadFinReportResponse(
    @JsonKey("Data")
    var `data`: LoadFinReportData = LoadFinReportData(),
    @JsonKey("TimeTick")
    var timeTick: Long = 0,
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
