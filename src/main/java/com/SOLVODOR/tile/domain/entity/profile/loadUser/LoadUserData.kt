/*
 * Gson-mapped payload that pairs a User with a token string and a tick value.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadUser

import com.google.gson.annotations.SerializedName as JsonKey

data class LoadUserData(
    @JsonKey("User")
    var user: User = User(),
    @JsonKey("Token")
    var token: String = "",
    @JsonKey("Tick")
    var tick: Long = 0
)
