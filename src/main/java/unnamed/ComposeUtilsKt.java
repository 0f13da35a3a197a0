/*
 * Static helpers for a Compose-based Android app. They cover argument, state and index checks that
 * format a message and then throw or pass it to ErrorReporter, copying platform objects into plain
 * holders, sorting and reordering Station lists, and a lock-free removal from the
 * insertion-ordered persistent map in ImportJob.STATE. They also include a bit-field reader for
 * packets and a reader that locates a metadata table in a memory-mapped file. The largest path,
 * loadPainterResource, resolves a drawable resource through composition locals and either parses
 * vector XML into a cached VectorImage or decodes a bitmap. The composable helpers call
 * composer.rememberedValue and updateRememberedValue in the same fixed order on every composition.
 * Several builders set fields and then call VarHandle.storeStoreFence before handing the object
 * out.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.textclassifier.TextClassification;
import android.window.BackEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.invoke.VarHandle;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ComposeUtilsKt {
	/**
	 * Copies the touch position, progress and swipe edge of the platform BackEvent into a mutable
	 * BackEventData. frameTimeMillis is read through BackEvents only on SDK 36 and later and is 0
	 * on older releases, so a zero timestamp cannot be told apart from an unavailable one.
	 */
	public static final BackEventData toBackEventData(final BackEvent backEvent) {
		final float touchX;
		final float touchY;
		final float progress;
		final int swipeEdge;
		final long frameTimeMillis;
		final BackEventData backEventData;
		touchX = backEvent.getTouchX();
		touchY = backEvent.getTouchY();
		progress = backEvent.getProgress();
		swipeEdge = backEvent.getSwipeEdge();
		frameTimeMillis = ((Build.VERSION.SDK_INT < 36)?0L:BackEvents.frameTimeMillis(backEvent));
		backEventData = new BackEventData();
		backEventData.swipeEdge = swipeEdge;
		backEventData.progress = progress;
		backEventData.touchX = touchX;
		backEventData.touchY = touchY;
		backEventData.frameTimeMillis = frameTimeMillis;
		// The fence keeps the field stores above from being reordered after any later store that
		// publishes the returned object.
		VarHandle.storeStoreFence();
		return backEventData;
	}

	/**
	 * Removes one entry with a compare-and-set retry loop. Each pass reads the current MapState,
	 * builds a replacement without changing the old one, and retries if another thread swapped the
	 * state in between. Entries form a doubly linked chain through their nodes: a node's key field
	 * names the preceding entry and its value field the following one, with TabDefaults.UNSET
	 * marking an end. MapState.first and second name the two ends of the chain.
	 */
	public static final void removeKey(final StateKey stateKey) {
		AtomicState stateHolder;
		MapState mapstate;
		MapState mapstate2;
		do {
			stateHolder = ImportJob.STATE;
			mapstate = (MapState) stateHolder.getValue();
			LinkedKeyMap persistentMap = mapstate.map;

			final MapEntryNode mapEntryNode = (MapEntryNode) persistentMap.get(stateKey);

			// An absent key keeps the same MapState instance, which ends the loop without any
			// compare-and-set.
			if (mapEntryNode == null) {
				mapstate2 = mapstate;
			} else {
				Object key = mapEntryNode.key;
				Object value = mapEntryNode.value;
				PersistentMapOperator root = persistentMap.root;
				// The persistent root returns itself when nothing was removed. A null root means
				// the last entry went, so the shared EMPTY map is used; otherwise the size drops
				// by one.
				PersistentMapOperator newRoot = root.remove(stateKey != null ? stateKey.hashCode() : 0, 0, stateKey);
				if (root != newRoot) {
					if (newRoot == null) {
						persistentMap = LinkedKeyMap.EMPTY;
					} else {
						persistentMap = new LinkedKeyMap(newRoot, persistentMap.size - 1);
					}
				}

				TabDefaults unset = TabDefaults.UNSET;
				// Relinks the preceding entry so its forward link skips the removed one. getClass
				// throws NullPointerException if that neighbour is missing from the map.
				if (key != unset) {
					Object found = persistentMap.get(key);
					found.getClass();
					MapEntryNode keyNode = (MapEntryNode) found;
					persistentMap = persistentMap.put(key, new MapEntryNode(keyNode.key, value));
				}

				// Does the same for the following entry's backward link. For A, B, C, removing B
				// makes A point forward to C and C back to A, and the ends stay A and C.
				if (value != unset) {
					Object found = persistentMap.get(value);
					found.getClass();
					MapEntryNode valueNode = (MapEntryNode) found;
					persistentMap = persistentMap.put(value, new MapEntryNode(key, valueNode.value));
				}
				// A removed entry with no predecessor was first, so its follower becomes first.
				// Likewise, a removed entry with no follower hands the last position to its
				// predecessor. Removing A from A, B, C gives first B and last C; removing C gives
				// first A and last B.
				Object first = key != unset ? mapstate.first : value;
				if (value != unset) {
					key = mapstate.second;
				}
				mapstate2 = new MapState(first, key, persistentMap);
			}
		} while (mapstate != mapstate2 && !stateHolder.compareAndSet(mapstate, mapstate2));

	}

	/**
	 * A zero value returns the chain unchanged, so no layer is added. Any other value, negatives
	 * included, is passed as the third float argument of LayerModifiers.layer with every other
	 * argument fixed.
	 */
	public static final ModifierChain withLayer(final ModifierChain modifier, final float n) {
		if (n == 0.0f) {
			return modifier;
		}
		return LayerModifiers.layer(modifier, 0.0f, 0.0f, n, 0L, null, false, 0L, 0L, 1048319);
	}

	/**
	 * Builds the message for a position the caller has already found out of range; the method
	 * never compares n with n2 itself. A negative position is described first. Otherwise a
	 * non-negative size gives the too-large text, for example (5, 3, "index") gives "index (5)
	 * must not be greater than size (3)". A negative size is passed to ErrorReporter.report
	 * instead.
	 */
	public static String positionIndexMessage(final int n, final int n2, final String s) {
		if (n < 0) {
			return CoroutineScopeFactory.format("%s (%s) must not be negative", s, n);
		}
		if (n2 >= 0) {
			return CoroutineScopeFactory.format("%s (%s) must not be greater than size (%s)", s, n, n2);
		}

		ErrorReporter.report(MessageText.concat("negative size: ", n2));

		return null;
	}

	/**
	 * The reporting check overloads build the argument array and format the message only when the
	 * condition is false, so a passing check does no formatting. The formatted text goes to
	 * ErrorReporter.report.
	 */
	public static void checkArgumentWithInt(final int i, final String messageFormat, final boolean b) {
		if (!b) {
			final Object[] args = new Object[1];
			final Integer value = i;
			args[0] = value;
			ErrorReporter.report(CoroutineScopeFactory.format(messageFormat, args));
		}
	}

	public static void checkArgumentWithMessage(final String errorMessage, final boolean b) {
		if (!b) {
			ErrorReporter.report(errorMessage);
		}
	}

	/**
	 * Unlike the reporting overloads, this one throws directly with no message.
	 */
	public static void checkArgument(final boolean b) {
		if (!b) {
			throw new IllegalArgumentException();
		}
	}

	public static void checkArgumentWithInts(final boolean b, final String messageFormat, final int i, final int j) {
		if (!b) {
			final Object[] args = new Object[2];
			final Integer value = i;
			args[0] = value;
			final Integer value2 = j;
			args[1] = value2;
			ErrorReporter.report(CoroutineScopeFactory.format(messageFormat, args));
		}
	}

	public static void checkArgumentWithLong(final boolean b, final String messageFormat, final long j) {
		if (!b) {
			final Object[] args = new Object[1];
			final Long value = j;
			args[0] = value;
			ErrorReporter.report(CoroutineScopeFactory.format(messageFormat, args));
		}
	}

	public static void checkArgumentWithLongs(final boolean b, final String messageFormat, final long j, final long j2) {
		if (!b) {
			final Object[] args = new Object[2];
			final Long value = j;
			args[0] = value;
			final Long value2 = j2;
			args[1] = value2;
			ErrorReporter.report(CoroutineScopeFactory.format(messageFormat, args));
		}
	}

	public static void checkArgumentWithObject(final boolean b, final String messageFormat, final Object o) {
		if (!b) {
			final Object[] args = new Object[1];
			final Object value = o;
			args[0] = value;
			ErrorReporter.report(CoroutineScopeFactory.format(messageFormat, args));
		}
	}

	public static void checkArgumentWithObjects(final boolean b, final String messageFormat, final Object o, final Comparable<?> comparable) {
		if (!b) {
			final Object[] args = new Object[2];
			final Object value = o;
			args[0] = value;
			final Comparable<?> value2 = comparable;
			args[1] = value2;
			ErrorReporter.report(CoroutineScopeFactory.format(messageFormat, args));
		}
	}

	/**
	 * Accepts 0 <= n < n2, so (3, 3) throws "index (3) must be less than size (3)". A negative
	 * index is described before the size is looked at. A negative size with a non-negative index
	 * goes to ErrorReporter.report, and the method returns without throwing here.
	 */
	public static void checkElementIndex(final int n, final int n2) {
		if (n < 0 || n >= n2) {
			String s;
			if (n < 0) {
				s = CoroutineScopeFactory.format("%s (%s) must not be negative", "index", n);
			} else if (n2 < 0) {
				ErrorReporter.report(MessageText.concat("negative size: ", n2));
				return;
			} else {
				s = CoroutineScopeFactory.format("%s (%s) must be less than size (%s)", "index", n, n2);
			}
			throw new IndexOutOfBoundsException(s);
		}
	}

	/**
	 * Relies on getClass throwing NullPointerException for a null argument; nothing else is
	 * checked.
	 */
	public static void checkNotNull(final Object o) {
		o.getClass();
	}

	public static void checkNotNullWithMessage(final Object o, final String s) {
		if (o == null) {
			throw new NullPointerException(s);
		}
	}

	/** Returns 0 if the package belongs to the uid, 1 if it does not, 2 if the uid has no packages. */
	public static int uidPackageStatus(final Context context, final String packageName, final int uid) {
		// A null package name counts as not belonging, and the package manager is not queried.
		if (packageName == null) {
			return 1;
		}
		final String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);

		if (packagesForUid != null && packagesForUid.length != 0) {
			for (final String candidate : packagesForUid) {
				if (candidate.equals(packageName)) {
					return 0;
				}
			}
			return 1;
		}
		return 2;
	}

	/**
	 * Unlike checkElementIndex, the index may equal the size: (3, 3) passes and (4, 3) fails.
	 */
	public static void checkPositionIndex(final int i, final int j) {
		if (i < 0 || i > j) {
			ErrorReporter.reportIndexError(positionIndexMessage(i, j, "index"));
		}
	}

	/**
	 * Accepts 0 <= i <= j <= k. The message is chosen by testing the start first, then the end,
	 * and only then the order. (2, 1, 5) has both values in range and yields "end index (1) must
	 * not be less than start index (2)", while (-1, 9, 5) reports the start.
	 */
	public static void checkPositionIndexes(final int i, final int j, final int k) {
		if (i < 0 || j < i || j > k) {
			String s;
			if (i < 0 || i > k) {
				s = positionIndexMessage(i, k, "start index");
			} else if (j < 0 || j > k) {
				s = positionIndexMessage(j, k, "end index");
			} else {
				final Object[] args = new Object[2];
				final Integer value = j;
				args[0] = value;
				final Integer value2 = i;
				args[1] = value2;
				s = CoroutineScopeFactory.format("end index (%s) must not be less than start index (%s)", args);
			}
			throw new IndexOutOfBoundsException(s);
		}
	}

	/**
	 * A failed check goes through CoroutineGuards.fail rather than an exception created here.
	 */
	public static void checkStateWithMessage(final String s, final boolean b) {
		if (!b) {
			CoroutineGuards.fail(s);
		}
	}

	public static void checkState(final boolean b) {
		if (!b) {
			throw new IllegalStateException();
		}
	}

	/**
	 * Uses three composer slots, read in this order on every call because slots are matched by
	 * position. The first holds a StateComputation rebuilt whenever the shared scope key or the
	 * collector changes. The second holds the MutableState, created from initial only while the
	 * slot is empty, so later initial values are ignored. The third holds a FlowResult rebuilt
	 * when the first slot's object changes. That FlowResult is handed to CoroutineRunner.launch,
	 * and the same MutableState is returned each time.
	 */
	public static final MutableState rememberCollectedState(final StateCollector stateCollector, final Object initial, final Event composer, final int changed, final int defaults) {
		final ScopeKey scopeKey = ScopeKey.INSTANCE;
		final boolean keysChanged = composer.changed(scopeKey) | composer.changed(stateCollector);
		Object rememberedValue = composer.rememberedValue();
		final EmptyMarker empty = Composables.EMPTY;
		if (keysChanged || rememberedValue == empty) {
			rememberedValue = new StateComputation(scopeKey, stateCollector, null, (byte) 2);
			composer.updateRememberedValue(rememberedValue);
		}
		final Function2 slotHandle = (Function2) rememberedValue;

		Object rememberedValue2 = composer.rememberedValue();
		if (rememberedValue2 == empty) {
			rememberedValue2 = StateFactory.mutableStateOf(initial);
			composer.updateRememberedValue(rememberedValue2);
		}
		final MutableState value = (MutableState) rememberedValue2;

		final boolean changed2 = composer.changed(slotHandle);
		Object rememberedValue3 = composer.rememberedValue();
		if (changed2 || rememberedValue3 == empty) {
			rememberedValue3 = new FlowResult(slotHandle, value, null, (byte) 1);
			composer.updateRememberedValue(rememberedValue3);
		}
		CoroutineRunner.launch(stateCollector, scopeKey, (Function2) rememberedValue3, composer);
		return value;
	}

	/**
	 * Chooses the ordering from the ordinal of sortSpec.mode and the ascending flag. Ordinals 0
	 * and 2 sort with a separate comparator per direction. Ordinal 1 sorts once and wraps the
	 * result in a ReversedList when descending. Ordinal 3 ignores the flag and follows a saved
	 * name order: the favorites list when the source is Favorites, names otherwise. Any other
	 * ordinal goes to CoroutineGuards.unreachable.
	 */
	public static final List<Station> sortItems(final List collection, final StationSource source, final SortSpec sortSpec, final List names, final List favoriteNames) {
		boolean ascending = sortSpec.ascending;
		final int ordinal = sortSpec.mode.ordinal();

		if (ordinal != 0) {
			if (ordinal != 1) {
				if (ordinal != 2) {
					if (ordinal == 3) {
						if (source == StationSource.Favorites) {
							return orderByNames(collection, favoriteNames);
						}
						return orderByNames(collection, names);
					}
					CoroutineGuards.unreachable();
					return null;
				}
				if (ascending) {
					final SortComparator comparator = new SortComparator((byte) 13);
					final ComparatorHolder holder = new ComparatorHolder((byte) 2);
					holder.inner = comparator;
					VarHandle.storeStoreFence();
					return ListUtils.sortedWith(holder, collection);
				}
				final SortComparator comparator = new SortComparator((byte) 14);
				final ComparatorHolder holder = new ComparatorHolder((byte) 3);
				holder.inner = comparator;
				VarHandle.storeStoreFence();
				return ListUtils.sortedWith(holder, collection);
			}
			String.CASE_INSENSITIVE_ORDER.getClass();
			final SortComparator comparator = new SortComparator((byte) 12);
			VarHandle.storeStoreFence();
			List sortedWith = ListUtils.sortedWith(comparator, collection);
			if (ascending) {
				return sortedWith;
			}
			// Descending order wraps the ascending result in a ReversedList instead of sorting a
			// second time.
			final ReversedList reversed = new ReversedList((byte) 1);
			reversed.source = sortedWith;
			VarHandle.storeStoreFence();
			return reversed;
		}
		if (ascending) {
			return ListUtils.sortedWith(new SortComparator((byte) 15), collection);
		}
		return ListUtils.sortedWith(new SortComparator((byte) 16), collection);
	}


	/**
	 * Packs the classification, index and drawable into a SelectionEvent for target. The fence
	 * orders those field stores before the post, so the event is filled in when handed to the
	 * queue.
	 */
	public final static void dispatchSelection(final SelectionDispatcher dispatcher, final Object target, final TextClassification classification, final int index, final Drawable drawable) {
		final SelectionEvent event = new SelectionEvent(target);
		event.classification = classification;
		event.index = index;
		event.drawable = drawable;
		VarHandle.storeStoreFence();
		dispatcher.queue.post(event);
	}

	/**
	 * Links a ViewStore and its StoreOwner to each other and gives the store a fresh STABUtilsKt
	 * buffer. The visible, enabled and loading flags start false, and each is a separate
	 * MutableState even though they share one initial Boolean.
	 */
	public static final ViewStore createViewStore(final Function1 action) {
		ViewStore vs = new ViewStore();
		vs.action = action;
		StoreOwner so = new StoreOwner();
		so.store = vs;
		VarHandle.storeStoreFence();
		vs.owner = so;
		STABUtilsKt statehandler = new STABUtilsKt();
		vs.buffer = statehandler;
		Boolean initial = Boolean.FALSE;
		vs.isVisible = StateFactory.mutableStateOf(initial);
		vs.isEnabled = StateFactory.mutableStateOf(initial);
		vs.isLoading = StateFactory.mutableStateOf(initial);
		VarHandle.storeStoreFence();
		return vs;
	}

	/**
	 * Maps a single-bit flag to its bit position: 1 gives 0, 64 gives 6 and 512 gives 9. Any other
	 * value, such as 0, 3 or 1024, is passed to ErrorReporter.report and, if that returns, yields
	 * 0, the same result as 1.
	 */
	public final static int typeIndex(final int n) {
		if (n != 1) {
			if (n != 2) {
				if (n != 4) {
					if (n != 8) {
						if (n != 16) {
							if (n != 32) {
								if (n != 64) {
									if (n != 128) {
										if (n != 256) {
											if (n == 512) {
												return 9;
											}
											ErrorReporter.report(MessageText.concat("type needs to be >= FIRST and <= LAST, type=", n));
											return 0;
										}
										return 8;
									}
									return 7;
								}
								return 6;
							}
							return 5;
						}
						return 4;
					}
					return 3;
				}
				return 2;
			}
			return 1;
		}
		return 0;
	}

	/**
	 * Extracts five bits starting at bit k, giving 0 to 31. For i = 96 and k = 5, 96 >> 5 is 3 and
	 * 3 & 31 is 3. Only the low five bits of k count in the shift, so k = 32 acts like 0.
	 */
	public final static int fiveBitSegment(final int i, final int k) {
		return i >> k & 0x1F;
	}

	/**
	 * Null handles are skipped and a RemoteException from release is dropped; any other exception
	 * still propagates.
	 */
	public final static void releaseQuietly(final RemoteHandle handle) {
		if (handle != null) {
			try {
				handle.release();
			} catch (final RemoteException ex) {}
		}
	}

	/**
	 * Puts the stations named in sorted first, in that order, followed by every other station in
	 * its original order. For stations a, b, c and names c, x, a the result is c, a, b: unknown
	 * names are skipped and unmatched stations are appended. An empty name list returns origins
	 * itself, not a copy. Every element is cast to Station.
	 */
	public final static List orderByNames(final List<?> origins, final List<String> sorted) {
		if (sorted.isEmpty()) {
			return origins;
		} else {
			final int mapCapacity = MapCapacity.capacityFor(CollectionSizes.sizeOrDefault(origins));
			// The map starts with 16 slots, or the capacity computed for the list size when that
			// is larger. Two stations with the same id keep only the later one in the map.
			final int n = (mapCapacity < 16) ? 16 : mapCapacity;
			final LinkedHashMap<Object, Object> linkedHashMap = new LinkedHashMap<>(n);
			final Iterator<?> iterator = origins.iterator();

			while (iterator.hasNext()) {
				final Station namedItem = (Station)iterator.next();

				linkedHashMap.put(namedItem.stationId, namedItem);
			} {
				final ArrayList<Station> list = new ArrayList<Station>();
				final Iterator<String> iterator2 = sorted.iterator();

				while (iterator2.hasNext()) {
					// A name repeated in sorted adds the same station again.
					final Station namedItem2 = (Station) linkedHashMap.get(iterator2.next());

					if (namedItem2 != null) {
						list.add(namedItem2);
					}
				} {
					final ArrayList<String> list2 = new ArrayList<>(CollectionSizes.sizeOrDefault(list));
					for (int j2 =0;j2< list.size();j2++) {
						Station namedItem3 = list.get(j2);
						list2.add(namedItem3.stationId);

					} {
						// Stations whose id was matched are left out of the tail, so of two
						// stations sharing a matched id only the later one appears at all.
						final Set<String> set = ListUtils.toSet(list2);
						final ArrayList<Object> list3 = new ArrayList<>();
						final Iterator<? > iterator7 = origins.iterator();
						while (iterator7.hasNext()) {
							final Object next = iterator7.next();
							if (!(set.contains(((Station) next).stationId))) {
								list3.add(next);
							}
						}
						return ListUtils.plus(list, list3);

					}}}}
	}

	/**
	 * Reads a value from the packet at offset n. It returns the sentinel -9223372036854775807
	 * whenever fewer than five bytes remain or a check fails. The four-byte header must have bit
	 * 0x800000 clear, and its bits 0x1FFF00, shifted down by 8, must equal n2.
	 */
	public final static long readPcr(final ParsableByteArray packet, final int n, final int n2) {
		long a;
		packet.setPosition(n);
		if (packet.bytesLeft() < 5) {
			return -9223372036854775807L;
		}
		final int m = packet.readInt();
		if ((8388608 & m) != 0x0) {
			return -9223372036854775807L;
		}
		if ((0x1FFF00 & m) >> 8 != n2) {
			return -9223372036854775807L;
		}
		// These tests run in order and consume bytes as they go. Header bit 0x20 must be set, the
		// next byte must be at least 7, at least seven bytes must then remain, and the following
		// byte must have bit 0x10 set. Only then are six bytes read.
		if (((m & 0x20) != 0x0) && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7 && (packet.readUnsignedByte() & 0x10) == 0x10) {
			final byte[] k = new byte[6];
			packet.readBytes(k, 0, 6);
			// Only five of the six bytes are used: all 32 bits of the first four plus the top bit
			// of the fifth, a 33-bit result. For bytes 00 00 00 01 80 the value is 1 << 1 | 1 = 3.
			a = ((k[0] & 0xFFL) << 25 | (k[1] & 0xFFL) << 17 | (k[2] & 0xFFL) << 9 | (k[3] & 0xFFL) << 1 | (k[4] & 0xFFL) >> 7);
		}
		else {
			a = -9223372036854775807L;
		}
		return a;
	}

	/**
	 * Copies the reader into a string in 8192-character chunks until read returns -1. The reader
	 * is not closed here.
	 */
	public static final String readText(final BufferedReader reader) throws IOException {
		final StringWriter writer = new StringWriter();
		final char[] chars = new char[8192];
		for (int read = reader.read(chars); read >= 0; read = reader.read(chars)) {
			writer.write(chars, 0, read);
		}
		return writer.toString();
	}

	/**
	 * Wraps block in channelFlow, so the block runs again for each collector and may send values
	 * from several coroutines.
	 */
	public static final Flow flowOf(final Function2 block) {
		return FlowKt.channelFlow(block);
	}

	/**
	 * Resolves resId to a painter inside the current composition. A resource whose string value
	 * ends in .xml is parsed as a vector drawable, cached per theme and resource id, and wrapped
	 * by VectorPainterFactory.rememberPainter. Anything else is loaded as a BitmapDrawable and
	 * remembered in a composer slot. Each branch opens its own replace group with a distinct key
	 * and ends it before returning its painter.
	 */
	public static final ImagePainter loadPainterResource(final int resId, final Event composer, final int changed) {
		try {
			Context context = (Context) composer.consume(CompositionLocals.context);
			Resources resources = (Resources) composer.consume(CompositionLocals.resources);
			TypedValueCache valueCache = (TypedValueCache) composer.consume(CompositionLocals.typedValueCache);
			TypedValue value;
			// The TypedValue cache is shared, so the lookup and the insert happen under its lock.
			// A miss resolves the value with references followed and stores it at the slot
			// indexFor picks.
			synchronized (valueCache) {
				value = (TypedValue) valueCache.cache.get(resId);
				if (value == null) {
					value = new TypedValue();
					resources.getValue(resId, value, true);
					IntKeyedMap cache = valueCache.cache;
					int index = cache.indexFor(resId);
					Object[] values = cache.values;
					Object previous = values[index];
					cache.keys[index] = resId;
					values[index] = value;
				}
			}
			CharSequence string = value.string;
			// A sequence that is not a String is compared on its last four characters,
			// case-sensitively, as endsWith does for strings.
			if (string != null && (string instanceof String ? ((String) string).endsWith(".xml")
					: CharSequences.regionMatches(string, string.length() - 4, ".xml", 0, 4, false))) {
				composer.startReplaceGroup(-1771798434);
				Resources.Theme theme = context.getTheme();
				int changingConfigurations = value.changingConfigurations;
				VectorCache vectorCache = (VectorCache) composer.consume(CompositionLocals.vectorCache);
				VectorCacheKey cacheKey = new VectorCacheKey();
				cacheKey.theme = theme;
				cacheKey.resId = resId;
				VarHandle.storeStoreFence();
				// Entries are held weakly, so a collected entry reads as null here and the XML is
				// parsed again.
				Reference reference = (WeakReference) vectorCache.entries.get(cacheKey);
				VectorCacheEntry cacheEntry;
				if (reference != null) {
					cacheEntry = (VectorCacheEntry) reference.get();
				} else {
					cacheEntry = null;
				}
				if (cacheEntry == null) {
					XmlPullParser xml = resources.getXml(resId);
					int next;
					// Skips to the first start tag (2) or the end of the document (1). Reaching
					// the end first means there is no root element.
					for (next = xml.next(); next != 2 && next != 1; next = xml.next()) {}
					if (next != 2) {
						throw new XmlPullParserException("No start tag found");
					}
					// Only a vector root is accepted; any other root is reported and yields null.
					if (!Intrinsics.areEqual(xml.getName(), "vector")) {
						ErrorReporter.report("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
						return null;
					}
					AttributeSet attributes = Xml.asAttributeSet(xml);
					VectorXmlParser vectorParser = new VectorXmlParser();
					vectorParser.parser = xml;
					vectorParser.config = 0;
					PathDataParser newPathParser = new PathDataParser((byte) 1);
					newPathParser.buffer = new float[64];
					vectorParser.pathParser = newPathParser;
					VarHandle.storeStoreFence();
					int[] vectorAttrs = Styleables.vectorAttrs;
					// Without a theme, attributes are read unresolved. Each updateConfig call
					// folds the array's changing configurations into the parser's config, which
					// later joins the cache entry's flags.
					TypedArray array = theme == null ? resources.obtainAttributes(attributes, vectorAttrs)
							: theme.obtainStyledAttributes(attributes, vectorAttrs, 0, 0);
					vectorParser.updateConfig(array.getChangingConfigurations());
					// autoMirrored is read from the array only when the attribute is present on
					// the element; otherwise it is false.
					boolean autoMirrored = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "autoMirrored")
							!= null ? array.getBoolean(5, false) : false;
					vectorParser.updateConfig(array.getChangingConfigurations());
					float viewportWidth = vectorParser.getNamedFloat(array, "viewportWidth", 7, 0.0F);
					float viewportHeight = vectorParser.getNamedFloat(array, "viewportHeight", 8, 0.0F);
					// An absent viewport size falls back to 0 and is rejected here like any
					// non-positive value.
					if (viewportWidth <= 0.0F) {
						String s = array.getPositionDescription() + "<VectorGraphic> tag requires viewportWidth > 0";
						throw new XmlPullParserException(s);
					}
					if (viewportHeight <= 0.0F) {
						String s = array.getPositionDescription() + "<VectorGraphic> tag requires viewportHeight > 0";
						throw new XmlPullParserException(s);
					}
					float dimension = array.getDimension(3, 0.0F);
					vectorParser.updateConfig(array.getChangingConfigurations());
					float dimension1 = array.getDimension(2, 0.0F);
					vectorParser.updateConfig(array.getChangingConfigurations());
					long tint;
					// A tint that is still an unresolved theme attribute (TypedValue type 2)
					// leaves the tint unspecified. An inline colour in the color-int type range 28
					// to 31 is used directly. Anything else is inflated as a ColorStateList, and a
					// failed inflation is logged and treated as no tint. Only the list's default
					// colour is kept.
					if (array.hasValue(1)) {
						TypedValue typedValue = new TypedValue();
						array.getValue(1, typedValue);
						if (typedValue.type == 2) {
							tint = ColorValues.UNSPECIFIED;
						} else {
							ColorStateList tintList;
							if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
								TypedValue tintValue = new TypedValue();
								array.getValue(1, tintValue);
								int type = tintValue.type;
								if (type == 2) {
									String s = "Failed to resolve attribute at index 1: " + tintValue;
									throw new UnsupportedOperationException(s);
								}
								if (type >= 28 && type <= 31) {
									tintList = ColorStateList.valueOf(tintValue.data);
								} else {
									Resources tintResources = array.getResources();
									int resourceId = array.getResourceId(1, 0);
									ThreadLocal tempValue = ColorStateListInflater.tempTypedValue;
									try {
										tintList = ColorStateListInflater.inflate(tintResources, tintResources.getXml(resourceId), theme);
									} catch (Exception e) {
										Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
										tintList = null;
									}
								}
							} else {
								tintList = null;
							}
							vectorParser.updateConfig(array.getChangingConfigurations());
							tint = tintList != null ? ColorConversion.fromArgb(tintList.getDefaultColor()) : ColorValues.UNSPECIFIED;
						}
					} else {
						tint = ColorValues.UNSPECIFIED;
					}
					// Maps the stored mode: 3 and 9 keep their values, 14 becomes 13, 15 becomes
					// 14 and 16 becomes 12. Absent (-1) or any other value becomes 5.
					int modeValue = array.getInt(6, -1);
					vectorParser.updateConfig(array.getChangingConfigurations());
					int mode;
					if (modeValue != -1) {
						if (modeValue == 3) {
							mode = 3;
						} else if (modeValue != 5) {
							if (modeValue == 9) {
								mode = 9;
							} else {
								switch (modeValue) {
									case 14:
										mode = 13;
										break;
									case 15:
										mode = 14;
										break;
									case 16:
										mode = 12;
										break;
									default:
										mode = 5;
										break;
								}
							}
						} else {
							mode = 5;
						}
					} else {
						mode = 5;
					}
					// Sizes are read in pixels and stored in dp: 96 px at density 2.0 gives 48 dp.
					// The array is recycled only after its last read.
					float dimensionDp = dimension / resources.getDisplayMetrics().density;
					float dimension1Dp = dimension1 / resources.getDisplayMetrics().density;
					array.recycle();
					ImageVectorBuilder builder = new ImageVectorBuilder(dimensionDp, dimension1Dp, viewportWidth, viewportHeight, tint, mode, autoMirrored, 1);
					// groups opened since the last enclosing group, closed together when it ends
					int pendingGroups = 0;
					// Walks events until the end of the document. Group nesting is tracked with
					// pendingGroups and groupStack. A clip-path opens a GroupNode and counts it as
					// pending. A group start saves the current count and resets it. A group end
					// counts itself, closes that many nodes into their parents and restores the
					// saved count.
					while (xml.getEventType() != 1 && (xml.getDepth() >= 1 || xml.getEventType() != 3)) {
						List pathData = EmptyNodes.LIST;
						XmlPullParser current = (XmlResourceParser) vectorParser.parser;
						PathDataParser pathParser = (PathDataParser) vectorParser.pathParser;
						int eventType = current.getEventType();
						if (eventType != 2) {
							// For a group holding a clip-path and a path: the group start saves 0,
							// and the clip-path makes the count 1. The group end makes it 2,
							// attaching the clip node to the group and the group to its parent,
							// and then the saved 0 returns.
							if (eventType == 3 && "group".equals(current.getName())) {
								pendingGroups++;
								for (int n = 0; n < pendingGroups; n++) {
									ArrayList nodes = builder.nodes;
									if (builder.built) {
										BuilderChecks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
									}
									GroupNode group = (GroupNode) nodes.remove(nodes.size() - 1);
									((GroupNode) nodes.get(nodes.size() - 1)).children.add(ImageVectorBuilder.toGroup(group));
								}
								int[] groupStack = vectorParser.groupStack;
								int stackSize;
								if (groupStack != null && (stackSize = vectorParser.groupStackSize) != 0) {
									stackSize--;
									vectorParser.groupStackSize = stackSize;
									pendingGroups = groupStack[stackSize];
								} else {
									pendingGroups = 0;
								}
							}
						} else {
							String nodeName = current.getName();
							if (nodeName != null) {
								// The hash only narrows the candidates; equals confirms the
								// element name before anything is read.
								int hashCode = nodeName.hashCode();
								if (hashCode == -1649314686) {
									if (nodeName.equals("clip-path")) {
										int[] clipPathAttrs = Styleables.clipPathAttrs;
										TypedArray array1;
										if (theme == null) {
											array1 = resources.obtainAttributes(attributes, clipPathAttrs);
										} else {
											array1 = theme.obtainStyledAttributes(attributes, clipPathAttrs, 0, 0);
										}
										vectorParser.updateConfig(array1.getChangingConfigurations());
										String rawName = array1.getString(0);
										vectorParser.updateConfig(array1.getChangingConfigurations());
										String name = rawName == null ? "" : rawName;
										String pathDataString = array1.getString(1);
										vectorParser.updateConfig(array1.getChangingConfigurations());
										if (pathDataString == null) {
											int defaultValue = VectorDefaults.DEFAULT_VALUE;
										} else {
											pathData = PathDataParser.parse(pathParser, pathDataString);
										}
										array1.recycle();
										if (builder.built) {
											BuilderChecks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
										}
										// The clip group carries the parsed path data with neutral
										// transforms: scale 1 and zero rotation, pivot and
										// translation.
										GroupNode group = new GroupNode(name, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, pathData, 512);
										builder.nodes.add(group);
										pendingGroups++;
									}
								} else if (hashCode == 3433509) {
									if (nodeName.equals("path")) {
										int[] pathAttrs = Styleables.pathAttrs;
										TypedArray array1;
										if (theme == null) {
											array1 = resources.obtainAttributes(attributes, pathAttrs);
										} else {
											array1 = theme.obtainStyledAttributes(attributes, pathAttrs, 0, 0);
										}
										vectorParser.updateConfig(array1.getChangingConfigurations());
										// A path element without a pathData attribute is reported
										// and ends the whole load with null.
										if (current.getAttributeValue("http://schemas.android.com/apk/res/android",
												"pathData") == null) {
											ErrorReporter.report("No path data available");
											return null;
										}
										String rawName = array1.getString(0);
										vectorParser.updateConfig(array1.getChangingConfigurations());
										String name = rawName == null ? "" : rawName;
										String pathDataString = array1.getString(2);
										vectorParser.updateConfig(array1.getChangingConfigurations());
										if (pathDataString == null) {
											int defaultValue = VectorDefaults.DEFAULT_VALUE;
										} else {
											pathData = PathDataParser.parse(pathParser, pathDataString);
										}
										ComplexColor fillColor = vectorParser.getNamedComplexColor(array1, theme, "fillColor", 1);
										float fillAlpha = vectorParser.getNamedFloat(array1, "fillAlpha", 12, 1.0F);
										int lineCapValue;
										if (!XmlAttributes.hasAttribute((XmlResourceParser) vectorParser.parser, "strokeLineCap")) {
											lineCapValue = -1;
										} else {
											lineCapValue = array1.getInt(8, -1);
										}
										vectorParser.updateConfig(array1.getChangingConfigurations());
										int lineCap;
										// Line cap and line join keep 1 and 2; absent (-1), 0 or
										// any other value becomes 0.
										if (lineCapValue != 0) {
											if (lineCapValue == 1) {
												lineCap = 1;
											} else if (lineCapValue == 2) {
												lineCap = 2;
											} else {
												lineCap = 0;
											}
										} else {
											lineCap = 0;
										}
										int lineJoinValue;
										if (!XmlAttributes.hasAttribute((XmlResourceParser) vectorParser.parser, "strokeLineJoin")) {
											lineJoinValue = -1;
										} else {
											lineJoinValue = array1.getInt(9, -1);
										}
										vectorParser.updateConfig(array1.getChangingConfigurations());
										int lineJoin;
										if (lineJoinValue != 0) {
											if (lineJoinValue == 1) {
												lineJoin = 1;
											} else if (lineJoinValue == 2) {
												lineJoin = 2;
											} else {
												lineJoin = 0;
											}
										} else {
											lineJoin = 0;
										}
										float miterLimit = vectorParser.getNamedFloat(array1, "strokeMiterLimit", 10, 4.0F);
										ComplexColor strokeColor = vectorParser.getNamedComplexColor(array1, theme, "strokeColor", 3);
										float strokeAlpha = vectorParser.getNamedFloat(array1, "strokeAlpha", 11, 1.0F);
										float strokeWidth = vectorParser.getNamedFloat(array1, "strokeWidth", 4, 1.0F);
										float trimEnd = vectorParser.getNamedFloat(array1, "trimPathEnd", 6, 1.0F);
										float trimOffset = vectorParser.getNamedFloat(array1, "trimPathOffset", 7, 0.0F);
										float trimStart = vectorParser.getNamedFloat(array1, "trimPathStart", 5, 0.0F);
										// fillType is 0 when the attribute is absent; any nonzero
										// value is passed on as 1.
										int fillType = !XmlAttributes.hasAttribute((XmlResourceParser) vectorParser.parser, "fillType") ? 0
												: array1.getInt(13, 0);
										vectorParser.updateConfig(array1.getChangingConfigurations());
										array1.recycle();
										Shader fillShader = (Shader) fillColor.shader;
										int fillArgb = fillColor.color;
										FillBrush fillBrush;
										// A shader takes precedence over a colour. With no shader
										// and a colour of 0 the brush is null. The stroke brush
										// below follows the same rule.
										if (fillShader != null || fillArgb != 0) {
											if (fillShader != null) {
												ShaderFillBrush shaderBrush = new ShaderFillBrush();
												shaderBrush.shader = fillShader;
												shaderBrush.cachedSize = 9205357640488583168L;
												VarHandle.storeStoreFence();
												fillBrush = shaderBrush;
											} else {
												long colorValue = ColorConversion.fromArgb(fillArgb);
												fillBrush = new SolidFillBrush(colorValue);
											}
										} else {
											fillBrush = null;
										}
										Shader strokeShader = (Shader) strokeColor.shader;
										int strokeArgb = strokeColor.color;
										FillBrush strokeBrush;
										if (strokeShader != null || strokeArgb != 0) {
											if (strokeShader != null) {
												ShaderFillBrush shaderBrush = new ShaderFillBrush();
												shaderBrush.shader = strokeShader;
												shaderBrush.cachedSize = 9205357640488583168L;
												VarHandle.storeStoreFence();
												strokeBrush = shaderBrush;
											} else {
												long colorValue = ColorConversion.fromArgb(strokeArgb);
												strokeBrush = new SolidFillBrush(colorValue);
											}
										} else {
											strokeBrush = null;
										}
										builder.addPath(pathData, fillType == 0 ? 0 : 1, name, fillBrush, fillAlpha, strokeBrush, strokeAlpha, strokeWidth, lineCap, lineJoin, miterLimit, trimStart, trimEnd, trimOffset);
									}
								} else if (hashCode == 98629247 && nodeName.equals("group")) {
									int[] groupAttrs = Styleables.groupAttrs;
									TypedArray array1;
									if (theme == null) {
										array1 = resources.obtainAttributes(attributes, groupAttrs);
									} else {
										array1 = theme.obtainStyledAttributes(attributes, groupAttrs, 0, 0);
									}
									vectorParser.updateConfig(array1.getChangingConfigurations());
									float rotation = vectorParser.getNamedFloat(array1, "rotation", 5, 0.0F);
									float pivotX = array1.getFloat(1, 0.0F);
									vectorParser.updateConfig(array1.getChangingConfigurations());
									float pivotY = array1.getFloat(2, 0.0F);
									vectorParser.updateConfig(array1.getChangingConfigurations());
									float scaleX = vectorParser.getNamedFloat(array1, "scaleX", 3, 1.0F);
									float scaleY = vectorParser.getNamedFloat(array1, "scaleY", 4, 1.0F);
									float translateX = vectorParser.getNamedFloat(array1, "translateX", 6, 0.0F);
									float translateY = vectorParser.getNamedFloat(array1, "translateY", 7, 0.0F);
									String rawName = array1.getString(0);
									vectorParser.updateConfig(array1.getChangingConfigurations());
									String name = rawName == null ? "" : rawName;
									array1.recycle();
									int defaultValue = VectorDefaults.DEFAULT_VALUE;
									if (builder.built) {
										BuilderChecks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
									}
									GroupNode group = new GroupNode(name, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, pathData, 512);
									builder.nodes.add(group);
									// The save stack starts with four entries and doubles when
									// full, so nesting depth is not capped.
									int[] groupStack = vectorParser.groupStack;
									if (groupStack == null) {
										groupStack = new int[4];
										vectorParser.groupStack = groupStack;
									} else if (vectorParser.groupStackSize >= groupStack.length) {
										groupStack = Arrays.copyOf(groupStack, groupStack.length * 2);
										vectorParser.groupStack = groupStack;
									}
									groupStack[vectorParser.groupStackSize++] = pendingGroups;
									pendingGroups = 0;
								}
							}
						}
						// The parser advances once per pass here; the element handlers above only
						// read attributes.
						xml.next();
					}
					// The cache entry's flags combine the resource value's changing configurations
					// with those collected while parsing.
					int configFlags = changingConfigurations | vectorParser.config;
					VectorImage image = builder.build();
					cacheEntry = new VectorCacheEntry();
					cacheEntry.image = image;
					cacheEntry.configFlags = configFlags;
					VarHandle.storeStoreFence();
					vectorCache.entries.put(cacheKey, new WeakReference<>(cacheEntry));
				}
				VectorImagePainter vectorPainter = VectorPainterFactory.rememberPainter(cacheEntry.image, composer);
				composer.end(false);
				return vectorPainter;
			}
			composer.startReplaceGroup(-1771643000);
			Resources.Theme theme = context.getTheme();
			// The remembered bitmap is reloaded when the resource string instance or the theme
			// changes, or when resId changed. For resId, the caller's change bits decide, and
			// composer.changed(resId) is consulted only when those bits leave it open.
			boolean keyChanged = composer.changedInstance(string) | ((changed & 0xe ^ 6) > 4 && composer.changed(resId) || (changed & 6) == 4);
			boolean anyChanged = composer.changedInstance(theme) | keyChanged;
			Object remembered = composer.rememberedValue();
			if (anyChanged || remembered == Composables.EMPTY) {
				try {
					// Loads without a theme. A drawable that is null or not a BitmapDrawable fails
					// here and is rethrown as ResourceLoadException naming the resource string.
					Drawable drawable = resources.getDrawable(resId, null);
					drawable.getClass();
					Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
					remembered = new BitmapImage(bitmap);
				} catch (Exception e) {
					String s = "Error attempting to load resource: " + string;
					throw new ResourceLoadException(s, e);
				}
				composer.updateRememberedValue(remembered);
			}
			BitmapImage bitmapImage = (BitmapImage) remembered;
			// A 100 by 50 bitmap packs to 100L << 32 | 50.
			int width = bitmapImage.bitmap.getWidth();
			// width in the high 32 bits, height in the low 32 bits
			long size = bitmapImage.bitmap.getHeight() & 0xffffffffL | (long) width << 32;
			BitmapImagePainter bitmapPainter = new BitmapImagePainter(bitmapImage, size);
			composer.end(false);
			return bitmapPainter;
		} catch (Throwable thrown) {
			// Any throwable from the body is rethrown unchanged, so checked parser and I/O
			// exceptions reach the caller without being wrapped.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Finds a data block through two big-endian record directories in a mapped buffer. The
	 * duplicate keeps the caller's buffer position and byte order untouched. After skipping four
	 * bytes it reads the table count, rejecting more than 100, then scans 16-byte records for the
	 * meta tag and its offset. Inside that table it scans 12-byte map records for either data tag
	 * and returns a MetadataTable over the located data. Every miss ends in IOException.
	 */
	public static MetadataTable readMetadata(final MappedByteBuffer mappedBuffer) throws IOException {
		ByteBuffer buffer = mappedBuffer.duplicate();
		buffer.order(ByteOrder.BIG_ENDIAN);
		((Buffer) buffer).position(buffer.position() + 4);
		int tableCount = buffer.getShort() & 0xffff;
		if (tableCount > 100) {
			throw new IOException("Cannot read metadata.");
		}
		((Buffer) buffer).position(buffer.position() + 6);
		int mapIndex = 0;
		int tableIndex = 0;
		long metaOffset;
		while (true) {
			if (tableIndex >= tableCount) {
				metaOffset = -1L;
				break;
			}
			// Each record holds a tag, four skipped bytes, an unsigned offset and four more
			// skipped bytes. If no record matches, metaOffset ends as -1.
			int tag = buffer.getInt();
			((Buffer) buffer).position(buffer.position() + 4);
			metaOffset = buffer.getInt() & 0xffffffffL;
			((Buffer) buffer).position(buffer.position() + 4);
			// 'meta' table tag
			if (1835365473 == tag) {
				break;
			}
			tableIndex++;
		}
		if (metaOffset != -1L) {
			// Moves to metaOffset counted from index 0 of the buffer, then skips twelve bytes to
			// reach the map count.
			int skip = (int) (metaOffset - buffer.position());
			((Buffer) buffer).position(buffer.position() + skip);
			((Buffer) buffer).position(buffer.position() + 12);
			long mapCount = buffer.getInt() & 0xffffffffL;
			while (mapIndex < mapCount) {
				int tag = buffer.getInt();
				// Each map record is a tag, an offset from the start of the meta table, and a
				// length that is read and ignored.
				long dataOffset = buffer.getInt() & 0xffffffffL;
				buffer.getInt();
				// 'Emji' and 'emji' data tags
				if (1164798569 != tag && 1701669481 != tag) {
					mapIndex++;
					continue;
				}
				((Buffer) buffer).position((int) (dataOffset + metaOffset));
				MetadataTable table = new MetadataTable();
				// The data is little-endian. Its first int is the root table's offset from the
				// current position, and the int at the root is subtracted to find the vtable,
				// whose first short becomes vtableSize. At position 1000 with offset 12, the root
				// is at 1012; a stored 8 there puts the vtable at 1004.
				buffer.order(ByteOrder.LITTLE_ENDIAN);
				int rootOffset = buffer.getInt(buffer.position());
				int tablePosition = buffer.position() + rootOffset;
				table.buffer = buffer;
				table.tablePosition = tablePosition;
				int vtablePosition = table.vtablePosition = tablePosition - buffer.getInt(tablePosition);
				table.vtableSize = ((ByteBuffer) table.buffer).getShort(vtablePosition);
				return table;
			}
		}
		// Reached when no meta record exists or none of its map records carries either data tag.
		throw new IOException("Cannot read metadata.");
	}

	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
