/*
 * Holds an immutable record of ad playback data: per-group states, stations and durations, content
 * length, resume position and flags. The constructor checks that adStates, stations and extras
 * have equal lengths and derives a uri for each station. nextIndexToPlay scans adStates, while
 * equals and hashCode compare every field except the derived uris.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class AdPlaybackState {

  public static final String FIELD_0;
  public static final String FIELD_1;
  public static final String FIELD_2;
  public static final String FIELD_3;
  public static final String FIELD_4;
  public static final String FIELD_5;
  public static final String FIELD_6;
  public static final String FIELD_7;
  public static final String FIELD_8;
  public static final String FIELD_9;
  public static final String FIELD_10;
  public static final String FIELD_11;

  static {
    String tag = MediaUtils.TAG;
    // These are base-36 strings of 0 to 11, so FIELD_0 to FIELD_9 are "0" to "9", FIELD_10 is "a"
    // and FIELD_11 is "b".
    FIELD_0 = Integer.toString(0, 36);
    FIELD_1 = Integer.toString(1, 36);
    FIELD_2 = Integer.toString(2, 36);
    FIELD_3 = Integer.toString(3, 36);
    FIELD_4 = Integer.toString(4, 36);
    FIELD_5 = Integer.toString(5, 36);
    FIELD_6 = Integer.toString(6, 36);
    FIELD_7 = Integer.toString(7, 36);
    FIELD_8 = Integer.toString(8, 36);
    FIELD_9 = Integer.toString(9, 36);
    FIELD_10 = Integer.toString(10, 36);
    FIELD_11 = Integer.toString(11, 36);
  }

  public final long contentDurationUs;

  public final int adGroupCount;

  public final int adGroupIndex;

  public final int[] adStates;

  public final MediaItem[] stations;

  public final long[] adDurationsUs;

  public final long resumePositionUs;

  public final boolean ended;

  /** The uri of each station, or {@code null} where the station is {@code null}. */
  public final Uri[] uris;

  public final String[] names;

  public final AdExtra[] extras;

  public final boolean live;

  public AdPlaybackState(
      long contentDurationUs,
      int adGroupCount,
      int adGroupIndex,
      int[] adStates,
      MediaItem[] stations,
      long[] adDurationsUs,
      long resumePositionUs,
      boolean ended,
      String[] names,
      AdExtra[] extras,
      boolean live) {
    // Only the lengths of adStates, stations and extras are checked against each other;
    // adGroupCount is stored as passed, and names and adDurationsUs are not compared with them.
    int adGroupCount_ = stations.length;
    Assertions.checkArgument(adStates.length == adGroupCount_);
    Assertions.checkArgument(adStates.length == extras.length);
    this.contentDurationUs = contentDurationUs;
    this.adGroupCount = adGroupCount;
    this.adGroupIndex = adGroupIndex;
    this.adStates = adStates;
    this.stations = stations;
    this.adDurationsUs = adDurationsUs;
    this.resumePositionUs = resumePositionUs;
    this.ended = ended;
    // uris is sized to stations, not to adGroupCount.
    this.uris = new Uri[stations.length];
    for (int i = 0; i < this.uris.length; ++i) {
      Uri uri;
      MediaItem station = stations[i];
      if (station == null) {
        uri = null;
      } else {
        ItemConfig localConfiguration = station.localConfig;
        // A non-null station without a localConfig fails here with a NullPointerException.
        localConfiguration.getClass();
        uri = localConfiguration.uri;
      }
      this.uris[i] = uri;
    }
    this.names = names;
    this.extras = extras;
    this.live = live;
  }

  /**
   * Returns the first index after {@code startIndex} whose state is 0 or 1, or the number of
   * states when there is none. Returns {@code startIndex + 1} when {@link #ended} is set.
   */
  public final int nextIndexToPlay(int startIndex) {
    int index = startIndex;
    // Scanning starts one past startIndex, so startIndex -1 includes index 0; when startIndex + 1
    // already reaches the length, that value comes back without any state being read.
    for (++index; index < this.adStates.length; ++index) {
      if (this.ended) {
        break;
      }
      int state = this.adStates[index];
      int categories = 0;
      int unplayed = 1;
      // With adStates {2, 3, 1} and startIndex 0, index 1 holds 3 and is passed over, and index 2
      // holds 1 and is returned.
      if (state == categories || state == unplayed) {
        break;
      }
    }
    return index;
  }

  @Override
  public final boolean equals(Object other) {
    // uris is left out because it is derived from stations, which are compared.
    if (this != other) {
      if (other != null && AdPlaybackState.class == other.getClass()) {
        AdPlaybackState item = (AdPlaybackState) other;
        return this.contentDurationUs == item.contentDurationUs
            && adGroupCount == item.adGroupCount
            && this.adGroupIndex == item.adGroupIndex
            && Arrays.equals(stations, item.stations)
            && Arrays.equals(adStates, item.adStates)
            && Arrays.equals(adDurationsUs, item.adDurationsUs)
            && this.resumePositionUs == item.resumePositionUs
            && this.ended == item.ended
            && Arrays.equals(names, item.names)
            && Arrays.equals(extras, item.extras)
            && this.live == item.live;
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // This hashes the same fields that equals compares. Each long is folded by xor of its two
    // halves: for example, 2^32 + 1 gives 1 ^ 1 in the low half, which becomes 0 after the int
    // cast.
    int result = adGroupCount;
    result = (result * 31) + adGroupIndex;
    long currentDurationUs = this.contentDurationUs;
    int hash = (result * 31) + (int) (currentDurationUs ^ (currentDurationUs >>> 32));
    hash = (hash * 31) + Arrays.hashCode(stations);
    hash = (hash * 31) + Arrays.hashCode(adStates);
    hash = (hash * 31) + Arrays.hashCode(adDurationsUs);
    long resumePosition = this.resumePositionUs;
    hash = (hash * 31) + (int) (resumePosition ^ (resumePosition >>> 32));
    hash = (hash * 31) + (ended ? 1 : 0);
    hash = (hash * 31) + Arrays.hashCode(names);
    hash = (hash * 31) + Arrays.hashCode(extras);
    hash = (hash * 31) + (live ? 1 : 0);
    return hash;
  }
}
