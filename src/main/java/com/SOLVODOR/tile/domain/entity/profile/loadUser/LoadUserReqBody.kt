/*
 * Request body that Gson writes as a single Token field.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadUser

import com.google.gson.annotations.SerializedName as JsonKey

data class LoadUserReqBody(
    @JsonKey("Token")
    var token: String = ""
)
