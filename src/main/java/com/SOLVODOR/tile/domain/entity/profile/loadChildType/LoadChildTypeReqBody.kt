/*
 * Request body that carries only a token, which Gson writes under the key Token.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadChildType

import com.google.gson.annotations.SerializedName as JsonKey

data class LoadChildTypeReqBody(
    @JsonKey("Token")
    var token : String = ""
)
