package com.SOLVODOR.tile.domain.entity.wall.dorteBex

import com.google.gson.annotations.SerializedName as b_2
import java.util.ArrayList

/**
 * Every default is non-null: data is an empty DorteBexData, errors is an empty list, and each
 * flag is false.
 */
data class DorteBexResponse(
    @b_2("Data") var data: DorteBexData = DorteBexData(),
    @b_2("TimeTick") var timeTick: Long = 0,
    @b_2("HasError") var hasError: Boolean = false,
    @b_2("Errors") var errors: ArrayList<String> = ArrayList(),
    @b_2("ForceReLogin") var forceReLogin: Boolean = false,
    @b_2("EndUserError") var endUserError: String = "",
    @b_2("HasEndUserError") var hasEndUserError: Boolean = false
)
