package com.SOLVODOR.tile.domain.entity.profile.loadDetailsPreview

import be.b_2

/**
 * The "planId" key starts lowercase while "Token" is capitalised. Keep each string exactly as
 * written.
 */
data class LoadDetailsPreviewReqBody(
    @b_2(value = "Token")
    var token: String = "",
    @b_2(value = "planId")
    var planId: String = ""
)
