/*
 * Gson reads a response envelope into this: a SportFinishData payload under Data, a TimeTick long,
 * and error flags with their messages, with absent keys keeping the constructor defaults.
 */
package com.SOLVODOR.tile.domain.entity.profile.sportFinish

import com.google.gson.annotations.SerializedName as JsonKey

data class SportFinishResponse (
    @JsonKey("Data") var data: SportFinishData = SportFinishData(),
    @JsonKey("TimeTick") var timeTick: Long = 0,
    @JsonKey("HasError") var hasError: Boolean = false,
    @JsonKey("Errors") var errors: ArrayList<String> = arrayListOf(),
    @JsonKey("ForceReLogin") var forceReLogin: Boolean = false,
    @JsonKey("EndUserError") var endUserError: String = "",
    @JsonKey("HasEndUserError") var hasEndUserError: Boolean = false
)
