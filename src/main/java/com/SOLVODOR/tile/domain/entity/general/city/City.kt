/*
 * Gson-mapped city record of an Id, a Title and a ParentId.
 */
package com.SOLVODOR.tile.domain.entity.general.city

import com.google.gson.annotations.SerializedName as JsonKey

data class City(
    @JsonKey("Id")
    var id: Int = 0,
    @JsonKey("Title")
    var title: String = "",
    @JsonKey("ParentId")
    var ParentId: String = ""
)
