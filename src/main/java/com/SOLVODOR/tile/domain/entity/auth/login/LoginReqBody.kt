/*
 * Describes the JSON body sent to log in. It carries the credentials plus device, app and network
 * details. Gson writes each property under the key given in its JsonKey annotation.
 */
package com.SOLVODOR.tile.domain.entity.auth.login

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every property is a String that defaults to empty. A body built with only some fields set still
 * sends every key, since Gson writes empty strings and leaves out only nulls. Username and
 * UserName are separate keys. LastResponseTimeTick goes as text, unlike the Long TimeTick in
 * LoginResponse.
 */
data class LoginReqBody(@JsonKey("Username") var username: String
                        = "",
                   @JsonKey("Password") var password: String
                        = "",
                   @JsonKey("PushCode") var pushCode: String
                        = "",
                   @JsonKey("Token") var token: String
                        = "",
                   @JsonKey("Sim") var sim: String
                        = "",
                   @JsonKey("Platform") var platform: String
                        = "",
                   @JsonKey("Version") var version: String
                        = "",
                   @JsonKey("Model") var model: String
                        = "",
                   @JsonKey("UUID") var uuid: String
                        = "",
                   @JsonKey("SerialNumber") var serialNumber: String
                        = "",
                   @JsonKey("LastResponseTimeTick") var lastResponseTimeTick: String
                        = "",
                   @JsonKey("ClientDateTime") var clientDateTime: String
                        = "",
                   @JsonKey("Network") var network: String
                        = "",
                   @JsonKey("UserName") var userName: String
                        = "",
                   @JsonKey("Manufacturer") var manufacturer: String
                        = "",
                   @JsonKey("AppVersion") var appVersion: String
                        = "",
                   @JsonKey("IP") var ip: String
                        = ""
)
