/*
 * Maps one tag entry with Gson: an id, a title and an enable flag that defaults to true.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadTestSport

import com.google.gson.annotations.SerializedName as JsonKey

data class TestSportAllTags(
    @JsonKey("Id")
    var id: Int = 0,
    @JsonKey("Title")
    var title: String = "",
    @JsonKey("IsEnable")
    var isEnable: Boolean = true
)
