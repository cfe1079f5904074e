/*
 * Suspending function object that checks the view model's updateState with Preconditions2. It then
 * collects the repository's updateChild flow for the given profile and body into a
 * PackagesCollector tagged 25. A Tracer begin/end pair brackets the collection.
 */
package app.viewmodel

import app.auth.password.PackagesCollector
import kotlinx.coroutines.CoroutineScope
import com.SOLVODOR.tile.domain.entity.profile.updateChild.UpdateChildReqBody
import tracing.Tracer
import checks.Preconditions2

class UpdateChildCoroutine(

    val client: UpdateChildViewModel,

    val profileId: String,

    val body: UpdateChildReqBody,

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        Preconditions2.checkNotNull(client.updateState)

        Tracer.begin()

        // Tracer.end() runs whether the collection completes or fails.
        try {

            client.repository.updateChild(

                profileId,

                body

            )

                .collect(PackagesCollector(client, 25))

        } finally {

            Tracer.end()

        }

    }

}
