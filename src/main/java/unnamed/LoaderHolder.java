/*
 * Implements LoaderProvider by holding one mutable LoaderRef field.
 */
package unnamed;

public final class LoaderHolder implements LoaderProvider {
   public LoaderRef loader;
}
