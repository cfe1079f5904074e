package com.SOLVODOR.tile.domain.entity.profile.updateParent

/**
 * Every property has a default, so a no-argument instance exists, and unset values read as false,
 * zero or empty.
 */
data class UpdateParentResponse (

    @be.b_2("Data")
    var data : UpdateParentData = UpdateParentData(),

    @be.b_2("TimeTick")
    var timeTick : Long = 0,

    @be.b_2("HasError")
    var hasError : Boolean = false,

    @be.b_2("Errors")
    var errors : ArrayList<String> = arrayListOf(),

    @be.b_2("ForceReLogin")
    var forceReLogin : Boolean = false,

    @be.b_2("EndUserError")
    var endUserError : String = "",

    @be.b_2("HasEndUserError")
    var hasEndUserError : Boolean = false
)
