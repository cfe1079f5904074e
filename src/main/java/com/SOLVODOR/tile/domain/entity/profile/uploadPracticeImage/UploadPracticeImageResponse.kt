/*
 * Reply envelope that Gson reads after a practice-image upload, with the same keys as the
 * update-parent envelope but an UploadPracticeImageData payload.
 */
package com.SOLVODOR.tile.domain.entity.profile.uploadPracticeImage

import com.google.gson.annotations.SerializedName as b_2

/**
 * All properties have defaults, so keys missing from the JSON stay false, zero or empty.
 */
data class UploadPracticeImageResponse (

        @b_2("Data")
        var data : UploadPracticeImageData = UploadPracticeImageData(),

        @b_2("TimeTick")
        var timeTick : Long = 0,

        @b_2("HasError")
        var hasError : Boolean = false,

        @b_2("Errors")
        var errors : ArrayList<String> = arrayListOf(),

        @b_2("ForceReLogin")
        var forceReLogin : Boolean = false,

        @b_2("EndUserError")
        var endUserError : String = "" ,

        @b_2("HasEndUserError")
        var hasEndUserError : Boolean = false
)
