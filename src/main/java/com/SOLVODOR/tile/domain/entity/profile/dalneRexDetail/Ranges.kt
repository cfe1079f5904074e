/*
 * Describes one labelled numeric band by its Min and Max bounds, read by Gson.
 */
package com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail

import com.google.gson.annotations.SerializedName as b_2

data class Ranges(
    @b_2("Min")
    var min: Double = 0.0,
    @b_2("Max")
    var max: Double = 0.0,
    @b_2("Label")
    var label: String = ""
)
