/*
 * Maps the JSON keys Done and Tick onto fields through Gson, defaulting to false and 0.
 */
package com.SOLVODOR.tile.domain.entity.profile.updateChild

import com.google.gson.annotations.SerializedName as JsonKey

data class UpdateChildData(
    @JsonKey("Done") var done: Boolean = false,
    @JsonKey("Tick") var tick: Long = 0
)
