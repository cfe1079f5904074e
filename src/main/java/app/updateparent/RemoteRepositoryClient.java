package app.updateparent;

import app.coroutine2.UpdateParentRepository;

import v9.a_2;

/**
 * Keeps a single UpdateParentRepository, set once in the constructor.
 */
public final class RemoteRepositoryClient {
    public final UpdateParentRepository repository;

    public RemoteRepositoryClient(UpdateParentRepository updateParentRepository) {
        a_2.f(updateParentRepository, "remoteRepository");
        this.repository = updateParentRepository;
    }
}
