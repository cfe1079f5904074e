/*
 * Gson-mapped reaction result; defaults on every property let missing JSON keys stay empty, false
 * or zero.
 */
package com.SOLVODOR.tile.domain.entity.wall.reaction

import com.google.gson.annotations.SerializedName as b_2

data class ReactionData(
    @field:b_2("Post")
    var post: String = "",
    @field:b_2("Done")
    var done: Boolean = false,
    @field:b_2("NewState")
    var newState: Boolean = false,
    @field:b_2("Tick")
    var tick: Long = 0L
)
