/*
 * Gson maps a logged practice's EncId, LogId and EncSportPlanPracticeRelId keys here; each field
 * defaults to an empty string.
 */
package com.SOLVODOR.tile.domain.entity.profile.sportFinish

import com.google.gson.annotations.SerializedName as JsonKey

data class SportFinishLoggedPractices (
    @JsonKey("EncId") var encId: String = "",
    @JsonKey("LogId") var logId: String = "",
    @JsonKey("EncSportPlanPracticeRelId") var encSportPlanPracticeRelId: String = "",
)
