/*
 * Provider whose get() asks its two providers for a RemoteRepositoryHolder and a
 * RemoteRepositoryWrapper and builds a PlanViewModel from them.
 */
package app.plan2;

import app.vellera.RemoteRepositoryWrapper;

import evsara.RemoteRepositoryHolder;

/**
 * Builds a PlanViewModel from the EvsaRa and ZenveRio repository providers on each get().
 */
public final class PlanViewModelFactory implements of.a_2 {
   public final int type;
   public final of.a_2 firstProvider;
   public final of.a_2 secondProvider;

   @Override
   public final Object get() {
      int type = this.type;
      of.a_2 secondProvider = this.secondProvider;
      of.a_2 firstProvider = this.firstProvider;
      Object instance;
      // Java evaluates arguments left to right, so firstProvider is queried before secondProvider.
      // If either returns the wrong type, the cast throws ClassCastException.
      instance = new PlanViewModel((RemoteRepositoryHolder)firstProvider.get(), (RemoteRepositoryWrapper)secondProvider.get());

      // A new PlanViewModel is built on every call; nothing is cached between calls.
      return instance;
   }

   public PlanViewModelFactory(of.a_2 firstProvider, of.a_2 secondProvider, int type) {
      this.type = type;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }
}
