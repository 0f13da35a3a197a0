/*
 * Immutable playlist with timing, server-control settings, encryption info and an ordered segment
 * list, where each segment holds groups of items. copyWithStreamKeys filters it by segment, group
 * and item index keys into a new playlist. It uses getSegment and getSegmentDurationUs to move
 * start times earlier and to shrink the total duration by whatever was dropped. A duration of
 * -9223372036854775807 is treated as a marker: it is never subtracted and passes through
 * unchanged.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class MediaPlaylist implements PlaylistFilter {
   public final long startTimeUs;
   public final long durationUs;
   public final long version;
   public final long targetDurationUs;
   public final boolean hasEndTag;
   public final List segments;
   public final long mediaSequence;
   public final long partTargetDurationUs;
   public final long startOffsetUs;
   public final ServerControl serverControl;
   public final ImmutableList streamKeys;
   public final PartHoldBack partHoldBack;
   public final EncryptionInfo encryptionInfo;

   public MediaPlaylist(long startTimeUs, long durationUs, long targetDurationUs, boolean hasEndTag, long mediaSequence, long version, long partTargetDurationUs, long startOffsetUs, ServerControl serverControl, PartHoldBack partHoldBack, EncryptionInfo encryptionInfo, ArrayList segments, List streamKeys) {
      this.startTimeUs = startTimeUs;
      this.durationUs = durationUs;
      this.targetDurationUs = targetDurationUs;
      this.hasEndTag = hasEndTag;
      this.mediaSequence = mediaSequence;
      this.version = version;
      this.partTargetDurationUs = partTargetDurationUs;
      this.startOffsetUs = startOffsetUs;
      this.serverControl = serverControl;
      this.partHoldBack = partHoldBack;
      this.encryptionInfo = encryptionInfo;
      this.segments = segments;
      ImmutableList keys;
      // A null key list becomes the shared empty list; otherwise the keys are stored through
      // ImmutableList.copyOf.
      if (streamKeys == null) {
         keys = ImmutableList.of();
      } else {
         keys = ImmutableList.copyOf(streamKeys);
      }

      this.streamKeys = keys;
      if (streamKeys != null && !streamKeys.isEmpty()) {
         Rendition s = (Rendition)CollectionsKt.first(streamKeys);
         Uri firstUri = s.uri;
      }

   }

   // Keeps only the entries named by the given keys; start times are shifted by the durations of removed segments.
   @Override
   public final Object copyWithStreamKeys(List streamKeys) {
      // The keys are copied and sorted, then a (-1, -1, -1) holder is appended, so peek and poll
      // always find an element and the inner loops stop at the end.
      LinkedList sortedStreamKeys = new LinkedList(streamKeys);
      Collections.sort(sortedStreamKeys);
      sortedStreamKeys.add(new TripleIntHolder(-1, -1, -1));
      long removedDuration = 0L;
      ArrayList segmentsCopy = new ArrayList();
      int i = 0;

      while(true) {
         int segmentCount = this.segments.size();
         if (i >= segmentCount) {
            // The total shrinks by removedDuration unless it holds the marker value.
            long duration = this.durationUs;
            long newDurationUs;
            if (duration != -9223372036854775807L) {
               newDurationUs = duration - removedDuration;
            } else {
               newDurationUs = -9223372036854775807L;
            }

            EncryptionInfo encryption = this.encryptionInfo;
            ImmutableList keys = this.streamKeys;
            // The copy keeps this playlist's own streamKeys and all other fields unchanged.
            return new MediaPlaylist(this.startTimeUs, newDurationUs, this.targetDurationUs, this.hasEndTag, this.mediaSequence, this.version, this.partTargetDurationUs, this.startOffsetUs, this.serverControl, this.partHoldBack, encryption, segmentsCopy, keys);
         }

         TripleIntHolder indices = (TripleIntHolder)sortedStreamKeys.peek();
         indices.getClass();
         // A segment with no key is dropped, and its known duration is added to removedDuration,
         // so later start times move earlier.
         if (indices.segmentIndex != i) {
            long segmentDurationUs = this.getSegmentDurationUs(i);
            if (segmentDurationUs != -9223372036854775807L) {
               removedDuration += segmentDurationUs;
            }
         } else {
            Segment segment = this.getSegment(i);
            List segmentGroups = segment.groups;
            indices = (TripleIntHolder)sortedStreamKeys.poll();
            indices.getClass();
            int trackIndex = indices.segmentIndex;
            ArrayList groupsCopy = new ArrayList();

            // Consecutive keys with this segment index are gathered and grouped further by group
            // index; the loops rely on the sort placing such keys next to each other, and
            // duplicate keys add the same item twice.
            do {
               int groupIndex = indices.groupIndex;
               Group group = (Group)segmentGroups.get(groupIndex);
               List groupTracks = group.items;
               ArrayList tracksCopy = new ArrayList();

               do {
                  tracksCopy.add((Item)groupTracks.get(indices.itemIndex));
                  indices = (TripleIntHolder)sortedStreamKeys.poll();
                  indices.getClass();
               } while(indices.segmentIndex == trackIndex && indices.groupIndex == groupIndex);

               groupsCopy.add(new Group(group.type, group.id, tracksCopy, group.attributes, group.label, group.value));
            } while(indices.segmentIndex == trackIndex);

            // The first key of another segment, or the appended holder, was polled to end the
            // loops and is pushed back for the next segment.
            sortedStreamKeys.addFirst(indices);
            // Example: with starts 0, 10 and 25, a duration of 40, and keys only in segment 2,
            // removed is 10 + 15, so that segment starts at 0 and the new duration is 15.
            segmentsCopy.add(new Segment(segment.url, segment.startTimeUs - removedDuration, groupsCopy, segment.hasDiscontinuity));
         }

         ++i;
      }
   }

   public final Segment getSegment(int index) {
      return (Segment)this.segments.get(index);
   }

   public final long getSegmentDurationUs(int index) {
      long duration;
      // The last segment lasts until durationUs, which needs a known total; any other segment
      // lasts until the next segment's start, so starts 10 and 25 give 15.
      if (index == this.segments.size() - 1) {
         duration = this.durationUs;
         if (duration == -9223372036854775807L) {
            return -9223372036854775807L;
         }

         duration -= ((Segment)this.segments.get(index)).startTimeUs;
      } else {
         duration = ((Segment)this.segments.get(index + 1)).startTimeUs - ((Segment)this.segments.get(index)).startTimeUs;
      }

      return duration;
   }

   /**
    * Converts the microsecond duration with MediaUtils.usToMs; the marker value is passed to it
    * unchanged.
    */
   public final long getSegmentDurationMs(int index) {
      return MediaUtils.usToMs(this.getSegmentDurationUs(index));
   }
}
