/*
 * Represents one wall entry read from JSON, with each property bound to a capitalized JSON key
 * through the SerializedName annotation imported under the alias JsonKey.
 */
package com.SOLVODOR.tile.domain.entity.wall.loadWallList

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson can use
 * it, leaving 0, false or an empty string for keys absent from the JSON. Implementing Serializable
 * lets instances go through Java serialization.
 */
data class LoadWallListResult(
    @JsonKey(value = "Id")var id: Long = 0,
    @JsonKey(value = "GUID")var GUID: String = "",
    @JsonKey(value = "PracticeId")var practiceId: Int = 0,
    @JsonKey(value = "EncPracticeId")var encPracticeId: String = "",
    @JsonKey(value = "PracticeTitle")var practiceTitle: String = "",
    @JsonKey(value = "EncId")var encId: String = "",
    @JsonKey(value = "ChildId")var childId: Long = 0,
    @JsonKey(value = "EncChildId")var encChildId: String = "",
    @JsonKey(value = "ChildFirstName")var childFirstName: String = "",
    @JsonKey(value = "ChildLastName")var childLastName: String = "",
    @JsonKey(value = "ChildNickName")var childNickName: String = "",
    @JsonKey(value = "AgeOnImage")var ageOnImage: Int = 0,
    @JsonKey(value = "LikeCount")var likeCount: Int = 0,
    @JsonKey(value = "CoachMark")var coachMark: Int = 0,
    @JsonKey(value = "UserLiked")var userLiked: Boolean = false,
    @JsonKey(value = "ImagePathThumbnail")var imagePathThumbnail: String = "",
    @JsonKey(value = "ItemPath")var itemPath: String = ""
): Serializable
