/*
 * Wraps a single EncId string, read by Gson from the JSON key EncId.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadSingleTest

import com.google.gson.annotations.SerializedName as b_2

data class UnDone(
    @b_2("EncId")
    var encId: String = ""
)
