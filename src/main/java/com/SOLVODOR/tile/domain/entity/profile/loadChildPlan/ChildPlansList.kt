/*
 * Describes one plan entry mapped from JSON through the Gson SerializedName keys, with
 * identifiers, display text, media references, a tick and nested UrlIdItem entries.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadChildPlan

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every property has a default, so the class gets a no-argument constructor, and keys missing from
 * the JSON leave empty strings, zero or false.
 */
data class ChildPlansList(
    @JsonKey("EncPlanId")
    var encPlanId: String = "",
    @JsonKey("EngineId")
    var engineId: String = "",
    @JsonKey("Title")
    var title: String = "",
    @JsonKey("ImageThumbnailUrl")
    var imageThumbnailUrl: String = "",
    @JsonKey("DoneDateShamsi")
    var doneDateShamsi: String = "",
    @JsonKey("HasSportTestPreRequisite")
    var hasSportTestPreRequisite: Boolean = false,
    @JsonKey("MusicFile")
    var musicFile: String = "",
    @JsonKey("Tick")
    var tick: Long = 0,
    @JsonKey("UrlIds")
    var urlIds: ArrayList<UrlIdItem> = arrayListOf(),
    @JsonKey("Sequence")
    var sequence: String = "",
    @JsonKey("ToDoTestGroupId")
    var toDoTestGroupId: String = "",
    @JsonKey("IsPromotion")
    var isPromotion: Boolean = false
)
