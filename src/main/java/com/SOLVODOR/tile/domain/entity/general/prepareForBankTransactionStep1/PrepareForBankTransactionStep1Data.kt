/*
 * Holds the payload of the first bank-transaction preparation step, which Gson reads from
 * PascalCase JSON keys.
 */
package com.SOLVODOR.tile.domain.entity.general.prepareForBankTransactionStep1

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Keys missing from the JSON keep these defaults, and ConnectToPaymentGateway is the only one that
 * defaults to true.
 */
data class PrepareForBankTransactionStep1Data(

    @JsonKey("Done")
    var done: Boolean = false,

    @JsonKey("TransactionId")
    var transactionId : Long = 0,

    @JsonKey("PaymentUrl")
    var paymentUrl : String = "",

    @JsonKey("ConnectToPaymentGateway")
    var connectToPaymentGateway : Boolean = true,

    @JsonKey("Tick")
    var tick : Long = 0

)
