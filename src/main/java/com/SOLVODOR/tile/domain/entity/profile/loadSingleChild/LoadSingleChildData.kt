/*
 * Gson reads the JSON keys "Result" and "Tick" into a nullable Child and a Long, which default to
 * null and 0.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadSingleChild

import com.google.gson.annotations.SerializedName as JsonKey
import com.SOLVODOR.tile.domain.entity.profile.Child

data class LoadSingleChildData(
    @JsonKey("Result")
    var result: Child? = null,
    @JsonKey("Tick")
    var tick: Long = 0L,
)
