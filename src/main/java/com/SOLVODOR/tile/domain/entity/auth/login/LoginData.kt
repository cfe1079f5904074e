/*
 * Holds the payload of a login reply: children, a token and a tick, each mapped by Gson from its
 * JsonKey-named JSON key.
 */
package com.SOLVODOR.tile.domain.entity.auth.login

import com.google.gson.annotations.SerializedName as JsonKey
import com.SOLVODOR.tile.domain.entity.auth.AllChildes

data class LoginData(@JsonKey("Allchildes") var allChildes: AllChildes
                        = AllChildes(),
                     @JsonKey("Token") var token: String
                        = "",
                     @JsonKey("Tick") var tick: Long
                        = 0
)
