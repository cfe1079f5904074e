/*
 * Gson-mapped report payload: a list of ReportDateItem entries under "Date" plus a numeric "Tick".
 */
package com.SOLVODOR.tile.domain.entity.profile.loadFinReport

import com.google.gson.annotations.SerializedName as JsonKey

data class LoadFinReportData(
    @JsonKey("Date")
    var date: ArrayList<ReportDateItem> = arrayListOf(),
    @JsonKey("Tick")
    var tick: Long = 0
)
