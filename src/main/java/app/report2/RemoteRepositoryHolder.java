package app.report2;

import dalnerex.DalneRexRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one DalneRexRepository in a final field, so the reference is fixed at construction.
 */
public final class RemoteRepositoryHolder {
    public final DalneRexRepository remoteRepository;

    public RemoteRepositoryHolder(DalneRexRepository remoteRepository) {
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.remoteRepository = remoteRepository;
    }
}
