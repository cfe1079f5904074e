/*
 * Carries one wall item read from JSON by Gson, with each property bound to its capitalized key
 * through the SerializedName alias. Because every parameter has a default, Kotlin generates a
 * no-arg constructor, so a key missing from the JSON leaves its property at zero, false or an
 * empty string.
 */
package com.SOLVODOR.tile.domain.entity.wall.dorteBex

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * Every property is var, so a parsed item can be changed in place, and data-class equality
 * compares the current values.
 */
data class DorteBexResult(
    @JsonKey("Id")
    var id: Long = 0L,
    @JsonKey("GUID")
    var GUID: String = "",

    @JsonKey("PracticeId")
    var practiceId: Int = 0,
    @JsonKey("EncPracticeId")
    var encPracticeId: String = "",
    @JsonKey("PracticeTitle")
    var practiceTitle: String = "",
    @JsonKey("EncId")
    var encId: String = "",

    @JsonKey("ChildId")
    var childId: Long = 0L,
    @JsonKey("EncChildId")
    var encChildId: String = "",
    @JsonKey("ChildFirstName")
    var childFirstName: String = "",
    @JsonKey("ChildLastName")
    var childLastName: String = "",
    @JsonKey("ChildNickName")
    var childNickName: String = "",
    @JsonKey("AgeOnImage")
    var ageOnImage: Int = 0,
    @JsonKey("LikeCount")
    var likeCount: Int = 0,
    @JsonKey("CoachMark")
    var coachMark: Int = 0,
    @JsonKey("UserLiked")
    var userLiked: Boolean = false,
    @JsonKey("ImagePathThumbnail")
    var imagePathThumbnail: String = "",
    @JsonKey("ItemPath")
    var itemPath: String = ""
): Serializable
