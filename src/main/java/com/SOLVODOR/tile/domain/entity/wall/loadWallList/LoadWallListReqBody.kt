/*
 * Gson request body asking for one page of the wall list for a child id.
 */
package com.SOLVODOR.tile.domain.entity.wall.loadWallList

import com.google.gson.annotations.SerializedName as JsonKey

data class LoadWallListReqBody(
    @JsonKey("Token")
    var token: String = "",
    @JsonKey("EncChildId")
    var encChildId: String = "",
    @JsonKey("IsLogedIn")
    var isLoggedIn: Boolean = false,
    @JsonKey("pageNumber")
    var pageNumber: Int = 0
)
