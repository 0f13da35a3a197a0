package unnamed;

/** A {@link StageBase} whose layout step only writes 0 to the sink. */
public final class NoopLayoutHandler extends StageBase {

  /**
   * The shared instance, built with 0, 0 and 3.
   */
  public static final NoopLayoutHandler INSTANCE = new NoopLayoutHandler(0, 0, 3);

  public NoopLayoutHandler(int first, int second, int third) {
    super(first, second, third);
  }

  @Override
  public final void layout(
      DrawCommand callback, Source source, Sink sink, Meta hs, ItemListProvider results) {
    sink.put(0);
  }
}
