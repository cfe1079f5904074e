/*
 * Each get() calls every source's own get() anew, so whether repositories are shared between view
 * models is decided by those sources, not here. The arguments are cast to the constructor's
 * parameter types, so a source that yields another type makes get() throw ClassCastException.
 */
package network.plans;

import evsara.RemoteRepositoryHolder;

import app.vellera.RemoteRepositoryWrapper;

/**
 * Builds a PlanViewModel from three repository sources on each get().
 */
public final class PlanViewModelProvider implements of.a_2 {
    public final int kind;
    public final of.a_2 evsaRaRepositorySource;
    public final of.a_2 zenveRioRepositorySource;
    public final of.a_2 detailsRepositorySource;

    /**
     * Argument order fixes which provider feeds which constructor slot: first evsaRa, second
     * zenveRio, third the details repository.
     */
    public PlanViewModelProvider(of.a_2 dependencyProvider, of.a_2 dependencyProvider2, of.a_2 dependencyProvider3, int i) {
        this.kind = i;
        this.evsaRaRepositorySource = dependencyProvider;
        this.zenveRioRepositorySource = dependencyProvider2;
        this.detailsRepositorySource = dependencyProvider3;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        of.a_2 detailsRepositorySource = this.detailsRepositorySource;
        of.a_2 zenveRioRepositorySource = this.zenveRioRepositorySource;
        of.a_2 evsaRaRepositorySource = this.evsaRaRepositorySource;
        // All three casts run before the constructor, so a mismatched source throws before any
        // PlanViewModel is built.
        RemoteRepositoryHolder remoteRepositoryHolder = (RemoteRepositoryHolder) evsaRaRepositorySource.get();
        RemoteRepositoryWrapper remoteRepositoryWrapper = (RemoteRepositoryWrapper) zenveRioRepositorySource.get();
        app.preview.RemoteRepositoryWrapper remoteRepositoryWrapper2 = (app.preview.RemoteRepositoryWrapper) detailsRepositorySource.get();
        return new PlanViewModel(remoteRepositoryHolder, remoteRepositoryWrapper, remoteRepositoryWrapper2);
    }
}
