/*
 * Payload of the load-children reply: a list of Child entries plus a tick.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadChildes

import com.google.gson.annotations.SerializedName as b_2

import com.SOLVODOR.tile.domain.entity.profile.Child

import java.util.ArrayList

/**
 * Every field has a default, so JSON keys that are missing stay empty or zero.
 */
data class LoadChildesData(
    @b_2(value = "Children")
    var children: ArrayList<Child> = ArrayList(),
    @b_2(value = "Tick")
    var tick: Long = 0
)
