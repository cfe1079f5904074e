/*
 * Request body that sends only the token, under the JSON key "Token".
 */
package com.SOLVODOR.tile.domain.entity.profile.loadChildes

import com.google.gson.annotations.SerializedName as b_2

data class LoadChildesReqBody(
    @b_2(value = "Token")
    var token: String = ""
)
