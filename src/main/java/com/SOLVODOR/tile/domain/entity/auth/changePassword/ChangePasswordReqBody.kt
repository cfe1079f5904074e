/*
 * Gson request body for changing a password: it carries the old, new and confirmation passwords
 * alongside a token, user name and device, network and client details, each mapped to a PascalCase
 * JSON key. Every field is a mutable String that defaults to empty, so a body can be built with no
 * arguments and filled in afterwards.
 */
package com.SOLVODOR.tile.domain.entity.auth.changePassword

import com.google.gson.annotations.SerializedName as b_2

/**
 * The time tick and client date-time are sent as strings, not numbers or dates.
 */
data class ChangePasswordReqBody(
        @b_2("OldPassword")
var oldPassword: String ="",
        @b_2("NewPassword")
var newPassword: String ="",
        @b_2("ConfirmPassword")
var confirmPassword: String ="",
        @b_2("Token")
var token: String ="",
        @b_2("Sim")
var sim: String ="",
        @b_2("Platform")
var platform: String ="",
        @b_2("Version")
var version: String ="",
        @b_2("Model")
var model: String ="",
        @b_2("UUID")
var uuid: String ="",
        @b_2("SerialNumber")
var serialNumber: String ="",
        @b_2("LastResponseTimeTick")
var lastResponseTimeTick: String ="",
        @b_2("ClientDateTime")
var clientDateTime: String ="",
        @b_2("Network")
var network: String ="",
        @b_2("UserName")
var userName: String ="",
        @b_2("Manufacturer")
var manufacturer: String ="",
        @b_2("AppVersion")
var appVersion: String ="",
        @b_2("IP")
var ip: String =""
)
