package com.SOLVODOR.tile.domain.entity.profile.loadChildReports

import com.google.gson.annotations.SerializedName as b_2

/**
 * @Param indexes -> A list of the child's report indexes
 * */
data class LoadChildReportsData (
    @b_2("Indexes")
    var indexes: ArrayList<LoadChildReportsIndexes>? = null,

    @b_2("Tick")
    var tick: Long = 0
)
