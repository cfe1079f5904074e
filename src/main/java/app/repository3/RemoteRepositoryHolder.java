/*
 * Wraps one ColorRepository, fixed at construction; checkParameter rejects null under the name
 * remoteRepository.
 */
package app.repository3;

import app.aicolor.ColorRepository;

import runtime.RuntimeChecks;

public final class RemoteRepositoryHolder {
    public final ColorRepository remoteRepository;

    public RemoteRepositoryHolder(ColorRepository repository) {
        RuntimeChecks.checkParameter(repository, "remoteRepository");
        this.remoteRepository = repository;
    }
}
