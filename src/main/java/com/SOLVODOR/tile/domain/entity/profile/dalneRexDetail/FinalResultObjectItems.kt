/*
 * Groups a total score with its categorical breakdown and optional labelled ranges, all read by
 * Gson.
 */
package com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only ranges is nullable, so an absent key leaves it null.
 */
data class FinalResultObjectItems(
    @b_2("TotalResult")
    var totalResult: Double = 0.0,
    @b_2("CategoricalData")
    var categoricalData: ArrayList<CategoricalDataItem> = arrayListOf(),
    @b_2("Ranges")
    var ranges: ArrayList<Ranges>? = null
)
