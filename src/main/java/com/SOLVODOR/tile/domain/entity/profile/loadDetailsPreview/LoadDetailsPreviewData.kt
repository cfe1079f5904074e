/*
 * Payload of the details-preview reply: a list of food strings, a list of id strings and a tick.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadDetailsPreview

import com.google.gson.annotations.SerializedName as b_2

import java.util.ArrayList

/**
 * The lists default to empty and the tick to zero.
 */
data class LoadDetailsPreviewData(
    @b_2(value = "Foods")
    var foods: ArrayList<String> = ArrayList(),
    @b_2(value = "Ids")
    var ids: ArrayList<String> = ArrayList(),
    @b_2(value = "Tick")
    var tick: Long = 0
)
