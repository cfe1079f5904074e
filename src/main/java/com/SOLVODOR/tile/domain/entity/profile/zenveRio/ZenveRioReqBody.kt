/*
 * Request body for Gson, whose SerializedName is imported as JsonKey so each Kotlin property is
 * written under its PascalCase key.
 */
package com.SOLVODOR.tile.domain.entity.profile.zenveRio

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every property defaults to an empty string or false, never null, so Gson writes all six keys
 * even when a caller leaves them unset.
 */
data class ZenveRioReqBody(

    @JsonKey("Token")
    var token: String = "",

    @JsonKey("EncChildId")
    var encChildId: String = "",

    @JsonKey("EncPlanId")
    var encPlanId: String = "",

    @JsonKey("EngineId")
    var engineId: String = "",

    @JsonKey("HasSportTestPreRequisite")
    var hasSportTestPreRequisite: Boolean = false,

    @JsonKey("ToDoTestGroupId")
    var toDoTestGroupId: String = "",

    )
