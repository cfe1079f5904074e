/*
 * Gson-mapped payload holding a result list, a token and a tick, each defaulting to empty or zero.
 */
package com.SOLVODOR.tile.domain.entity.wall.dorteBex

import com.google.gson.annotations.SerializedName as b_2
import java.util.ArrayList

data class DorteBexData(
    @b_2("Result") var result: ArrayList<DorteBexResult> = ArrayList(),
    @b_2("Token") var token: String = "",
    @b_2("Tick") var tick: Long = 0
)
