/*
 * Payload of an upload reply, read by Gson from the Done and Tick keys.
 */
package com.SOLVODOR.tile.domain.entity.profile.uploadPracticeImage

import com.google.gson.annotations.SerializedName as b_2

data class UploadPracticeImageData (

    @b_2("Done")
    var done : Boolean = false,

    @b_2("Tick")
    var tick : Long = 0
)
