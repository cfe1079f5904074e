/*
 * ThreadFactory that numbers threads in creation order under a prefix and sets each one's daemon
 * flag from the constructor.
 */
package executor;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
   public final boolean daemon;
   public final String prefix;
   public int threadCount;

   public NamedThreadFactory(String prefix, boolean daemon) {
      this.prefix = prefix;
      this.daemon = daemon;
   }

   @Override
   public final synchronized Thread newThread(Runnable runnable) {
      StringBuilder name = new StringBuilder();
      name.append("glide-");
      name.append(this.prefix);
      name.append("-thread-");
      name.append(this.threadCount);
      Thread thread = new Thread(runnable, name.toString());
      thread.setDaemon(this.daemon);
      ++this.threadCount;
      return thread;
   }
}
