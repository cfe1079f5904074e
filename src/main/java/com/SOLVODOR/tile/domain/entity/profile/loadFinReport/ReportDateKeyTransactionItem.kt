package com.SOLVODOR.tile.domain.entity.profile.loadFinReport

import be.b_2

/**
 * The code defaults to an empty string, so this can be built with no arguments.
 */
data class ReportDateKeyTransactionItem (
    @b_2("TransactionCode")
    var transactionCode:String=""
)
