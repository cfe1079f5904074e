/*
 * Request body that wraps a single token, written by Gson under the key Token.
 */
package com.SOLVODOR.tile.domain.entity.general.telteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class TelteRexReqBody(
    @JsonKey("Token")
    var token: String = ""
)
