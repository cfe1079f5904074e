/*
 * Calls the repository's remote telteRex endpoint and emits the single Result it returns into the
 * supplied flow collector.
 */
package app.bank.load

import com.SOLVODOR.tile.domain.entity.general.telteRex.TelteRexReqBody
import kotlinx.coroutines.flow.FlowCollector
import app.network.Result

suspend fun BankRepository.telteRexContinuation(
    collector: FlowCollector<Result>,
    token: String,
    banks: TelteRexReqBody,
) {
    collector.emit(remoteSource.telteRex(token, banks))
}
