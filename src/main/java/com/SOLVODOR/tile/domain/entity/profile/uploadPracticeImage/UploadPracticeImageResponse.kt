package com.SOLVODOR.tile.domain.entity.profile.uploadPracticeImage

/**
 * Same layout as UpdateParentResponse but wrapping UploadPracticeImageData; both error flags stay
 * false unless set.
 */
data class UploadPracticeImageResponse (

        @be.b_2("Data")
        var data : UploadPracticeImageData = UploadPracticeImageData(),

        @be.b_2("TimeTick")
        var timeTick : Long = 0,

        @be.b_2("HasError")
        var hasError : Boolean = false,

        @be.b_2("Errors")
        var errors : ArrayList<String> = arrayListOf(),

        @be.b_2("ForceReLogin")
        var forceReLogin : Boolean = false,

        @be.b_2("EndUserError")
        var endUserError : String = "" ,

        @be.b_2("HasEndUserError")
        var hasEndUserError : Boolean = false
)
