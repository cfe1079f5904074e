/*
 * Gson payload of a wall-list reply: result entries, a token and a tick, defaulting to empty or
 * zero.
 */
package com.SOLVODOR.tile.domain.entity.wall.loadWallList

import com.google.gson.annotations.SerializedName as JsonKey

data class LoadWallListData(
    @JsonKey("result")
    var result : ArrayList<LoadWallListResult> = ArrayList<LoadWallListResult>(),
    @JsonKey("Token")
    var token: String = "",
    @JsonKey("Tick")
    var tick: Long = 0L
)
