/*
 * Sends one prepare-for-bank-transaction request through the owner's bankTransactionApi, using the
 * stored transactionId and body, and emits the returned Result to the collector it is invoked
 * with.
 */
package bank.transaction.remote

import app.network.Result
import com.SOLVODOR.tile.domain.entity.general.prepareForBankTransactionStep1.PrepareForBankTransactionStep1ReqBody
import kotlinx.coroutines.flow.FlowCollector

internal class PrepareBankTransactionStep1Action(
    private val owner: BankTransactionHolder,
    private val transactionId: String,
    private val body: PrepareForBankTransactionStep1ReqBody
) {
    suspend operator fun invoke(collector: FlowCollector<Result>) {
        val response = owner.bankTransactionApi.prepareForBankTransaction(transactionId, body)
        collector.emit(response)
    }
}
