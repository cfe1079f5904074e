/*
 * Gson fills this detail payload from the JSON keys named in each annotation; every property has a
 * default, so missing keys leave empty strings, zeros or empty lists.
 */
package com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail

import com.google.gson.annotations.SerializedName as b_2

/**
 * FinalResultJson stays a raw string, while FinalResultObject and the numeric FinalResultValue are
 * deserialized separately.
 */
data class DalneRexDetailData(

    @b_2("Items")
    var items: ArrayList<DalneRexDetailItems> = arrayListOf(),

    @b_2("DefinitionTitle")
    var definitionTitle: String = "",

    @b_2("Description")
    var description: String = "",

    @b_2("NickName")
    var nickName: String = "",

    @b_2("ChartType")
    var chartType: Int=0,

    @b_2("FinalResultJson")
    var finalResultJson: String = "",

    @b_2("FinalResultValue")
    var finalResultValue: Double=0.0,

    @b_2("Gender")
    var gender: Int=0,

    @b_2("GroupTitle")
    var groupTitle: String = "",

    @b_2("FinalResultObject")
    var finalResultObject: FinalResultObjectItems = FinalResultObjectItems()

)
