/*
 * Wraps a login reply for Gson. It holds the LoginData payload, a server time tick, and error
 * flags with their messages, all read from the JSON keys named in each JsonKey annotation.
 */
package com.SOLVODOR.tile.domain.entity.auth.login

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Keys missing from the reply keep these defaults, so a reply with no error fields reads as no
 * error with an empty Errors list.
 */
data class LoginResponse(@JsonKey("Data") var data: LoginData
                            = LoginData(),
                         @JsonKey("TimeTick") var timeTick: Long
                            = 0,
                         @JsonKey("HasError") var hasError: Boolean
                            = false,
                         @JsonKey("Errors") var errors: ArrayList<String>
                            = ArrayList(),
                         @JsonKey("ForceReLogin") var forceReLogin: Boolean
                            = false,
                         @JsonKey("EndUserError") var endUserError: String
                            = "",
                         @JsonKey("HasEndUserError") var hasEndUserError: Boolean
                            = false
)
