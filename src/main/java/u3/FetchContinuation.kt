package u3

import app.collect.SuspendResumer

suspend fun fetchContinuation(childesRepository: SuspendResumer, childesRepository1: ChildesRepository, xToken: String) {

    // If loadChildType throws, resume is never called for this resumer.
    val response = childesRepository1.repository.loadChildType(xToken)
    childesRepository.resume(response)
}
