/*
 * Holds one test's details as Gson reads them from JSON. Each property is bound to a capitalised
 * JSON key through SerializedName, imported under the alias JsonKey. It nests a list of
 * SingleTestItem entries and an UnDone object.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadSingleTest

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson uses it,
 * which leaves these defaults in place for keys the JSON lacks.
 */
data class LoadSingleTestDetail(

    @JsonKey("Id")
    var id: Int = 0,
    @JsonKey("EncId")
    var encId: String = "",
    @JsonKey("Description")
    var description: String = "",
    @JsonKey("IsFree")
    var isFree: Boolean = false,
    @JsonKey("Title")
    var title: String = "",
    @JsonKey("MaxAge")
    var maxAge: Int = 0,
    @JsonKey("MinAge")
    var minAge: Int = 0,
    @JsonKey("MustAssessAtFirst")
    var mustAssessAtFirst: Boolean = false,
    @JsonKey("Prerequisites")
    var prerequisites: String = "",
    @JsonKey("SessionCount")
    var sessionCount: Int = 0,
    @JsonKey("SportTestGroupId")
    var sportTestGroupId: Int = 0,
    @JsonKey("EncSportTestGroupId")
    var encSportTestGroupId: String = "",
    @JsonKey("GroupTitle")
    var groupTitle: String = "",
    @JsonKey("Tools")
    var tools: String = "",
    @JsonKey("VideoUrl")
    var videoUrl: String = "",
    @JsonKey("Items")
    var items: ArrayList<SingleTestItem> = arrayListOf(),
    @JsonKey("UnDone")
    var unDone: UnDone = UnDone()
)
