/*
 * Gson-mapped envelope for the add-coupon reply: the payload sits under Data, and the flags and
 * messages beside it carry error and re-login state. Every parameter has a default, so Kotlin adds
 * a no-arg constructor and keys missing from the JSON keep those defaults.
 */
package com.SOLVODOR.tile.domain.entity.general.addCoupon

import com.google.gson.annotations.SerializedName as JsonKey
import java.util.ArrayList

data class AddCouponResponse(
    @JsonKey("Data")
    var `data`: AddCouponData = AddCouponData(),
    @JsonKey("TimeTick")
    var timeTick: Long= 0,
    @JsonKey("HasError")
    var hasError: Boolean= false,
    @JsonKey("Errors")
    var errors: ArrayList<String> = arrayListOf(),
    @JsonKey("ForceReLogin")
    var forceReLogin: Boolean= false,
    @JsonKey("EndUserError")
    var endUserError: String= "",
    @JsonKey("HasEndUserError")
    var hasEndUserError: Boolean= false,
)
