/*
 * Pairs an Id with a Title as one item, deserialized by Gson from PascalCase keys.
 */
package com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail

import com.google.gson.annotations.SerializedName as b_2

data class SportTestItemAnswerTypeItemsJSONItems(
    @b_2("Id")
    var id: Int = 0,
    @b_2("Title")
    var title: String = ""
)
