/*
 * Gson request body holding an id and a token; only the id key is lowercase.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadSingleTest

import com.google.gson.annotations.SerializedName as JsonKey

data class LoadSingleTestReqBody(

    @JsonKey("id")
    var id: String = "",

    @JsonKey("Token")
    var token: String = ""
)
