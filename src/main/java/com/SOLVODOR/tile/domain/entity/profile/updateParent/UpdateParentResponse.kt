/*
 * Gson maps an update-parent reply onto this class: the UpdateParentData payload, error flags and
 * error texts, and a server time tick.
 */
package com.SOLVODOR.tile.domain.entity.profile.updateParent

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property has a default, so Kotlin generates a no-argument constructor and keys missing
 * from the JSON keep these values.
 */
data class UpdateParentResponse (

    @b_2("Data")
    var data : UpdateParentData = UpdateParentData(),

    @b_2("TimeTick")
    var timeTick : Long = 0,

    @b_2("HasError")
    var hasError : Boolean = false,

    @b_2("Errors")
    var errors : ArrayList<String> = arrayListOf(),

    @b_2("ForceReLogin")
    var forceReLogin : Boolean = false,

    @b_2("EndUserError")
    var endUserError : String = "",

    @b_2("HasEndUserError")
    var hasEndUserError : Boolean = false
)
