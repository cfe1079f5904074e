/*
 * Wraps one FinReportRepository, set once at construction and exposed through a final public
 * field.
 */
package app.data.remote;

import app.async.FinReportRepository;

public final class RemoteRepositoryHolder {
   public final FinReportRepository remoteRepository;

   public RemoteRepositoryHolder(FinReportRepository remoteRepository) {
      this.remoteRepository = remoteRepository;
   }
}
