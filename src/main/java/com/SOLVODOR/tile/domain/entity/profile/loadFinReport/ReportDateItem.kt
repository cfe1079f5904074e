/*
 * One entry of the Date list in LoadFinReportData: a ReportDateKey mapped to a list of
 * ReportDateValue entries.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadFinReport

import com.google.gson.annotations.SerializedName as JsonKey

data class ReportDateItem(
    @JsonKey("Key")
    var key: ReportDateKey = ReportDateKey(),
    @JsonKey("Value")
    var value: ArrayList<ReportDateValue> = arrayListOf()
)
