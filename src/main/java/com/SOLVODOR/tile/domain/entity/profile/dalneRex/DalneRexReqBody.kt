/*
 * Gson-mapped request body sending a list of ids, one result instance id, a child id and a token.
 */
package com.SOLVODOR.tile.domain.entity.profile.dalneRex

import com.google.gson.annotations.SerializedName as b_2

data class DalneRexReqBody(

    @b_2("ids")
    var ids: ArrayList<String> = arrayListOf(),

    @b_2("OneResultEncInstanceId")
    var oneResultEncInstanceId: String = "",

    @b_2("ChildId")
    var childId: String = "",

    @b_2("Token")
    var token: String = ""

)
