/*
 * Wraps payment step 1 in a cold flow. Each collection runs PrepareBankTransactionStep1Action with
 * this holder, the token and the body, and hands it the flow's collector to emit into.
 */
package bank.transaction.remote

import app.network.Result
import bank.BankTransactionApi
import com.SOLVODOR.tile.domain.entity.general.prepareForBankTransactionStep1.PrepareForBankTransactionStep1ReqBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Payment step 1 (Profile/PrepareForBankTransactionStep1) as a flow of one Result. */
class BankTransactionHolder(val bankTransactionApi: BankTransactionApi) {
    /**
     * Nothing is sent until the returned flow is collected.
     */
    fun prepareForBankTransactionStep1(token: String, body: PrepareForBankTransactionStep1ReqBody): Flow<Result> =
        flow { PrepareBankTransactionStep1Action(this@BankTransactionHolder, token, body)(this) }
}
