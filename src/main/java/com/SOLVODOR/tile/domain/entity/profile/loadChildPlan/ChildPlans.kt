/*
 * Holds one page of plans parsed from JSON: paging counters next to an entry list and a promotions
 * list, both holding ChildPlansList items.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadChildPlan

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Promotions defaults to null when the key is absent, while list defaults to an empty list.
 */
data class ChildPlans(
    @JsonKey("Remain")
    var remain: Int = 0,
    @JsonKey("PageNumber")
    var pageNumber: Int = 0,
    @JsonKey("CorrectSelectedPage")
    var correctSelectedPage: Int = 0,
    @JsonKey("TotalCount")
    var totalCount: Int = 0,
    @JsonKey("PageSize")
    var pageSize: Int = 0,
    @JsonKey("List")
    var list: ArrayList<ChildPlansList> = arrayListOf(),
    @JsonKey("Promotions")
    var promotions: ArrayList<ChildPlansList>? = null,
    @JsonKey("ToDoSequence")
    var todoSequence: String = ""
)
