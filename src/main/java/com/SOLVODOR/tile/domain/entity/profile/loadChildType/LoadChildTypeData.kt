/*
 * Groups a list of ChildType records with a tick value, both read from JSON through Gson.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadChildType

import com.google.gson.annotations.SerializedName as JsonKey

data class LoadChildTypeData(
    @JsonKey("Children")
    var children: ArrayList<ChildType> = ArrayList(),
    @JsonKey("Tick")
    var tick: Long = 0
)
