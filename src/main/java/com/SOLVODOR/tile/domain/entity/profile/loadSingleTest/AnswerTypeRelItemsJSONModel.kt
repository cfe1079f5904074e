/*
 * Gson reads an Id and Title pair into these fields, which default to 0 and an empty string.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadSingleTest

import com.google.gson.annotations.SerializedName as JsonKey

data class AnswerTypeRelItemsJSONModel(
    @JsonKey("Id")
    var id: Int = 0,
    @JsonKey("Title")
    var title: String = ""
)
