/*
 * Gson model of the password-change reply: a ChangePasswordData payload plus error and forced
 * re-login flags.
 */
package com.SOLVODOR.tile.domain.entity.auth.changePassword

import com.google.gson.annotations.SerializedName as b_2

import java.util.ArrayList

/**
 * All defaults permit a no-argument constructor, so absent JSON keys read as no error.
 */
data class ChangePasswordResponse(
        @b_2("Data")
var `data`: ChangePasswordData = ChangePasswordData(),

        @b_2("HasError")
var hasError: Boolean = false,

        @b_2("Errors")
var errors: ArrayList<String> = arrayListOf(),

        @b_2("ForceReLogin")
var forceReLogin: Boolean = false,

        @b_2("EndUserError")
var endUserError: String = "",

        @b_2("HasEndUserError")
var hasEndUserError: Boolean = false
)
