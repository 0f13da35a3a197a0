package unnamed;

import androidx.compose.runtime.composer.gapbuffer.SlotWriter;

/** A {@link StageBase} that only starts the root group (0) of the slot writer. */
public final class NoopLayoutHandler extends StageBase {

  /**
   * The shared instance, built with 0, 0 and 3.
   */
  public static final NoopLayoutHandler INSTANCE = new NoopLayoutHandler(0, 0, 3);

  public NoopLayoutHandler(int first, int second, int third) {
    super(first, second, third);
  }

  @Override
  public final void execute(
      ArgumentList callback, Applier source, SlotWriter sink, RememberDispatcher hs, ItemListProvider results) {
    sink.ensureStarted(0);
  }
}
