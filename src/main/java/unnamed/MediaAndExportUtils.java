/*
 * Collects static helpers that keep no state of their own: parsing a station export JSON into
 * StationExportData and trimming id order lists to known stations, reading Vorbis comment headers
 * from a ParsableByteArray, filling MediaFormat entries, walking modifier node chains up or down
 * with a callback that can end the walk, scanning semantics trees for scrollable nodes, and
 * escaping bytes into printable text. parseExport passes its custom order arrays through
 * parseStringArray and then filterOrderByIds. readVorbisComments relies on checkVorbisHeader and
 * readVorbisString consuming bytes in stream order. The four visit methods repeat one
 * delegate-unwrapping loop and differ only in direction and match rule. Subclasses supply packet
 * decoding and string encoding through the abstract members, with reset as an optional hook.
 */
package unnamed;

import android.media.MediaFormat;
import android.view.View;

import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.Result;

import omnibeat.app.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MediaAndExportUtils {
    /**
     * For each item, looks up its group with sink.indexOfKey and takes the slot range between
     * lowerBound of that group's start and upperBound of the next group's start. Only the first
     * slot in that range is read, and when it holds an OwnerHolder its owner is replaced. An empty
     * range leaves the slot as Composables.EMPTY.
     */
    public static void setOwnerForItems(Sink sink, List list, RecomposeScopeOwner owner) {
        // Returns before touching the sink when there is nothing to update.
        if (list.isEmpty()) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            int indexOfKey = sink.indexOfKey((SinkItem) item);
            int lowerBound = sink.lowerBound(sink.groupStart(indexOfKey), sink.slotIndices);
            int[] slotIndices = sink.slotIndices;
            Object slot = Composables.EMPTY;
            if (lowerBound < sink.upperBound(sink.groupStart(indexOfKey + 1), slotIndices)) {
                int slotIndexAt = sink.slotIndexAt(lowerBound);
                Object[] values = sink.values;
                slot = values[slotIndexAt];
            }
            OwnerHolder ownerHolder = slot instanceof OwnerHolder ? (OwnerHolder) slot : null;
            if (ownerHolder != null) {
                ownerHolder.owner = owner;
            }
        }
    }

    /**
     * Builds an id list with two parts. First come the entries of orderIds that are ids of the
     * given stations, in their original order. After them come entries of extraIds that are known
     * stations and not already in that first part. Example: orderIds [c, a, x], extraIds [b, a]
     * and stations a, b, c give [c, a, b]; x is dropped as unknown and a is not repeated.
     */
    public static ArrayList mergeKnownIds(List orderIds, ArrayList extraIds, ArrayList stations) {
        ArrayList stationIds = new ArrayList(CollectionHelpers.sizeHint(stations));
        int size = stations.size();
        for (int i = 0; i < size; i++) {
            Object station = stations.get(i);
            stationIds.add(((Station) station).stationId);
        }
        // A hash set gives constant-time membership tests for both passes below.
        Set knownIds = ListHelpers.toHashSet(stationIds);
        ArrayList ordered = new ArrayList();
        Iterator iterator = orderIds.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (knownIds.contains((String) next)) {
                ordered.add(next);
            }
        }
        List orderedCopy = ListHelpers.copyOf(ordered);
        ArrayList extras = new ArrayList();
        int extraCount = extraIds.size();
        for (int i = 0; i < extraCount; i++) {
            Object extra = extraIds.get(i);
            String extraId = (String) extra;
            if (knownIds.contains(extraId) && !orderedCopy.contains(extraId)) {
                extras.add(extra);
            }
        }
        return ListHelpers.concat(orderedCopy, ListHelpers.copyOf(extras));
    }

    /**
     * Computes the unsigned area of the triangle with corners (points[0], points[1]), (points[2],
     * points[3]) and (points[4], points[5]) by the shoelace formula; entries after the sixth are
     * ignored. Example: corners (0,0), (4,0) and (0,3) give 0.5 × 12 = 6.
     */
    public static float triangleArea(float[] points) {
        // Fewer than six numbers cannot describe three corners, so the area is zero instead of an
        // index error.
        if (points.length < 6) {
            return 0.0f;
        }
        float f = points[0];
        float f2 = points[1];
        float f3 = points[2];
        float f4 = points[3];
        float f5 = points[4];
        float f6 = points[5];
        float area = 0.5f * ((((((f * f4) + (f2 * f5)) + (f6 * f3)) - (f4 * f5)) - (f2 * f3)) - (f * f6));
        // The signed sum is positive or negative depending on the corner winding; negating keeps
        // the result non-negative for either order.
        return area < 0.0f ? -area : area;
    }

    /**
     * Builds StationExportData from export JSON text, repairing or defaulting each field instead
     * of rejecting the file. Stations without a usable stream URL are skipped, and missing ids,
     * titles, dates and sort settings get generated or default values. Only the schema version is
     * strict.
     */
    public static StationExportData parseExport(String json) throws JSONException {
        // getClass forces a NullPointerException for null input before JSON parsing starts.
        json.getClass();
        JSONObject root = new JSONObject(json);
        // A missing or non-numeric schemaVersion reads as -1 and so fails the check below.
        int schemaVersion = root.optInt("schemaVersion", -1);
        if (schemaVersion != 1) {
            ArgumentChecks.fail(HashUtils.format("Unsupported export schema version: ", schemaVersion));
            return null;
        }
        JSONArray stationsArray = root.optJSONArray("stations");
        // This shared empty list is the result when there is no stations array, and the default
        // tag list.
        List list = EmptyLists.LIST;
        if (stationsArray != null) {
            ListBuilder stationsBuilder = Placeables.newListBuilder();
            int length = stationsArray.length();
            for (int i = 0; i < length; i++) {
                // Entries that are not JSON objects are skipped silently.
                JSONObject stationObject = stationsArray.optJSONObject(i);
                if (stationObject != null) {
                    String rawStreamUrl = stationObject.optString("streamUrl");
                    rawStreamUrl.getClass();
                    // The URL is trimmed, cut to at most 2048 characters and then normalized. The
                    // blank check runs after normalization, so a URL that normalizes to blank also
                    // drops the station.
                    String streamUrl = Urls.normalize(Strings.truncate(Strings.trim(rawStreamUrl).toString(), 2048));
                    if (!Strings.isBlank(streamUrl)) {
                        String rawTitle = stationObject.optString("title");
                        rawTitle.getClass();
                        String title = Strings.trim(rawTitle).toString();
                        if (Strings.isBlank(title)) {
                            // A blank title falls back to the first 100 characters of the stream
                            // URL; the next line then caps every title at 100 characters.
                            title = Strings.truncate(streamUrl, 100);
                        }
                        String truncatedTitle = Strings.truncate(title, 100);
                        String id = stationObject.optString("id");
                        id.getClass();
                        // A missing or blank id gets a fresh random UUID. Custom order lists in
                        // the same file therefore cannot refer to that station.
                        if (Strings.isBlank(id)) {
                            id = null;
                        }
                        if (id == null) {
                            id = UUID.randomUUID().toString();
                            id.getClass();
                        }
                        // Tags are trimmed, empty ones dropped, and duplicates removed. Example:
                        // ["Rock", " rock ", "", "Jazz"] becomes ["Rock", "Jazz"].
                        JSONArray tagsArray = stationObject.optJSONArray("tags");
                        List tags;
                        if (tagsArray != null) {
                            ListBuilder tagsBuilder = Placeables.newListBuilder();
                            int tagCount = tagsArray.length();
                            for (int j = 0; j < tagCount; j++) {
                                String rawTag = tagsArray.optString(j);
                                rawTag.getClass();
                                String tag = Strings.trim(rawTag).toString();
                                if (tag.length() <= 0) {
                                    tag = null;
                                }
                                if (tag != null) {
                                    tagsBuilder.add(tag);
                                }
                            }
                            ListBuilder builtTags = Placeables.build(tagsBuilder);
                            HashSet seenTags = new HashSet();
                            ArrayList uniqueTags = new ArrayList();
                            ListIterator it = builtTags.listIterator(0);
                            // Keep the first spelling of each tag, ignoring case.
                            while (true) {
                                ElementCursor elementCursor = (ElementCursor) it;
                                if (!elementCursor.hasNext()) {
                                    break;
                                }
                                Object next = elementCursor.next();
                                String str = (String) next;
                                // Locale.ROOT keeps case folding independent of the device
                                // language, so the same tags collapse the same way everywhere.
                                Locale locale = Locale.ROOT;
                                String lowerCase = str.toLowerCase(locale);
                                lowerCase.getClass();
                                if (seenTags.add(lowerCase)) {
                                    uniqueTags.add(next);
                                }
                            }
                            tags = uniqueTags;
                        } else {
                            // Without a tags array the station gets the shared empty list.
                            tags = list;
                        }
                        String rawImageUrl = stationObject.optString("imageUrl");
                        rawImageUrl.getClass();
                        String imageUrl = Strings.trim(rawImageUrl).toString();
                        // A blank image URL is stored as null rather than as an empty string.
                        if (Strings.isBlank(imageUrl)) {
                            imageUrl = null;
                        }
                        boolean isFavorite = stationObject.optBoolean("isFavorite", false);
                        // A dateAdded accepted by Instant.parse is kept as the original text, not
                        // reformatted.
                        String dateAdded = stationObject.optString("dateAdded");
                        dateAdded.getClass();
                        Object parsedDate;
                        try {
                            parsedDate = Instant.parse(dateAdded);
                        } catch (Throwable e) {
                            parsedDate = ResultChecks.failure(e);
                        }
                        // A parse error is wrapped by ResultChecks.failure. When that yields a
                        // Result.Failure, the text is dropped and replaced below by the current
                        // instant, so an empty or malformed date becomes the import time.
                        if (parsedDate instanceof Result.Failure) {
                            dateAdded = null;
                        }
                        if (dateAdded == null) {
                            dateAdded = Instant.now().toString();
                            dateAdded.getClass();
                        }
                        stationsBuilder.add(new Station(id, truncatedTitle, streamUrl, tags, imageUrl, isFavorite, dateAdded));
                    }
                }
            }
            list = Placeables.build(stationsBuilder);
        }
        JSONObject sortObject = root.optJSONObject("sort");
        StationSortMode sortMode = StationSortMode.DateAdded;
        if (sortObject != null) {
            String mode = sortObject.optString("mode");
            // optString returns an empty string rather than null for a missing key, so this branch
            // runs whenever a sort object exists. An absent mode matches no entry and falls back
            // to DateAdded.
            if (mode != null) {
                Iterator modes = StationSortMode.getEntries().iterator();
                while (true) {
                    if (!modes.hasNext()) {
                        sortMode = null;
                        break;
                    }
                    Object candidate = modes.next();
                    // The mode must match an enum constant name exactly, including case; any other
                    // text falls back to DateAdded.
                    if (EqualityUtils.equal(((StationSortMode) candidate).name(), mode)) {
                        sortMode = (StationSortMode) candidate;
                        break;
                    }
                }
                StationSortMode found = sortMode;
                if (found == null) {
                    found = StationSortMode.DateAdded;
                }
                sortMode = found;
            }
        }
        // ascending is false when the sort object or its flag is missing.
        boolean ascending = sortObject != null ? sortObject.optBoolean("ascending", false) : false;
        SortSpec sortSpec = new SortSpec(sortMode, ascending);
        // Both custom orders go through parseStringArray and then filterOrderByIds against the
        // parsed stations. Ids of skipped stations and stray ids are removed, while order and
        // duplicates are kept.
        List stationOrder = filterOrderByIds(parseStringArray(sortObject != null ? sortObject.optJSONArray("customStationOrder") : null), list);
        List favoriteOrder = filterOrderByIds(parseStringArray(sortObject != null ? sortObject.optJSONArray("customFavoriteOrder") : null), list);
        // exportedAt is only checked for blankness, not parsed. A non-blank value passes through
        // unchanged, and a blank or missing one becomes the current instant's ISO text.
        String exportedAt = root.optString("exportedAt");
        exportedAt.getClass();
        if (Strings.isBlank(exportedAt)) {
            exportedAt = null;
        }
        if (exportedAt == null) {
            exportedAt = Instant.now().toString();
            exportedAt.getClass();
        }
        return new StationExportData(list, sortSpec, stationOrder, favoriteOrder, exportedAt);
    }

    /**
     * Reads a JSONArray as a list of non-blank strings in array order, and a null array yields the
     * shared empty list. optString turns non-string entries into text, and blank entries are
     * dropped.
     */
    public static List parseStringArray(JSONArray array) {
        if (array == null) {
            return EmptyLists.LIST;
        }
        ListBuilder builder = Placeables.newListBuilder();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            String value = array.optString(i);
            value.getClass();
            if (Strings.isBlank(value)) {
                value = null;
            }
            if (value != null) {
                builder.add(value);
            }
        }
        return Placeables.build(builder);
    }

    /**
     * Reads one of two floats packed in the sizeBits long. It takes the high 32 bits when
     * orientation equals Horizontal and the low 32 bits otherwise, each reinterpreted with
     * Float.intBitsToFloat. Example: bits 0x42C8000043480000 give 100.0 for Horizontal and 200.0
     * otherwise.
     */
    public static final float getAxisSize(CoroutineScopeHolder coroutineScopeHolder) {
        z52 orientation = coroutineScopeHolder.config().orientation;
        long bits = coroutineScopeHolder.sizeBits();
        return orientation == z52.Horizontal ? Float.intBitsToFloat((int) (bits >> 32)) : Float.intBitsToFloat((int) (bits & 4294967295L));
    }

    /**
     * Turns bytes into text that can sit inside a quoted literal. Double quote, single quote and
     * backslash get a leading backslash, and bytes 7 to 13 get their letter escapes. Other bytes
     * outside 32..126 become a backslash and three octal digits, and printable bytes pass through
     * as characters.
     */
    public static String escapeBytes(ByteString bytes) {
        // The byte count is only a starting capacity, since every escape adds characters.
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte b = bytes.a(i);
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                if (b < 32 || b > 126) {
                                    // Non-printable bytes become a three-digit octal escape.
                                    sb.append('\\');
                                    // Example: byte 27 gives digits 0, 3, 3, so \033. For a
                                    // negative byte the sign-extended int still masks to in-range
                                    // digits, so -1 prints as \377.
                                    sb.append((char) (((b >>> 6) & 3) + 48));
                                    sb.append((char) (((b >>> 3) & 7) + 48));
                                    sb.append((char) ((b & 7) + 48));
                                } else {
                                    sb.append((char) b);
                                    break;
                                }
                                break;
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Returns the ListenerHolder cached in the view's tag under
     * pooling_container_listener_holder_tag. On first use it creates one with an empty listener
     * list and stores it, so later calls on the same view get the same instance.
     */
    public static final ListenerHolder getOrCreateListenerHolder(View view) {
        ListenerHolder listenerHolder = (ListenerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (listenerHolder != null) {
            return listenerHolder;
        }
        ListenerHolder newHolder = new ListenerHolder();
        newHolder.listeners = new ArrayList();
        // The fence keeps the listeners store from being reordered after the holder is published
        // through the tag.
        VarHandle.storeStoreFence();
        view.setTag(R.id.pooling_container_listener_holder_tag, newHolder);
        return newHolder;
    }

    /**
     * Asks the action stored under SemanticsProps.actionKey to fill a fresh list, and returns the
     * list's first element when the action reports true. It returns null when the key is absent,
     * the box holds no action, or the action returns false.
     */
    public static final CellList findFirstSemanticsItem(SemanticsNode node) {
        ArrayList results = new ArrayList();
        SemanticsKey semanticsKey = SemanticsProps.actionKey;
        Object value = node.config.get(semanticsKey);
        Object object = value == null ? null : value;
        ActionBox actionBox = (ActionBox) object;
        if (actionBox != null) {
            UnaryCallback action = (UnaryCallback) actionBox.action;
            if (action != null && ((Boolean) action.invoke(results)).booleanValue()) {
                return (CellList) results.get(0);
            }
        }
        return null;
    }

    /**
     * Returns true when the chosen value is zero, negative or NaN. That value is the negated
     * argument when reversed, and otherwise the axis size from getAxisSize. Example: reversed with
     * f = 5 gives -5 and so true; not reversed with an axis size of 0 also gives true.
     */
    public static final boolean isAtStartBoundary(CoroutineScopeHolder coroutineScopeHolder, float f) {
        // getClass here only forces a null check on config().
        coroutineScopeHolder.config().getClass();
        float axisSize = coroutineScopeHolder.isReversed() ? -f : getAxisSize(coroutineScopeHolder);
        return !(axisSize > 0.0f);
    }

    /**
     * -1 marks the value as absent, so the key is left untouched in the format instead of being
     * set to -1.
     */
    public static void setIntegerIfPresent(MediaFormat mediaFormat, String key, int value) {
        if (value == -1) {
            return;
        }
        mediaFormat.setInteger(key, value);
    }

    /**
     * Steps the sink until position lies strictly between sink.start and sink.end, or until start
     * and position are both 0. Each step calls advance, calls scope.onEnter when the new start
     * begins a node, and then calls exit. Example: start 4, end 10 and position 6 return at once
     * without moving.
     */
    public static final void advanceUntilPosition(Sink sink, Scope scope, int position) {
        int start;
        while (true) {
            start = sink.start;
            if (position <= start || position >= sink.end) {
                if (start != 0 || position != 0) {
                } else {
                    return;
                }
            } else {
                return;
            }
            sink.advance();
            if (sink.isStartOfNode(sink.start)) {
                scope.onEnter();
            }
            sink.exit();
        }
    }

    /**
     * Parses a Vorbis comment header in stream order. It runs an optional header check for type 3,
     * reads and discards a vendor string, and reads an unsigned 32-bit little-endian count. It
     * then reads that many length-prefixed UTF-8 strings and, if asked, a framing byte whose low
     * bit must be 1. The comments are returned inside a StateFlowWrapper.
     */
    public static ControlHolder readVorbisComments(ParsableByteArray request, boolean checkHeader, boolean requireFramingBit) throws RequestException {
        if (checkHeader) {
            checkVorbisHeader(3, request, false);
        }
        // The vendor string must be consumed first so the read position lands on the count field.
        readVorbisString(request);
        long count = request.readLittleEndianUnsignedInt();
        // Each comment needs at least its 4-byte length, so a count above the bytes left cannot be
        // valid. Rejecting it here also bounds the array allocation and keeps the int cast exact.
        if (count < 0 || count > request.bytesLeft()) {
            throw RequestException.create("invalid comment count: " + count, null);
        }
        String[] comments = new String[(int) count];
        for (int i = 0; i < count; i++) {
            comments[i] = readVorbisString(request);
        }
        // With requireFramingBit false no framing byte is read at all.
        if (!requireFramingBit || (request.readUnsignedByte() & 1) != 0) {
            StateFlowWrapper stateFlowWrapper = new StateFlowWrapper((byte) 26, false);
            stateFlowWrapper.comments = comments;
            // The fence keeps the comments store ordered before the wrapper is handed to the
            // caller.
            VarHandle.storeStoreFence();
            return stateFlowWrapper;
        }
        throw RequestException.create("framing bit expected to be set", null);
    }

    /**
     * Reads a 32-bit little-endian length followed by that many bytes decoded as UTF-8. The length
     * is checked against bytesLeft first, which keeps it within int range, so the cast cannot
     * wrap. Example: length bytes 03 00 00 00 followed by three ASCII letters give a
     * three-character string.
     */
    private static String readVorbisString(ParsableByteArray request) throws RequestException {
        long length = request.readLittleEndianUnsignedInt();
        if (length < 0 || length > request.bytesLeft()) {
            throw RequestException.create("invalid string length: " + length, null);
        }
        return request.readString((int) length, StandardCharsets.UTF_8);
    }

    /**
     * Keeps the entries of orderIds that are ids of the given stations, preserving their order and
     * any duplicates, and returns a copy. Example: orderIds [b, x, a] with stations a and b gives
     * [b, a].
     */
    public static List filterOrderByIds(List orderIds, List stations) {
        ArrayList stationIds = new ArrayList(CollectionHelpers.sizeHint(stations));
        Iterator it = stations.iterator();
        while (it.hasNext()) {
            stationIds.add(((Station) it.next()).stationId);
        }
        Set knownIds = ListHelpers.toHashSet(stationIds);
        ArrayList filtered = new ArrayList();
        Iterator ids = orderIds.iterator();
        while (ids.hasNext()) {
            Object next = ids.next();
            if (knownIds.contains((String) next)) {
                filtered.add(next);
            }
        }
        return ListHelpers.copyOf(filtered);
    }

    /**
     * Scans getLayoutNodeToHolder entries in iteration order for the first key whose nodeId
     * matches. Diagnostics.report is called only when such an entry exists with a non-null value;
     * an empty map or no match does nothing.
     */
    public static final void notifyLayoutNodeById(RootNodeOwner rootNodeOwner, int nodeId) {
        Iterator it = ((Iterable) rootNodeOwner.getLayoutNodeToHolder().entrySet()).iterator();
        Object next;
        // The do-while leaves next null when the iterator runs out, which is how the not-found
        // case reaches the check below.
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (((Theme) ((Map.Entry) next).getKey()).nodeId != nodeId);
        Map.Entry entry = (Map.Entry) next;
        if (entry != null && entry.getValue() != null) {
            Diagnostics.report();
        }
    }

    /**
     * Stores each byte array as a ByteBuffer under a key built from "csd-" and its list index, so
     * arrays land at 0, 1, 2 and onward in list order.
     */
    public static void setCodecSpecificData(MediaFormat mediaFormat, List list) {
        for (int i = 0; i < list.size(); i++) {
            ByteBuffer wrap = ByteBuffer.wrap((byte[]) list.get(i));
            String key = HashUtils.format("csd-", i);
            mediaFormat.setByteBuffer(key, wrap);
        }
    }

    /**
     * Maps role values 0, 1, 3, 5, 6 and 7 to Android widget class names; any other value,
     * including 2 and 4, gives null.
     */
    public static final String roleToClassName(int role) {
        if (role == 0) {
            return "android.widget.Button";
        }
        if (role == 1) {
            return "android.widget.CheckBox";
        }
        if (role == 3) {
            return "android.widget.RadioButton";
        }
        if (role == 5) {
            return "android.widget.ImageView";
        }
        if (role == 6) {
            return "android.widget.Spinner";
        }
        if (role == 7) {
            return "android.widget.NumberPicker";
        }
        return null;
    }

    // Calls the callback on ancestor nodes whose key equals the given key, until it returns false.
    public static final void visitAncestorsWithKey(NodeReference nodeReference, Object key, UnaryCallback callback) {
        // An unattached node is reported through ErrorUtils.illegalState before the walk begins.
        if (!((NodeBase) nodeReference).chain.attached) {
            ErrorUtils.illegalState("visitAncestors called on an unattached node");
        }
        // The walk begins at chain.parent. Within one layout it follows parent links, and when
        // they run out it moves to the owner of the next ancestor layout's node chain.
        NodeBase nodeBase = ((NodeBase) nodeReference).chain.parent;
        Theme nearestLayout = Box.nearestLayout(nodeReference);
        while (nearestLayout != null) {
            // Testing bit 0x40000 in the aggregate set first lets a layout with no node of that
            // kind be passed over without visiting each of its nodes.
            if ((((NodeBase) nearestLayout.nodeChain.head).aggregateChildKindSet & 0x40000) != 0) {
                for (; nodeBase != null; nodeBase = nodeBase.parent) {
                    if ((nodeBase.kindSet & 0x40000) != 0) {
                        NodeBase current = nodeBase;
                        NodeVector nodeVector = null;
                        while (current != null) {
                            if (current instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) current;
                                boolean proceed = true;
                                // Nodes with a different key are passed over; only a false return
                                // from the callback ends the walk early.
                                if (key.equals(traversable.key())) {
                                    proceed = ((Boolean) callback.invoke(traversable)).booleanValue();
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((current.kindSet & 0x40000) != 0 && current instanceof DelegatingNode) {
                                // A delegating node is not matched itself; only its delegates
                                // carrying the kind bit are. With exactly one such delegate the
                                // loop moves straight into it without allocating. With two or
                                // more, the current node and each later one go onto a stack
                                // created on demand with capacity 16, and popping that stack
                                // supplies the next node.
                                int count = 0;
                                for (NodeBase delegate = ((DelegatingNode) current).delegate; delegate != null; delegate = delegate.sibling) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (nodeVector == null) {
                                                nodeVector = new NodeVector(new NodeBase[16]);
                                            }
                                            if (current != null) {
                                                nodeVector.add(current);
                                                current = null;
                                            }
                                            nodeVector.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = Box.pop(nodeVector);
                        }
                    }
                }
            }
            // A parent layout without a node chain contributes no nodes, but the climb goes on to
            // its own parent.
            nearestLayout = nearestLayout.parentTheme();
            if (nearestLayout != null) {
                ModifierChain modifierChain = nearestLayout.nodeChain;
                if (modifierChain != null) {
                    nodeBase = (Ancestor) modifierChain.owner;
                    continue;
                }
            }
            nodeBase = null;
        }
    }

    // Calls the callback on ancestor nodes of the same type and key, until it returns false.
    public static final void visitAncestorsSameType(TraversableNode node, UnaryCallback callback) {
        // Walks upward in the same order as visitAncestorsWithKey, using the start node's own key
        // and class as the match.
        NodeBase self = (NodeBase) node;
        if (!self.chain.attached) {
            ErrorUtils.illegalState("visitAncestors called on an unattached node");
        }
        NodeBase nodeBase = self.chain.parent;
        Theme nearestLayout = Box.nearestLayout(node);
        while (nearestLayout != null) {
            if ((((NodeBase) nearestLayout.nodeChain.head).aggregateChildKindSet & 0x40000) != 0) {
                for (; nodeBase != null; nodeBase = nodeBase.parent) {
                    if ((nodeBase.kindSet & 0x40000) != 0) {
                        NodeBase current = nodeBase;
                        NodeVector nodeVector = null;
                        while (current != null) {
                            if (current instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) current;
                                boolean proceed = true;
                                // The runtime class must be exactly the same, so a subclass with
                                // an equal key does not match.
                                if (EqualityUtils.equal(node.key(), traversable.key()) && node.getClass() == traversable.getClass()) {
                                    proceed = ((Boolean) callback.invoke(traversable)).booleanValue();
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((current.kindSet & 0x40000) != 0 && current instanceof DelegatingNode) {
                                int count = 0;
                                for (NodeBase delegate = ((DelegatingNode) current).delegate; delegate != null; delegate = delegate.sibling) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (nodeVector == null) {
                                                nodeVector = new NodeVector(new NodeBase[16]);
                                            }
                                            if (current != null) {
                                                nodeVector.add(current);
                                                current = null;
                                            }
                                            nodeVector.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = Box.pop(nodeVector);
                        }
                    }
                }
            }
            nearestLayout = nearestLayout.parentTheme();
            if (nearestLayout != null) {
                ModifierChain modifierChain = nearestLayout.nodeChain;
                if (modifierChain != null) {
                    nodeBase = (Ancestor) modifierChain.owner;
                    continue;
                }
            }
            nodeBase = null;
        }
    }

    // Walks the subtree depth-first; the callback decides whether to continue, skip a subtree or stop.
    public static final void visitSubtreeByKey(NodeBase nodeBase, String key, UnaryCallback callback) {
        // An unattached node is reported through ErrorUtils.illegalState before the walk begins.
        if (!nodeBase.chain.attached) {
            ErrorUtils.illegalState("visitSubtreeIf called on an unattached node");
        }
        // A stack of branches still to visit; removing from the end gives depth-first order. It is
        // seeded with chain.sibling when present, and otherwise with the children pushed by
        // Box.pushChildren.
        NodeVector nodeVector = new NodeVector(new NodeBase[16]);
        NodeBase self = nodeBase.chain;
        NodeBase first = self.sibling;
        if (first == null) {
            Box.pushChildren(nodeVector, self);
        } else {
            nodeVector.add(first);
        }
        outer:
        while (true) {
            int size = nodeVector.size;
            if (size == 0) {
                return;
            }
            NodeBase branch = (NodeBase) nodeVector.removeAt(size - 1);
            // Inside a popped branch, nodes are visited along sibling links while they stay
            // attached. A branch without the aggregate bit goes straight to pushing its children.
            if ((branch.aggregateChildKindSet & 0x40000) != 0) {
                for (NodeBase node = branch; node != null && node.attached; node = node.sibling) {
                    if ((node.kindSet & 0x40000) != 0) {
                        NodeBase current = node;
                        NodeVector pending = null;
                        while (current != null) {
                            if (current instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) current;
                                TraversalAction traversalAction;
                                // Nodes with another key count as ContinueTraversal without the
                                // callback being called.
                                if (key.equals(traversable.key())) {
                                    traversalAction = (TraversalAction) callback.invoke(traversable);
                                } else {
                                    traversalAction = TraversalAction.ContinueTraversal;
                                }
                                if (traversalAction == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                // Skipping jumps to the next stack entry before pushChildren runs,
                                // so this branch's children are never pushed and later nodes in
                                // the same sibling chain are not visited.
                                if (traversalAction == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((current.kindSet & 0x40000) != 0 && current instanceof DelegatingNode) {
                                int count = 0;
                                for (NodeBase delegate = ((DelegatingNode) current).delegate; delegate != null; delegate = delegate.sibling) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new NodeVector(new NodeBase[16]);
                                            }
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = Box.pop(pending);
                        }
                    }
                }
            }
            // Children are pushed only after the whole branch has been visited, so a parent comes
            // before its descendants.
            Box.pushChildren(nodeVector, branch);
        }
    }

    // Walks the subtree depth-first, calling back on nodes of the same type and key.
    public static final void visitSubtreeSameType(TraversableNode node, UnaryCallback callback) {
        // An unattached node is reported through ErrorUtils.illegalState before the walk begins.
        if (!((NodeBase) node).chain.attached) {
            ErrorUtils.illegalState("visitSubtreeIf called on an unattached node");
        }
        // Uses the same stack walk and skip or cancel handling as visitSubtreeByKey.
        NodeVector nodeVector = new NodeVector(new NodeBase[16]);
        NodeBase self = ((NodeBase) node).chain;
        NodeBase first = self.sibling;
        if (first == null) {
            Box.pushChildren(nodeVector, self);
        } else {
            nodeVector.add(first);
        }
        outer:
        while (true) {
            int size = nodeVector.size;
            if (size == 0) {
                return;
            }
            NodeBase branch = (NodeBase) nodeVector.removeAt(size - 1);
            if ((branch.aggregateChildKindSet & 0x40000) != 0) {
                for (NodeBase child = branch; child != null && child.attached; child = child.sibling) {
                    if ((child.kindSet & 0x40000) != 0) {
                        NodeBase current = child;
                        NodeVector pending = null;
                        while (current != null) {
                            if (current instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) current;
                                TraversalAction traversalAction;
                                // A match needs an equal key and exactly the same runtime class as
                                // the start node; all other nodes continue the walk without a
                                // callback.
                                if (EqualityUtils.equal(node.key(), traversable.key()) && node.getClass() == traversable.getClass()) {
                                    traversalAction = (TraversalAction) callback.invoke(traversable);
                                } else {
                                    traversalAction = TraversalAction.ContinueTraversal;
                                }
                                if (traversalAction == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                if (traversalAction == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((current.kindSet & 0x40000) != 0 && current instanceof DelegatingNode) {
                                int count = 0;
                                for (NodeBase delegate = ((DelegatingNode) current).delegate; delegate != null; delegate = delegate.sibling) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new NodeVector(new NodeBase[16]);
                                            }
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = Box.pop(pending);
                        }
                    }
                }
            }
            Box.pushChildren(nodeVector, branch);
        }
    }

    /**
     * Checks that the next seven bytes are the given header type followed by the six characters
     * named in the error message. With quiet true, each failure returns false instead of throwing.
     * Bytes read before a mismatch stay consumed, so the position has moved even when false is
     * returned.
     */
    public static boolean checkVorbisHeader(int headerType, ParsableByteArray request, boolean quiet) throws RequestException {
        // A short buffer is rejected before any byte is read, so in this case the position is
        // unchanged.
        if (request.bytesLeft() < 7) {
            if (quiet) {
                return false;
            }
            throw RequestException.create("too short header: " + request.bytesLeft(), null);
        }
        if (request.readUnsignedByte() != headerType) {
            if (quiet) {
                return false;
            }
            throw RequestException.create("expected header type " + Integer.toHexString(headerType), null);
        }
        // The && chain stops reading at the first byte that differs.
        if (request.readUnsignedByte() == 118 && request.readUnsignedByte() == 111 && request.readUnsignedByte() == 114 && request.readUnsignedByte() == 98 && request.readUnsignedByte() == 105 && request.readUnsignedByte() == 115) {
            return true;
        }
        if (quiet) {
            return false;
        }
        throw RequestException.create("expected characters 'vorbis'", null);
    }

    /**
     * Scans depth-first under the given node for visible nodes with non-empty bounds that have a
     * scroll action under SemanticsProps.scrollKey and a Progress value above zero. Each such node
     * is added as a ScrollableCandidate at one more than the depth argument, and its subtree is
     * scanned by a recursive call at that depth. Example: called with depth 0, a scrollable child
     * gets depth 1 and a scrollable node inside it gets depth 2.
     */
    public static final void collectScrollableNodes(SemanticsNodeRef semanticsNodeRef, int depth, CandidateCollector candidateCollector) {
        NodeVector nodeVector = new NodeVector(new SemanticsNodeRef[16]);
        List children = semanticsNodeRef.getChildren(false, false);
        while (true) {
            // Children of the node just expanded are appended at the end of the stack and later
            // popped from the end.
            nodeVector.addAll(nodeVector.size, children);
            while (true) {
                int size = nodeVector.size;
                if (size == 0) {
                    return;
                }
                SemanticsNodeRef node = (SemanticsNodeRef) nodeVector.removeAt(size - 1);
                boolean skip = EqualityUtils.shouldSkip(node);
                SemanticsNode semantics = node.semantics;
                SemanticsConfiguration config = semantics.config;
                // Skipped or Hidden nodes are dropped together with their whole subtrees.
                if (!skip && !config.contains(SemanticsKeys.Hidden)) {
                    NodeCoordinator nodeCoordinator = node.coordinator();
                    if (nodeCoordinator == null) {
                        throw HashUtils.stateError("Expected semantics node to have a coordinator.");
                    }
                    CaptureRect rect = Box.toRect(EqualityUtils.boundsOf(nodeCoordinator, true));
                    // Zero or negative width or height likewise drops the node and its subtree.
                    if (rect.left < rect.right && rect.top < rect.bottom) {
                        SemanticsKey semanticsKey = SemanticsProps.scrollKey;
                        Object scrollValue = semantics.config.get(semanticsKey);
                        ResultInvoker scrollAction = (ResultInvoker) scrollValue;
                        Object progressValue = config.get(SemanticsKeys.Progress);
                        ProgressInfo progressInfo = (ProgressInfo) progressValue;
                        if (scrollAction != null && progressInfo != null && ((Number) progressInfo.valueProvider.invoke()).floatValue() > 0.0f) {
                            int childDepth = 1 + depth;
                            ScrollableCandidate scrollableCandidate = new ScrollableCandidate();
                            scrollableCandidate.node = node;
                            scrollableCandidate.depth = childDepth;
                            scrollableCandidate.bounds = rect;
                            scrollableCandidate.coordinator = nodeCoordinator;
                            VarHandle.storeStoreFence();
                            candidateCollector.add(scrollableCandidate);
                            collectScrollableNodes(node, childDepth, candidateCollector);
                            // A candidate's children are not pushed here because the recursive
                            // call already scans them; pushing them too would record nested
                            // candidates twice.
                            continue;
                        }
                        // A visible node that is not a candidate has its children scanned at the
                        // same depth.
                        children = node.getChildren(false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Does nothing by default, so subclasses override it only when they need to.
     */
    public void reset() {
    }

    public abstract String decodePacket(byte[] bytes, int offset, int length) throws DecodeException;

    public abstract int writeStringBytes(String text, byte[] out, int offset, int length);
}
