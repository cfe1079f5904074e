/*
 * Carries the registration request, which Gson writes to JSON under the key named in each
 * annotation.
 */
package com.SOLVODOR.tile.domain.entity.auth.register

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is a String that defaults to empty, even the tick, date and IP values. Gson writes
 * an unset field as an empty string instead of leaving it out. Key casing such as UUID and IP
 * comes from the annotations.
 */
data class RegisterReqBody(
    @JsonKey("Mobile")
    var mobile: String = "",
    @JsonKey("Password")
    var password: String = "",
    @JsonKey("PushCode")
    var pushCode: String = "",
    @JsonKey("Token")
    var token: String = "",
    @JsonKey("Sim")
    var sim: String = "",
    @JsonKey("Platform")
    var platform: String = "",
    @JsonKey("Version")
    var version: String = "",
    @JsonKey("Model")
    var model: String = "",
    @JsonKey("UUID")
    var uuid: String = "",
    @JsonKey("SerialNumber")
    var serialNumber: String = "",
    @JsonKey("LastResponseTimeTick")
    var lastResponseTimeTick: String = "",
    @JsonKey("ClientDateTime")
    var clientDateTime: String = "",
    @JsonKey("Network")
    var network: String = "",
    @JsonKey("UserName")
    var userName: String = "",
    @JsonKey("Manufacturer")
    var manufacturer: String = "",
    @JsonKey("AppVersion")
    var appVersion: String = "",
    @JsonKey("IP")
    var ip: String = ""
)
