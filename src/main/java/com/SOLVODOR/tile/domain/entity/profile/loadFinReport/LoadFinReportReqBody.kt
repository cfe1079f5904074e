/*
 * Request body carrying the token, serialized by Gson under the JSON key "Token".
 */
package com.SOLVODOR.tile.domain.entity.profile.loadFinReport

import com.google.gson.annotations.SerializedName as JsonKey

data class LoadFinReportReqBody(
    @JsonKey("Token")
    var token: String = ""
)
