/*
 * Gson-mapped record for one titled result within DalneRexData, carrying its DalneRexDataItems
 * list, a Double final result value and an integer chart type.
 */
package com.SOLVODOR.tile.domain.entity.profile.dalneRex

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property has a default, so JSON keys absent from the payload keep empty strings, zero or
 * empty lists.
 */
data class DalneRexDataValue(

    @b_2("GroupTitle")
    var groupTitle: String = "",

    @b_2("EncId")
    var encId: String = "",

    @b_2("Title")
    var title: String = "",

    @b_2("ShamsiSubmitDateStr")
    var shamsiSubmitDateStr: String = "",

    @b_2("ChartType")
    var chartType: Int = 0,

    @b_2("Items")
    var items: ArrayList<DalneRexDataItems> = arrayListOf(),

    @b_2("FinalResultValue")
    var finalResultValue: Double = 0.0,

    @b_2("InstanceEncId")
    var instanceEncId: String = "",

    @b_2("InstanceEncId2")
    var instanceEncId2: String = ""

)
