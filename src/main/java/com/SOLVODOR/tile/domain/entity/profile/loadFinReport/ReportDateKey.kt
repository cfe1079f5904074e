/*
 * Holds one financial-report record that Gson builds from JSON, with each key given by the aliased
 * SerializedName annotation. The Transactions key maps to a single nested object, not a list.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadFinReport

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor. Gson can
 * then build it, and any key missing from the JSON keeps its zero, false or empty value.
 */
data class ReportDateKey (
    @b_2("Index")
    var index:Int=0,
    @b_2("PurePayment")
    var purePayment:Double=0.0,
    @b_2("PaymentTypeCode")
    var paymentTypeCode:Int=0,
    @b_2("Discount")
    var discount:Double=0.0,
    @b_2("TotalOrderCount")
    var totalOrderCount:Int=0,
    @b_2("CreateDateShamsiDate")
    var createDateShamsiDate:String="",
    @b_2("CreateDateShamsiTime")
    var createDateShamsiTime:String="",
    @b_2("ApprovedDateShamsi")
    var approvedDateShamsi:String="",
    @b_2("PaymentTypeName")
    var paymentTypeName:String="",
    @b_2("IsPromotion")
    var isPromotion:Boolean=false,
    @b_2("IsApproved")
    var isApproved:Boolean=false,
    @b_2("Transactions")
    var transactions: ReportDateKeyTransactionItem= ReportDateKeyTransactionItem()
)
