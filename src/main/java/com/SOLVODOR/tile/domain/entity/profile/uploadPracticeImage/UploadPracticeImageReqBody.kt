/*
 * Request body that Gson serializes for a practice-image upload, carrying the token, two ids and
 * the image as a string under the lowercase key imgstr.
 */
package com.SOLVODOR.tile.domain.entity.profile.uploadPracticeImage

import com.google.gson.annotations.SerializedName as b_2

data class UploadPracticeImageReqBody (

        @b_2("Token")
        var token : String = "",

        @b_2("EnginId")
        var engineId : String = "",

        @b_2("EncPlanrelId")
        var encPlanRelId : String = "",

        @b_2("imgstr")
        var imageString : String = ""
)
