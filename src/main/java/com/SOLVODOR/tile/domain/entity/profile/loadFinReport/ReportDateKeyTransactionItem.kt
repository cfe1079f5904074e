/*
 * Wraps the single TransactionCode string nested under a report record's Transactions key.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadFinReport

import com.google.gson.annotations.SerializedName as b_2

data class ReportDateKeyTransactionItem (
    @b_2("TransactionCode")
    var transactionCode:String=""
)
