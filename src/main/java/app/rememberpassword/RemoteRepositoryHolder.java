/*
 * Holds one RememberPasswordApi in a public final field, and the constructor throws at once when
 * it is given null.
 */
package app.rememberpassword;

import app.rememberpassword2.RememberPasswordApi;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteRepositoryHolder {
    public final RememberPasswordApi repository;

    public RemoteRepositoryHolder(RememberPasswordApi rememberPasswordApi) {
        Intrinsics.checkNotNullParameter(rememberPasswordApi, "remoteRepository");
        this.repository = rememberPasswordApi;
    }
}
