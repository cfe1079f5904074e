/*
 * Holds the Gson-mapped reply to a child-reports request: the report payload in Data, plus error
 * flags, an error list, a user-facing message and a re-login flag.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadChildReports

import com.google.gson.annotations.SerializedName as b_2

/**
 * All fields have defaults, so JSON keys missing from the reply keep these empty values.
 */
data class LoadChildReportsResponse (
    @b_2("Data")
    var data: LoadChildReportsData = LoadChildReportsData(),

    @b_2("TimeTick")
    var timeTick: Long = 0,

    @b_2("HasError")
    var hasError: Boolean = false,

    @b_2("Errors")
    var errors: ArrayList<String> = ArrayList(),

    @b_2("ForceReLogin")
    var forceReLogin: Boolean = false,

    @b_2("EndUserError")
    var endUserError: String = "",

    @b_2("HasEndUserError")
    var hasEndUserError: Boolean = false
)
