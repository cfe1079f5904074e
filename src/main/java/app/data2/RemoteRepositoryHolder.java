/*
 * Holds one ChildReportsRepository in a final field, after rejecting a null argument when the
 * holder is built.
 */
package app.data2;

import kotlin.jvm.internal.Intrinsics;

import app.reports.ChildReportsRepository;

public final class RemoteRepositoryHolder {

   public final ChildReportsRepository repository;

   public RemoteRepositoryHolder(ChildReportsRepository remoteRepository) {
      Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
      this.repository = remoteRepository;
   }
}
