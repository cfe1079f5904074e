/*
 * Gson fills this food entry from the JSON keys Name, Description and ImagePath; absent keys stay
 * empty strings.
 */
package com.SOLVODOR.tile.domain.entity.profile.sportFinish

import com.google.gson.annotations.SerializedName as JsonKey

data class SportFinishFoods (
    @JsonKey("Name") var name: String = "",
    @JsonKey("Description") var description: String = "",
    @JsonKey("ImagePath") var imagePath: String = ""
)
