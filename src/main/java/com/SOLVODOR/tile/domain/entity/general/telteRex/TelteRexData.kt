/*
 * Gson-mapped payload holding a list of TelteRexList items, a Selected value kept as a string, and
 * a Long tick.
 */
package com.SOLVODOR.tile.domain.entity.general.telteRex

import com.google.gson.annotations.SerializedName as JsonKey
import java.util.ArrayList

data class TelteRexData(
    @JsonKey("List")
    var list: ArrayList<TelteRexList> = arrayListOf(),
    @JsonKey("Selected")
    var selected: String= "",
    @JsonKey("Tick")
    var tick: Long= 0,
)
