/*
 * Gson-mapped response holding a list of DalneRexDataValue records plus a numeric Tick.
 */
package com.SOLVODOR.tile.domain.entity.profile.dalneRex

import com.google.gson.annotations.SerializedName as b_2

data class DalneRexData(

    @b_2("Data")
    var data: ArrayList<DalneRexDataValue> = arrayListOf(),

    @b_2("Tick")
    var tick: Long = 0

)
