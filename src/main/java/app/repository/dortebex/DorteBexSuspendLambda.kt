package app.repository.dortebex

import com.SOLVODOR.tile.domain.entity.wall.dorteBex.DorteBexReqBody
import app.collect.SuspendResumer

suspend fun SuspendResumer.invokeDorteBex(
    repository: RemoteRepositoryWrapper,
    token: String,
    dorteBexRequestBody: DorteBexReqBody
) {
    // Resumes with the getDorteBex value; if that call throws, resume is never reached.
    this.resume(
        repository.remoteRepository.getDorteBex(
            token,
            dorteBexRequestBody,
        ),
    )
}
