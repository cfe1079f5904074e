/*
 * Gson-mapped request body whose fields default to empty strings, false and zero.
 */
package com.SOLVODOR.tile.domain.entity.wall.dorteBex

import com.google.gson.annotations.SerializedName as b_2

data class DorteBexReqBody(
    @b_2("Token") var token :String = "",
    @b_2("EncChildId") var encChildId :String = "",
    @b_2("IsLogedIn") var isLoggedIn :Boolean = false,
    @b_2("pageNumber") var pageNumber : Int = 0
)
