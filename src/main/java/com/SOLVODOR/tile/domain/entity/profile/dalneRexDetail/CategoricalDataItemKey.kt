/*
 * Wraps one Gson-mapped Text string, empty when JSON omits it.
 */
package com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail

import com.google.gson.annotations.SerializedName as b_2

data class CategoricalDataItemKey(

    @b_2("Text")
    var text: String = ""
)
