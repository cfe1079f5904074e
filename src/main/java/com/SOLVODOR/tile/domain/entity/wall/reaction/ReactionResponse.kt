/*
 * Response envelope that Gson fills from JSON, nesting a ReactionData under Data beside timing and
 * error flags.
 */
package com.SOLVODOR.tile.domain.entity.wall.reaction

import com.google.gson.annotations.SerializedName as b_2

import java.util.ArrayList

/**
 * Every property has a default, so keys absent from the JSON keep values such as an empty errors
 * list.
 */
data class ReactionResponse(
    @field:b_2("Data")
    var data: ReactionData = ReactionData(),
    @field:b_2("TimeTick")
    var timeTick: Long = 0L,
    @field:b_2("HasError")
    var hasError: Boolean = false,
    @field:b_2("Errors")
    var errors: ArrayList<String> = ArrayList(),
    @field:b_2("ForceReLogin")
    var forceReLogin: Boolean = false,
    @field:b_2("EndUserError")
    var endUserError: String = "",
    @field:b_2("HasEndUserError")
    var hasEndUserError: Boolean = false
)
