/*
 * Describes one plan line for a child in a report, read by Gson from the JSON keys named in each
 * annotation.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadFinReport

import com.google.gson.annotations.SerializedName as b_2

/**
 * Fees and payments are Double and the count is Int. Every parameter has a default, so keys absent
 * from the JSON keep those values.
 */
data class ReportDateValue(
    @b_2("ChildFirstName")
    var childFirstName:String="",
    @b_2("ChildLastName")
    var childLastName:String="",
    @b_2("ChildGenderString")
    var childGenderString:String="",
    @b_2("PlanTitle")
    var planTitle:String="",
    @b_2("PlanUnitFee")
    var planUnitFee:Double=0.0,
    @b_2("PlanTypeString")
    var planTypeString:String="",
    @b_2("OrderPlanPurePayment")
    var orderPlanPurePayment:Double=0.0,
    @b_2("OrderPlanCount")
    var orderPlanCount:Int=0
)
