/*
 * Request body that Gson writes as JSON, carrying a token, an id, a total and a VAT percent under
 * the capitalized keys in the annotations, except for the lowercase id.
 */
package com.SOLVODOR.tile.domain.entity.general.addCoupon

import com.google.gson.annotations.SerializedName as JsonKey

data class AddCouponReqBody( @field:JsonKey("Token")
                        var  token: String = "",
                        @field:JsonKey("id")
                        var  id: String = "",
                        @field:JsonKey("Total")
                        var  total: Double = 0.0,
                        @field:JsonKey("VatPercent")
                        var vatPercent: Double = 0.0
)
