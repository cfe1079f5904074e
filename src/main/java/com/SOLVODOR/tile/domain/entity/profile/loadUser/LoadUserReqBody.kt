package com.SOLVODOR.tile.domain.entity.profile.loadUser

import json.JsonKey

/**
 * The request body carries only the token, under the JSON key "Token".
 */
data class LoadUserReqBody(
    @JsonKey("Token")
    var token: String = ""
)
