/*
 * Holds a RegisterRepository passed to the constructor, rejecting null through a Kotlin parameter
 * check, and exposes it as a public final field.
 */
package app.domain.local;

import register.RegisterRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LocalRepositoryHolder {

	/**
	 * Actual repository
	 */
	public final RegisterRepository repository;

	/**
	 * @param remoteRepository Actual repository
	 */
	public LocalRepositoryHolder(RegisterRepository remoteRepository) {
		Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
		repository = remoteRepository;
	}
}
