/*
 * Wraps one font or resource load as a Callable. The first constructor stores its last argument as
 * kind, and kinds 0 and 1 load through FontLoader.fetchTypeface with source cast to FontQuery. The
 * second constructor sets kind 2, and call then loads through ResourceLoader.
 */
package async;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import loader.ResourceLoader;

public final class FontRequestCallable implements Callable {
   public final String name;
   public final Context context;
   public final int timeout;
   public final Object source;
   public final int kind;

   public FontRequestCallable(String name, Context context, FontQuery font, int cookies, int weight) {
      this.kind = weight;
      this.name = name;
      this.context = context;
      this.source = font;
      this.timeout = cookies;
   }

   /**
    * The WeakReference goes into source, and the plain Context goes into context, which call uses
    * as a fallback.
    */
   public FontRequestCallable(WeakReference context, Context token, int timeout, String name) {
      this.kind = 2;
      this.source = context;
      this.context = token;
      this.timeout = timeout;
      this.name = name;
   }

   public final TypefaceResult loadFont() {
      switch (kind) {

          case 0: {
         return FontLoader.fetchTypeface(this.name, this.context, (FontQuery) this.source,
                 this.timeout);
      }

         case 1: {
             return FontLoader.fetchTypeface(this.name, this.context, (FontQuery) this.source,
                     this.timeout);
         }
      }
         return FontLoader.fetchTypeface(this.name, this.context, (FontQuery) this.source,
                 this.timeout);
   }

   @Override
   public final Object call() {
      switch (kind) {
          default: {
              Context held = (Context) ((WeakReference) this.source).get();
              // If the referenced Context has been collected, the strongly held context is used
              // instead.
              Context current = held == null ? this.context : held;
              return ResourceLoader.load(this.timeout, current, this.name);
          }

          case 1: {
              return this.loadFont();
          }

          case 0: {
           return this.loadFont();
      }
      }
   }
}
