/*
 * Holds the Data object nested in the response, with Gson reading each field from its capitalised
 * JSON key.
 */
package com.SOLVODOR.tile.domain.entity.profile.uploadPracticeImageAndProcess

import com.google.gson.annotations.SerializedName as JsonKey

data class UploadPracticeImageAndProcessData(

    @JsonKey("Done")
    var done: Boolean = false,

    @JsonKey("Tick")
    var tick: Long = 0,

    @JsonKey("EncGalleryId")
    var encGalleryId: Long = 0L,

    )
