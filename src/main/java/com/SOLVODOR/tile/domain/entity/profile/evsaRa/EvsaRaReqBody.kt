/*
 * Gson request body in which each property is written under its annotated JSON key rather than its
 * Kotlin name.
 */
package com.SOLVODOR.tile.domain.entity.profile.evsaRa

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The property engineId is sent under the JSON key Id.
 */
data class EvsaRaReqBody (
    @JsonKey("Token") var token: String = "",
    @JsonKey("EncChildId") var encChildId: String = "",
    @JsonKey("Sequence") var sequence: Int = 0,
    @JsonKey("EncPlanId") var encPlanId: String = "",
    @JsonKey("InvoiceId") var invoiceId: Int = 0,
    @JsonKey("Id") var engineId: String = "")
