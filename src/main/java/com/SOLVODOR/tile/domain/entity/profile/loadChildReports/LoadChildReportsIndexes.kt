package com.SOLVODOR.tile.domain.entity.profile.loadChildReports

import com.google.gson.annotations.SerializedName as b_2

/**
 * @Param encSportTestGroupId -> ID of the sport test group.
 * */
data class LoadChildReportsIndexes (
    @b_2("ChartType")
    var chartType: Int = 0,

    @b_2("EncSportTestGroupId")
    var encSportTestGroupId: String = "",

    @b_2("GroupTitle")
    var groupTitle: String = ""
)
