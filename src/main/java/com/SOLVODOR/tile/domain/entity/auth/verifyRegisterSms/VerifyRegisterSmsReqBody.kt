/*
 * Request body Gson writes for the register-SMS check: the approved token, user id and code under
 * PascalCase keys, all empty by default.
 */
package com.SOLVODOR.tile.domain.entity.auth.verifyRegisterSms

import com.google.gson.annotations.SerializedName as JsonKey

data class VerifyRegisterSmsReqBody(
    @JsonKey("SmsApprovedToken")
    var smsApprovedToken: String = "",
    @JsonKey("EncUserId")
    var encUserId: String = "",
    @JsonKey("Code")
    var code: String = ""
)
