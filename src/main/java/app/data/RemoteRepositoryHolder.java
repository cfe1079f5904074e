/*
 * Holds one LoadSingleTestRepository, set once at construction and never changed.
 */
package app.data;

import app.singletest.LoadSingleTestRepository;

public final class RemoteRepositoryHolder {
    public final LoadSingleTestRepository repository;
    public RemoteRepositoryHolder(LoadSingleTestRepository remoteRepository) {
        this.repository = remoteRepository;
    }
}
