package com.SOLVODOR.tile.domain.entity.profile.dalneRex

import com.google.gson.annotations.SerializedName as b_2

/**
 * All properties have defaults, so DalneRexResponse() builds an empty report with every error
 * flag false.
 */
data class DalneRexResponse(

    @b_2("Data")
    var data: DalneRexData = DalneRexData(),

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
