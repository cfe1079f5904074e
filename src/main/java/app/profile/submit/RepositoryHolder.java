/*
 * Wraps a SubmitTestResultRepository after a Kotlin null check; ProviderFactory builds it at index
 * 0 and consumes it at index 18.
 */
package app.profile.submit;

import kotlin.jvm.internal.Intrinsics;

import submittest.SubmitTestResultRepository;

public final class RepositoryHolder {

    public final SubmitTestResultRepository repository;

    public RepositoryHolder(SubmitTestResultRepository remoteRepository) {
        // A null repository throws NullPointerException here, so the field is never null.
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.repository = remoteRepository;
    }

}
