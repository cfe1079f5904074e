/*
 * Gson model holding a NewEncId string, a ForceShowPlanList flag and a tick.
 */
package com.SOLVODOR.tile.domain.entity.profile.addChild

import com.google.gson.annotations.SerializedName as b_2

data class AddChildData(
    @b_2("NewEncId") var newEncId: String = "",
    @b_2("ForceShowPlanList") var forceShowPlanList: Boolean,
    @b_2("Tick") var tick : Long = 0
)
