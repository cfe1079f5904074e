/*
 * Gson wrapper that pairs a SportFinishDetail, read from the lowercase key detail, with a Tick
 * value.
 */
package com.SOLVODOR.tile.domain.entity.profile.sportFinish

import com.google.gson.annotations.SerializedName as JsonKey

data class SportFinishData(
    @JsonKey("detail") var detail: SportFinishDetail = SportFinishDetail(),
    @JsonKey("Tick") var tick: Long = 0L)
