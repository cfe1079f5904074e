/*
 * Describes one order line in the request body, which Gson serializes under the PascalCase keys
 * shown.
 */
package com.SOLVODOR.tile.domain.entity.general.prepareForBankTransactionStep1

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * OrderCount is sent as a string, not a number.
 */
data class PrepareForBankTransactionStep1Orders(

    @JsonKey("OrderCount")
    var orderCount: String = "",

    @JsonKey("EncChildId")
    var encChildId: String = "",

    @JsonKey("EncPlanId")
    var encPlanId: String = "",

    @JsonKey("IsPromotion")
    var isPromotion: Boolean = false
)
