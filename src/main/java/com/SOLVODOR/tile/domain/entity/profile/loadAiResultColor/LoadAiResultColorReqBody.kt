/*
 * Gson-mapped request body with keys Token and id, each defaulting to an empty string.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadAiResultColor

import com.google.gson.annotations.SerializedName as b_2

data class LoadAiResultColorReqBody(
    @b_2("Token")
    var token: String = "",
    @b_2("id")
    var id: String = ""
)
