/*
 * Holds the request body for the first step: a token, a bank id, a discount code and the order
 * lines.
 */
package com.SOLVODOR.tile.domain.entity.general.prepareForBankTransactionStep1

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Orders starts empty, so a body with no orders added sends an empty Orders array.
 */
data class PrepareForBankTransactionStep1ReqBody(

    @JsonKey("Token")
    var token: String = "",

    @JsonKey("EncBankId")
    var encBankId: String = "",

    @JsonKey("DiscountCode")
    var discountCode: String = "",

    @JsonKey("Orders")
    var orders: ArrayList<PrepareForBankTransactionStep1Orders> = ArrayList()

)
