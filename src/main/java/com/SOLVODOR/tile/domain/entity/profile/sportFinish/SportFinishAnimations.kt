/*
 * Gson model of one animation entry, holding its id, file path, title and preview image URL.
 */
package com.SOLVODOR.tile.domain.entity.profile.sportFinish

import com.google.gson.annotations.SerializedName as JsonKey

data class SportFinishAnimations(
    @JsonKey("EncId") var encId: String = "",
    @JsonKey("FilePath") var filePath: String = "",
    @JsonKey("Title") var title: String = "",
    @JsonKey("ImagePreviewUrl") var imagePreviewUrl: String = "")
