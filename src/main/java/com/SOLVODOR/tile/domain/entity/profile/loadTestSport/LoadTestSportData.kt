/*
 * Gson fills this from one response holding tags, test plans and a tick value.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadTestSport

import com.google.gson.annotations.SerializedName as JsonKey
import java.util.ArrayList

/**
 * Absent keys leave both lists empty and tick at zero.
 */
data class LoadTestSportData(
    @JsonKey("AllTags") var allTags: ArrayList<TestSportAllTags> = ArrayList(),
    @JsonKey("ChildTestPlans") var childTestPlans: ArrayList<ChildTestPlans> = ArrayList(),
    @JsonKey("Tick") var tick: Long = 0L,
)
