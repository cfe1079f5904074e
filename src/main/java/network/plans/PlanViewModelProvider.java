package network.plans;

import android.content.Context;

import inject.Provider;

import di.DependencyProvider;

import evsara.RemoteRepositoryHolder;

import app.vellera.RemoteRepositoryWrapper;

import creation.CreationContextFactory;

import time.Clock;

/**
 * One provider class for two products chosen by kind. 0 gives a PlanViewModel from three
 * repository sources, and any other value gives a CreationContextFactory. The field names describe
 * only kind 0.
 */
public final class PlanViewModelProvider implements Provider {
    public final int kind;
    public final DependencyProvider evsaRaRepositorySource;
    public final DependencyProvider zenveRioRepositorySource;
    public final DependencyProvider detailsRepositorySource;

    public PlanViewModelProvider(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3, int i) {
        this.kind = i;
        this.evsaRaRepositorySource = dependencyProvider;
        this.zenveRioRepositorySource = dependencyProvider2;
        this.detailsRepositorySource = dependencyProvider3;
    }

    @Override // inject.Provider
    public final Object get() {
        int i = this.kind;
        DependencyProvider detailsRepositorySource = this.detailsRepositorySource;
        DependencyProvider zenveRioRepositorySource = this.zenveRioRepositorySource;
        DependencyProvider evsaRaRepositorySource = this.evsaRaRepositorySource;
        switch (i) {
            case 0:
                // Each get() pulls fresh values from the dependency providers in the order post,
                // to-do, details.
                RemoteRepositoryHolder remoteRepositoryHolder = (RemoteRepositoryHolder) evsaRaRepositorySource.get();
                RemoteRepositoryWrapper remoteRepositoryWrapper = (RemoteRepositoryWrapper) zenveRioRepositorySource.get();
                app.preview.RemoteRepositoryWrapper remoteRepositoryWrapper2 = (app.preview.RemoteRepositoryWrapper) detailsRepositorySource.get();
                return new PlanViewModel(remoteRepositoryHolder, remoteRepositoryWrapper, remoteRepositoryWrapper2);
            default:
                // For other kinds the same three slots are read as a Context and two Clocks. The
                // providers passed in must match the kind, or these casts throw
                // ClassCastException.
                Context context = (Context) evsaRaRepositorySource.get();
                Clock clock = (Clock) zenveRioRepositorySource.get();
                Clock clock2 = (Clock) detailsRepositorySource.get();
                return new CreationContextFactory(context, clock, clock2);
        }
    }
}
