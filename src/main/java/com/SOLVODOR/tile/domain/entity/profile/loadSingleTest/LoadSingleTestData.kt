/*
 * Gson maps "TestDetail" and "Tick" into this holder, and testDetail defaults to a new
 * LoadSingleTestDetail rather than null.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadSingleTest

import com.google.gson.annotations.SerializedName as JsonKey

data class LoadSingleTestData(
    @JsonKey("TestDetail")
    var testDetail: LoadSingleTestDetail = LoadSingleTestDetail(),
    @JsonKey("Tick")
    var tick: Long = 0L
)
