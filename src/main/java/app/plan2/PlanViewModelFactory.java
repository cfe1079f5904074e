package app.plan2;

import android.content.Context;

import app.vellera.RemoteRepositoryWrapper;

import dependency.DependencyProvider;
import inject.Provider;
import evsara.EvsaRaDataRepository;
import resource.ContextResource;
import service.ContextService;
import service.ServiceConfig;

/**
 * Type picks what get() builds: 0 a PlanViewModel, 1 a ContextService, anything else a
 * ContextResource.
 */
public final class PlanViewModelFactory implements Provider {
   public final int type;
   public final DependencyProvider firstProvider;
   public final DependencyProvider secondProvider;

   @Override
   public final Object get() {
      int type = this.type;
      DependencyProvider secondProvider = this.secondProvider;
      DependencyProvider firstProvider = this.firstProvider;
      Object instance;
      // Every call builds a new object. The casts assume both providers supply the types this type
      // expects; a mismatch throws ClassCastException.
      switch(type) {
      case 0:
         instance = new PlanViewModel((EvsaRaDataRepository)firstProvider.get(), (RemoteRepositoryWrapper)secondProvider.get());
         break;
      case 1:
         instance = new ContextService((Context)firstProvider.get(), (ServiceConfig)secondProvider.get());
         break;
      default:
         instance = new ContextResource((Context)firstProvider.get(), (Integer)secondProvider.get());
      }

      return instance;
   }

   public PlanViewModelFactory(DependencyProvider firstProvider, DependencyProvider secondProvider, int type) {
      this.type = type;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }
}
