package app.report2;

import dalnerex.DalneRexRepository;

/**
 * Holds one DalneRexRepository in a final field, so the reference is fixed at construction.
 */
public final class RemoteRepositoryHolder {
    public final DalneRexRepository remoteRepository;

    public RemoteRepositoryHolder(DalneRexRepository remoteRepository) {
        v9.a_2.f(remoteRepository, "remoteRepository");
        this.remoteRepository = remoteRepository;
    }
}
