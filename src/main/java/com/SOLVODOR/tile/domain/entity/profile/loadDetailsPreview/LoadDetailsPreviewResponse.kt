/*
 * Envelope with the same shape as the load-children reply, but with LoadDetailsPreviewData under
 * "Data". The hasError, errors, forceReLogin and end-user error fields sit beside the payload.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadDetailsPreview

import com.google.gson.annotations.SerializedName as b_2

import java.util.ArrayList

/**
 * Every field has a default, so Kotlin also provides a no-argument constructor, and keys that are
 * absent keep these empty values.
 */
data class LoadDetailsPreviewResponse(
    @b_2(value = "Data")
    var `data`: LoadDetailsPreviewData = LoadDetailsPreviewData(),
    @b_2(value = "TimeTick")
    var timeTick: Long = 0,
    @b_2(value = "HasError")
    var hasError: Boolean = false,
    @b_2(value = "Errors")
    var errors: ArrayList<String> = ArrayList(),
    @b_2(value = "ForceReLogin")
    var forceReLogin: Boolean = false,
    @b_2(value = "EndUserError")
    var endUserError: String = "",
    @b_2(value = "HasEndUserError")
    var hasEndUserError: Boolean = false
)
