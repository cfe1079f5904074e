/*
 * Null-checks the given ServiceHolder at construction and keeps no reference to it.
 */
package app.repository.check;

import app.service.ServiceHolder;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteRepositoryCheck {
    public RemoteRepositoryCheck(ServiceHolder remoteRepository) {
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
    }
}
