package com.SOLVODOR.tile.domain.entity.profile.loadChildReports

import com.google.gson.annotations.SerializedName as b_2

/**
 * @Param childId -> ID of the child.
 * */
data class LoadChildReportsReqBody (
    @b_2("ChildId")
    var childId: String = "",

    @b_2("Token")
    var token: String = ""
)
