package com.SOLVODOR.tile.domain.entity.profile.updateChild

import com.google.gson.annotations.SerializedName as b_2
import java.util.ArrayList

// update child profile

data class UpdateChildResponse(
    @field:b_2("Data")
    var data: UpdateChildData = UpdateChildData(),

    @field:b_2("TimeTick")
    var timeTick: Long = 0L,

    @field:b_2("HasError")
    var hasError: Boolean = false,

    @field:b_2("Errors")
    var errors: ArrayList<String> = arrayListOf(),

    @field:b_2("ForceReLogin")
    var forceReLogin: Boolean = false,

    @field:b_2("EndUserError")
    var endUserError: String = "",

    @field:b_2("HasEndUserError")
    var hasEndUserError: Boolean = false
)
