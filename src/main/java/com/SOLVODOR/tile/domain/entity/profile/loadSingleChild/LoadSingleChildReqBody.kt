/*
 * Request body sent as JSON under the keys "EncChildId" and "Token"; both default to empty
 * strings.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadSingleChild

import com.google.gson.annotations.SerializedName as JsonKey

data class LoadSingleChildReqBody(
    @JsonKey("EncChildId")
    var encChildId: String = "",
    @JsonKey("Token")
    var token: String = ""
)
