/*
 * Checks the view model's result, then collects the step-one bank-transaction preparation flow
 * into a collector tied to the view model, inside a tracing section.
 */
package app.banktransfer

import app.auth.password.PackagesCollector
import checks.Preconditions2
import tracing.Tracer
import com.SOLVODOR.tile.domain.entity.general.prepareForBankTransactionStep1.PrepareForBankTransactionStep1ReqBody

suspend fun prepareBankTransactionContinuation(
    viewModel: BankTransactionStep1ViewModel,
    token: String,
    body: PrepareForBankTransactionStep1ReqBody
) {
    Preconditions2.check(viewModel.result)
    Tracer.begin()
    try {
        val flow = viewModel.adapterSource.prepareForBankTransactionStep1(token, body)
        flow.collect(PackagesCollector(viewModel, 15))
    } finally {
        // In finally so the tracing section closes even if the request or collection throws.
        Tracer.end()
    }
}
