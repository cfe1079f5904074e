/*
 * Gson request body where token, encId and an optional page serialize under capitalized keys such
 * as Token.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadChildPlan

import com.google.gson.annotations.SerializedName as JsonKey

data class LoadChildPlanReqBody(
    @JsonKey("Token")
    var token: String = "",
    @JsonKey("EncId")
    var encId: String = "",
    @JsonKey("Page")
    var page: Int?= null,
)
