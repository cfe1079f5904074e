/*
 * Gson-mapped payload of four flags, each read from the JSON key named in its annotation.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadAiResultColor

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every flag defaults to false, so a missing key reads as false.
 */
data class LoadAiResultColorData(
    @b_2("HasError")
    var hasError: Boolean = false,
    @b_2("IsSuccessfulResult")
    var isSuccessfulResult: Boolean = false,
    @b_2("IsGreen")
    var isGreen: Boolean = false,
    @b_2("IsRed")
    var isRed: Boolean = false
)
