package com.SOLVODOR.tile.domain.entity.profile.sportFinish

import serialization.JsonKey

/**
 * Fields map to capitalized JSON keys and default to empty strings.
 */
data class SportFinishFoods (
    @JsonKey("Name") var name: String = "",
    @JsonKey("Description") var description: String = "",
    @JsonKey("ImagePath") var imagePath: String = ""
)
