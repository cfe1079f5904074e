package app.rememberpassword;

import app.rememberpassword2.RememberPasswordApi;

import v9.a_2;

/**
 * Keeps a single RememberPasswordApi, set once in the constructor.
 */
public final class RemoteRepositoryHolder {
    public final RememberPasswordApi repository;

    public RemoteRepositoryHolder(RememberPasswordApi rememberPasswordApi) {
        a_2.f(rememberPasswordApi, "remoteRepository");
        this.repository = rememberPasswordApi;
    }
}
