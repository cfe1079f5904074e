/*
 * Gson-mapped response envelope holding the Data payload, a TimeTick value, error flags and
 * messages, and a re-login flag.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadAiResultColor

import com.google.gson.annotations.SerializedName as b_2

/**
 * Absent JSON keys keep these defaults, such as an all-false Data payload and an empty error list.
 */
data class LoadAiResultColorResponse(
    @b_2("Data")
    var data: LoadAiResultColorData = LoadAiResultColorData(),
    @b_2("TimeTick")
    var timeTick: Long = 0,
    @b_2("HasError")
    var hasError: Boolean = false,
    @b_2("Errors")
    var errors: ArrayList<String> = arrayListOf(),
    @b_2("ForceReLogin")
    var forceReLogin: Boolean = false,
    @b_2("EndUserError")
    var endUserError: String = "",
    @b_2("HasEndUserError")
    var hasEndUserError: Boolean = false
)
