/*
 * Envelope for the load-children reply. The LoadChildesData payload sits under "Data", next to a
 * time tick, an error flag with its error list, a forced re-login flag and an end-user error
 * message with its flag.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadChildes

import com.google.gson.annotations.SerializedName as b_2

import java.util.ArrayList

/**
 * The defaults give an empty payload and no errors when the keys are absent.
 */
data class LoadChildesResponse(
    @b_2(value = "Data")
    var `data`: LoadChildesData = LoadChildesData(),
    @b_2(value = "TimeTick")
    var timeTick: Long = 0,
    @b_2(value = "HasError")
    var hasError: Boolean = false,
    @b_2(value = "Errors")
    var errors: ArrayList<String> = ArrayList(),
    @b_2(value = "ForceReLogin")
    var forceReLogin: Boolean = false,
    @b_2(value = "EndUserError")
    var endUserError: String = "",
    @b_2(value = "HasEndUserError")
    var hasEndUserError: Boolean = false,
)
