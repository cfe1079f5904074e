package app.repository.wrapper;

import app.auth3.VerifyRegisterSmsRepository;

/**
 * Holds a single VerifyRegisterSmsRepository, fixed at construction.
 */
public final class RemoteRepositoryWrapper {
    public final VerifyRegisterSmsRepository remoteRepository;

    public RemoteRepositoryWrapper(VerifyRegisterSmsRepository remoteRepository) {
        v9.a_2.f(remoteRepository, "remoteRepository");
        this.remoteRepository = remoteRepository;
    }
}
