/*
 * Models a Gson-parsed reply that carries a LoadUserData payload with the same status fields as
 * the test-sport reply: a time tick, error flags and messages, and a re-login flag.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadUser

import com.google.gson.annotations.SerializedName as JsonKey

data class LoadUserResponse(
    @JsonKey("Data")
    var `data`: LoadUserData = LoadUserData(),
    @JsonKey("TimeTick")
    var timeTick: Long = 0,
    @JsonKey("HasError")
    var hasError: Boolean = false,
    @JsonKey("Errors")
    var errors: ArrayList<String> = ArrayList(),
    @JsonKey("ForceReLogin")
    var forceReLogin: Boolean = false,
    @JsonKey("EndUserError")
    var endUserError: String = "",
    @JsonKey("HasEndUserError")
    var hasEndUserError: Boolean = false
)
