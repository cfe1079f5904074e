/*
 * Request body for a password reminder, serialized by Gson with each property under its PascalCase
 * key; every field is a String that defaults to empty, including the tick and date values.
 */
package com.SOLVODOR.tile.domain.entity.auth.rememberPassword

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The properties username and userName go out under the separate keys Username and UserName, so a
 * caller must fill each one it needs.
 */
data class RememberPasswordReqBody(
    @JsonKey("Username") var username: String = "",
    @JsonKey("Token") var token: String = "",
    @JsonKey("Sim") var sim: String = "",
    @JsonKey("Platform") var platform: String = "",
    @JsonKey("Version") var version: String = "",
    @JsonKey("Model") var model: String = "",
    @JsonKey("UUID") var uuid: String = "",
    @JsonKey("SerialNumber") var serialNumber: String = "",
    @JsonKey("LastResponseTimeTick") var lastResponseTimeTick: String = "",
    @JsonKey("ClientDateTime") var clientDateTime: String = "",
    @JsonKey("Network") var network: String = "",
    @JsonKey("UserName") var userName: String = "",
    @JsonKey("Manufacturer") var manufacturer: String = "",
    @JsonKey("AppVersion") var appVersion: String = "",
    @JsonKey("IP") var ip: String = ""
)
