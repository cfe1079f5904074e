package com.SOLVODOR.tile.domain.entity.profile.uploadPracticeImage

/**
 * Every field defaults to an empty string until the caller assigns it.
 */
data class UploadPracticeImageReqBody (

        @be.b_2("Token")
        var token : String = "",

        @be.b_2("EnginId")
        var engineId : String = "",

        @be.b_2("EncPlanrelId")
        var encPlanRelId : String = "",

        @be.b_2("imgstr")
        var imageString : String = ""
)
