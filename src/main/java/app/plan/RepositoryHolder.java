/*
 * Wraps a ChildPlanLoader, rejecting null at construction, in the final repository field. Index 17
 * of ServiceProvider builds it.
 */
package app.plan;

import app.flow.state.ChildPlanLoader;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolder {
    public final ChildPlanLoader repository;

    public RepositoryHolder(ChildPlanLoader remoteRepository) {
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.repository = remoteRepository;
    }
}
