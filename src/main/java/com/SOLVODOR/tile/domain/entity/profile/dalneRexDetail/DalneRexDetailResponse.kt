package com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * data is non-null and defaults to an empty DalneRexDetailData, so its presence alone does not
 * signal success; hasError and errors carry that.
 */
data class DalneRexDetailResponse(
        @JsonKey("Data")
        var data: DalneRexDetailData = DalneRexDetailData(),
        @JsonKey("TimeTick")
        var timeTick: Long = 0,
        @JsonKey("HasError")
        var hasError: Boolean = false,
        @JsonKey("Errors")
        var errors: ArrayList<String> = arrayListOf(),
        @JsonKey("ForceReLogin")
        var forceReLogin: Boolean = false,
        @JsonKey("EndUserError")
        var endUserError: String = "",
        @JsonKey("HasEndUserError")
        var hasEndUserError: Boolean = false
)
