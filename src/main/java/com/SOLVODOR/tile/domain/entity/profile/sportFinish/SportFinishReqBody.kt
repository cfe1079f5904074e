/*
 * Gson writes these four strings under the annotated keys, so encPlanId goes out as planId and
 * engineId as EnginId.
 */
package com.SOLVODOR.tile.domain.entity.profile.sportFinish

import com.google.gson.annotations.SerializedName as JsonKey

data class SportFinishReqBody (
    @JsonKey("Token") var token: String = "",
    @JsonKey("EncChildId") var encChildId: String = "",
    @JsonKey("planId") var encPlanId: String = "",
    @JsonKey("EnginId") var engineId: String = "",
)
