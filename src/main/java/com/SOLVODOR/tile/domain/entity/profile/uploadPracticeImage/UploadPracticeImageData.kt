package com.SOLVODOR.tile.domain.entity.profile.uploadPracticeImage

/**
 * Defaults leave done false and tick zero until values are assigned.
 */
data class UploadPracticeImageData (

    @be.b_2("Done")
    var done : Boolean = false,

    @be.b_2("Tick")
    var tick : Long = 0
)
