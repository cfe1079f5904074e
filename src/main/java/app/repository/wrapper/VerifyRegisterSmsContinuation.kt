package app.repository.wrapper

import com.SOLVODOR.tile.domain.entity.auth.verifyRegisterSms.VerifyRegisterSmsReqBody
import kotlinx.coroutines.flow.FlowCollector

class VerifyRegisterSmsContinuation(
  private val remoteRepository: RemoteRepositoryWrapper,
  private val verifyRegisterSmsReqBody: VerifyRegisterSmsReqBody
) : suspend (FlowCollector<Any?>) -> Unit {
  // Sends the SMS verification request and emits its result to the collector.
  override suspend operator fun invoke(collector: FlowCollector<Any?>) {
    // Request failures are not caught here and propagate to the flow's collector.
    collector.emit(remoteRepository.remoteRepository.verifyRegisterSms(verifyRegisterSmsReqBody))
  }
}
