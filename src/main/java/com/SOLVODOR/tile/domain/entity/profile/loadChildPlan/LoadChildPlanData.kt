package com.SOLVODOR.tile.domain.entity.profile.loadChildPlan

import com.google.gson.annotations.SerializedName as JsonKey

data class LoadChildPlanData(
    @JsonKey("Plans")
    var plans: ChildPlans = ChildPlans(),
    @JsonKey("Tick")
    var tick: Long = 0,
    @JsonKey("ToDoSequence")
    var todoSequence: String = ""
)
