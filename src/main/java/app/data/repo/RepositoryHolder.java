/*
 * Holds one LoadTestSportRepository in the final remoteRepository field, rejecting a null argument
 * at construction through Kotlin's parameter check.
 */
package app.data.repo;

import app.repository.loadtest.LoadTestSportRepository;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolder {
    public final LoadTestSportRepository remoteRepository;

    public RepositoryHolder(LoadTestSportRepository loadTestSportRepository) {
        Intrinsics.checkNotNullParameter(loadTestSportRepository, "remoteRepository");
        this.remoteRepository = loadTestSportRepository;
    }
}
