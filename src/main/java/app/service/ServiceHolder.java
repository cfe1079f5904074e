/*
 * Creates a ProfileApi once, at construction, through the given factory's createService, and keeps
 * it in a final field. It rejects a null factory.
 */
package app.service;

import api.profile.ProfileApi;
import app.net.retrofit.ApiServiceFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceHolder {
    public final ProfileApi service;

    public ServiceHolder(ApiServiceFactory serviceGenerator) {
        Intrinsics.checkNotNullParameter(serviceGenerator, "serviceGenerator");
        this.service = serviceGenerator.createService(ProfileApi.class);
    }
}
