/*
 * Timestamped immutable list of cues, built by passing each input element through the CREATOR
 * transformer. EMPTY has timestamp 0 and an empty list, and FIELD_0 and FIELD_1 hold the base-36
 * keys "0" and "1".
 */
package unnamed;

import java.util.List;

public final class TimedCues {
  public static final Transformer CREATOR = Transformers.DEFAULT.of(new TransformFunction((byte) 1));

  public static final TimedCues EMPTY;

  public static final String FIELD_0;
  public static final String FIELD_1;

  static {
    // Only read so that these classes are initialised first.
    ImmutableIterator emptyIterator = ImmutableCollections.EMPTY_ITERATOR;
    EMPTY = new TimedCues(0L, ImmutableArrayList.EMPTY);
    String tag = MediaUtils.TAG;
    FIELD_0 = Integer.toString(0, 36);
    FIELD_1 = Integer.toString(1, 36);
  }

  public final ImmutableArrayList cues;
  public final long timestamp;

  public TimedCues(long timestamp, List cues) {
    this.cues = ImmutableCollections.map(CREATOR, cues);
    this.timestamp = timestamp;
  }
}
