/*
 * Holds one AddCouponRepository. The constructor throws a NullPointerException on null, so
 * remoteRepository is never null once an instance exists.
 */
package app.repository.coupon;

import app.api.adapter.AddCouponRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteRepositoryHolder {
    public final AddCouponRepository remoteRepository;

    public RemoteRepositoryHolder(AddCouponRepository remoteRepository) {
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.remoteRepository = remoteRepository;
    }
}
