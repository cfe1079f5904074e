/*
 * Gson envelope for a wall-list reply, pairing the payload with error flags, messages and a
 * re-login signal.
 */
package com.SOLVODOR.tile.domain.entity.wall.loadWallList

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every parameter has a default, so a no-argument constructor exists and unset fields start empty,
 * false or zero.
 */
data class LoadWallListResponse(
    @JsonKey("Data")
    var data: LoadWallListData = LoadWallListData(),
    @JsonKey("TimeTick")
    var timeTick: Long = 0L,
    @JsonKey("HasError")
    var hasError: Boolean = false,
    @JsonKey("Errors")
    var errors: ArrayList<String> = ArrayList<String>(),
    @JsonKey("ForceReLogin")
    var forceReLogin: Boolean = false,
    @JsonKey("EndUserError")
    var endUserError: String = "",
    @JsonKey("HasEndUserError")
    var hasEndUserError: Boolean = false
)
