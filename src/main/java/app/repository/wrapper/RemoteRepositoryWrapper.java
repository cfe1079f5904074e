/*
 * Stores a VerifyRegisterSmsRepository in a public final field; construction throws if the
 * argument is null.
 */
package app.repository.wrapper;

import app.auth3.VerifyRegisterSmsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteRepositoryWrapper {
    public final VerifyRegisterSmsRepository remoteRepository;

    public RemoteRepositoryWrapper(VerifyRegisterSmsRepository remoteRepository) {
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.remoteRepository = remoteRepository;
    }
}
