package app.bank.load

import app.continuation.BankLoadSource
import app.network.Result
import com.SOLVODOR.tile.domain.entity.general.telteRex.TelteRexReqBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The bank list as a flow of one Result, read from [remoteSource]. */
class BankRepository(val remoteSource: BankLoadSource) {
    fun telteRex(token: String, body: TelteRexReqBody): Flow<Result> = flow { telteRexContinuation(this, token, body) }
}
