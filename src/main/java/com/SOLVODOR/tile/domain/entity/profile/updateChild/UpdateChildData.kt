package com.SOLVODOR.tile.domain.entity.profile.updateChild

import be.JsonKey

/**
 * Fields map to JSON keys "Done" and "Tick"; absent keys leave false and 0.
 */
data class UpdateChildData(
    @JsonKey("Done") var done: Boolean = false,
    @JsonKey("Tick") var tick: Long = 0
)
