package com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail

import be.b_2

/**
 * Holds only one text property; its empty-string default keeps it non-null.
 */
data class CategoricalDataItemKey(

    @b_2("Text")
    var text: String = ""
)
