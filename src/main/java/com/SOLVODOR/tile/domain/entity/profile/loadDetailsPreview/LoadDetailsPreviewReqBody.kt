/*
 * Request body for the details preview, carrying the token and a plan id.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadDetailsPreview

import com.google.gson.annotations.SerializedName as b_2

/**
 * The key case differs: "Token" is capitalized and "planId" is not, and both are serialized
 * exactly as written.
 */
data class LoadDetailsPreviewReqBody(
    @b_2(value = "Token")
    var token: String = "",
    @b_2(value = "planId")
    var planId: String = ""
)
