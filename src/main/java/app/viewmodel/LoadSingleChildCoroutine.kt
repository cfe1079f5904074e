/*
 * Suspending function object that checks the view model's childData with Preconditions2. It then
 * collects the repository's loadSingleChild flow for the given profile and body into a
 * PackagesCollector tagged 24. A Tracer begin/end pair brackets that collection.
 */
package app.viewmodel

import app.auth.password.PackagesCollector
import kotlinx.coroutines.CoroutineScope
import com.SOLVODOR.tile.domain.entity.profile.loadSingleChild.LoadSingleChildReqBody
import tracing.Tracer
import checks.Preconditions2

class LoadSingleChildCoroutine(

    val client: LoadSingleChildViewModel,

    val profileId: String,

    val body: LoadSingleChildReqBody,

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        Preconditions2.checkNotNull(client.childData)

        Tracer.begin()

        // Tracer.end() runs whether the collection completes or fails.
        try {

            client.repository.loadSingleChild(

                profileId,

                body

            )

                .collect(PackagesCollector(client, 24))

        } finally {

            Tracer.end()

        }

    }

}
