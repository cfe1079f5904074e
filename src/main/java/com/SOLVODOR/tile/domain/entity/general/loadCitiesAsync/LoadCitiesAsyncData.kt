/*
 * Holds the data block of the city-loading reply, which pairs the wrapped city list with a tick
 * value.
 */
package com.SOLVODOR.tile.domain.entity.general.loadCitiesAsync

import com.google.gson.annotations.SerializedName as JsonKey

data class LoadCitiesAsyncData(
    @JsonKey("List") var list: LoadCitiesAsyncResult = LoadCitiesAsyncResult(),
    @JsonKey("Tick") var tick: Long = 0
)
