/*
 * Holds one test plan read from JSON by Gson, binding each property to a capitalized key, and is
 * Serializable so instances can pass through Java serialization.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadTestSport

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable
import java.util.ArrayList

/**
 * With every parameter defaulted, keys missing from the JSON keep these values: both periodical
 * flags stay true and tagsIds alone stays null.
 */
data class ChildTestPlans(
    @JsonKey("UiId") var uiId: String = "",
    @JsonKey("Count") var count: Int = 0,
    @JsonKey("Title") var title: String = "",
    @JsonKey("UrlId") var urlId: String = "",
    @JsonKey("Description") var description: String = "",
    @JsonKey("IsPeriodical") var isPeriodical: Boolean = true,
    @JsonKey("LatinTitle") var latinTitle: String = "" ,
    @JsonKey("MaxAge") var maxAge: Int = 0,
    @JsonKey("MinAge") var minAge: Int = 0,
    @JsonKey("Prerequisites") var prerequisites: String = "",
    @JsonKey("Tools") var tools: String = "",
    @JsonKey("VideoUrl") var videoUrl: String = "",
    @JsonKey("IsInternalPeriodical") var isInternalPeriodical: Boolean = true,
    @JsonKey("TagsIds") var tagsIds: ArrayList<Int>? = null,
    @JsonKey("AttrTags") var attrTags: String = "",
) : Serializable
