/*
 * Models a Gson-parsed reply that wraps a LoadTestSportData payload with a time tick, error flags
 * and messages, and a flag asking for a new login.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadTestSport

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each property has a default, so JSON keys missing from a reply leave empty or false values.
 */
data class LoadTestSportResponse(
    @JsonKey("Data")
    var `data`: LoadTestSportData = LoadTestSportData(),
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
