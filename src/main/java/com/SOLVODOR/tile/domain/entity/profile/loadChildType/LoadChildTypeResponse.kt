/*
 * Wraps the list of child types returned by a load request, together with a time tick and error
 * fields that Gson fills from the response.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadChildType

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and keys missing from
 * the JSON keep empty or false values.
 */
data class LoadChildTypeResponse(
    @JsonKey("Data")
    var data: ArrayList<ChildType> = ArrayList(),
    @JsonKey("TimeTick")
    var timeTick: Long = 0,
    @JsonKey("HasError")
    var hasError: Boolean = false,
    @JsonKey("Errors")
    var errors: ArrayList<String> = ArrayList(),
    @JsonKey("ForceReLogin")
    var forceReLogin: Boolean = false,
    @JsonKey("EndUserError")
    var endUserError: String = "",
    @JsonKey("HasEndUserError")
    var hasEndUserError: Boolean = false
)
