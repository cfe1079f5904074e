/*
 * Carries the outcome of a coupon request as Gson reads it from JSON: whether it applied, any
 * error text, the discount and the resulting totals.
 */
package com.SOLVODOR.tile.domain.entity.general.addCoupon

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The JSON keys are capitalized, unlike the Kotlin names, so the annotations bind them. A key that
 * is absent keeps its default, such as false for couponApplied.
 */
data class AddCouponData( @field:JsonKey("CouponApplied")
                     var couponApplied: Boolean = false,
                     @field:JsonKey("IsCouponFixMoney")
                     var  isCouponFixMoney: Boolean = false,
                     @field:JsonKey("CouponError")
                     var  couponError: String = "",
                     @field:JsonKey("TotalPure")
                     var  totalPure: Double = 0.0,
                     @field:JsonKey("Discount")
                     var discount: Double = 0.0,
                     @field:JsonKey("DiscountID")
                     var discountID: String  = "",
                     @field:JsonKey("Tick")
                     var  tick: Long = 0L
)
