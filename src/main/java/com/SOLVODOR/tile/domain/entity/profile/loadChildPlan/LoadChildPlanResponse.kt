/*
 * Gson maps a response whose Data payload arrives with TimeTick, error lists and flags; every
 * parameter has a default, so Kotlin's no-arg constructor leaves missing keys at those defaults.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadChildPlan

import com.google.gson.annotations.SerializedName as JsonKey

data class LoadChildPlanResponse(
    @JsonKey("Data")
    var `data`: LoadChildPlanData = LoadChildPlanData(),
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
