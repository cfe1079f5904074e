/*
 * Gson-mapped result of a parent update, carrying an Isok flag and a Tick value.
 */
package com.SOLVODOR.tile.domain.entity.profile.updateParent

import com.google.gson.annotations.SerializedName as b_2

data class UpdateParentData(
    @field:b_2("Isok")
    var isOk: Boolean = false,

    @field:b_2("Tick")
    var tick: Long = 0L
)
