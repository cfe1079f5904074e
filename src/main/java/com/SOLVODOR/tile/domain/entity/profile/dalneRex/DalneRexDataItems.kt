/*
 * Gson-mapped single item inside a DalneRexDataValue, pairing an EncId and title with a Double
 * value.
 */
package com.SOLVODOR.tile.domain.entity.profile.dalneRex

import com.google.gson.annotations.SerializedName as b_2

data class DalneRexDataItems(

    @b_2("EncId")
    var encId: String = "",

    @b_2("Value")
    var value: Double = 0.0,

    @b_2("Title")
    var title: String = ""

)
