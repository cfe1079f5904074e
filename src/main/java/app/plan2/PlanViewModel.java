/*
 * Plan screen view model that keeps two injected repository sources and a u_2 typed to Result. The
 * constructor only stores the sources; it starts no requests.
 */
package app.plan2;

import androidx.lifecycle.u_2;

import app.base.BaseViewModel;
import app.network.Result;
import app.vellera.RemoteRepositoryWrapper;

import evsara.RemoteRepositoryHolder;

public final class PlanViewModel extends BaseViewModel {
   /**
    * This RemoteRepositoryHolder comes from package evsara, not from app.data.remote, despite the
    * shared simple name.
    */
   public final RemoteRepositoryHolder evsaRaDataRepositorySource;
   public final RemoteRepositoryWrapper zenveRioDataRepositorySource;
   public final u_2<Result> liveData;

   public PlanViewModel(RemoteRepositoryHolder evsaRaDataRepositorySource, RemoteRepositoryWrapper zenveRioDataRepositorySource) {
      super();
      this.evsaRaDataRepositorySource = evsaRaDataRepositorySource;
      this.zenveRioDataRepositorySource = zenveRioDataRepositorySource;
      this.liveData = new u_2<>();
   }
}
