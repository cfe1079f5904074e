/*
 * Request body of three strings; Gson writes each under its b_2 key, which fixes the exact JSON
 * spelling.
 */
package com.SOLVODOR.tile.domain.entity.wall.reaction

import com.google.gson.annotations.SerializedName as b_2

data class ReactionReqBody(
    @field:b_2("Token")
    var token: String = "",
    @field:b_2("PostEncId")
    var postEncId: String = "",
    @field:b_2("USerEncId")
    var userEncId: String = ""
)
