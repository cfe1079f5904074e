/*
 * Gson maps the JSON Key, Value and Ranges fields here; each defaults when absent.
 */
package com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail

import com.google.gson.annotations.SerializedName as b_2

data class CategoricalDataItem(

    @b_2("Key")
    var key: String="",

    @b_2("Value")
    var value: Double=0.0,

    @b_2("Ranges")
    var ranges: ArrayList<Ranges> = arrayListOf()
)
