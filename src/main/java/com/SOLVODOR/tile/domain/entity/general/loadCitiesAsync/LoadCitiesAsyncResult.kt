/*
 * Carries the parsed city list and its own tick. The result defaults to null rather than an empty
 * list.
 */
package com.SOLVODOR.tile.domain.entity.general.loadCitiesAsync

import com.google.gson.annotations.SerializedName as JsonKey

import com.SOLVODOR.tile.domain.entity.general.city.City

data class LoadCitiesAsyncResult(
    @JsonKey("Result") var result: ArrayList<City>? = null,
    @JsonKey("Tick") var tick: Long = 0
)
