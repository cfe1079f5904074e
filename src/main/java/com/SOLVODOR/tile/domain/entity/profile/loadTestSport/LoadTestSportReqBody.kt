/*
 * Request body whose properties Gson writes under the keys Token and EncChildId.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadTestSport

import com.google.gson.annotations.SerializedName as JsonKey

data class LoadTestSportReqBody(
    @JsonKey("Token") var token: String = "",
    @JsonKey("EncChildId") var encChildId: String = "",
)
