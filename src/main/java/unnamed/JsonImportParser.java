package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads the JSON export back (schemaVersion 1), and keeps custom orders to the library's ids. */
public final class JsonImportParser {
    /**
     * Returns the ids from orderIds that belong to a station, in their order, then the extraIds
     * that belong to a station and are not already listed. Example: stations {a, b, c}, order [b,
     * x], extra [a, b] gives [b, a].
     */
    public static ArrayList mergeKnownIds(List orderIds, ArrayList extraIds, ArrayList stations) {
        ArrayList stationIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(stations, 10));
        int size = stations.size();
        for (int i = 0; i < size; i++) {
            Object station = stations.get(i);
            stationIds.add(((Station) station).stationId);
        }
        Set knownIds = CollectionsKt.toHashSet(stationIds);
        ArrayList ordered = new ArrayList();
        Iterator iterator = orderIds.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (knownIds.contains((String) next)) {
                ordered.add(next);
            }
        }
        List orderedCopy = CollectionsKt.toList(ordered);
        ArrayList extras = new ArrayList();
        int extraCount = extraIds.size();
        for (int i = 0; i < extraCount; i++) {
            Object extra = extraIds.get(i);
            String extraId = (String) extra;
            // This checks against the ordered ids only, so an id repeated in extraIds is added
            // each time. The contains call on a list is linear per extra.
            if (knownIds.contains(extraId) && !orderedCopy.contains(extraId)) {
                extras.add(extra);
            }
        }
        return (ArrayList) CollectionsKt.plus((java.util.Collection) orderedCopy, CollectionsKt.toList(extras));
    }

    /**
     * Builds export data from JSON. Entries that are not objects, or that have a blank stream URL,
     * are dropped. Other missing or blank fields get defaults rather than failing the whole
     * import.
     */
    public static StationExportData parseExport(String json) throws JSONException {
        // getClass() throws NullPointerException on a null input before any parsing.
        json.getClass();
        JSONObject root = new JSONObject(json);
        int schemaVersion = root.optInt("schemaVersion", -1);
        // Only schema version 1 is read. A missing field reads as -1 and is rejected like any
        // other version.
        if (schemaVersion != 1) {
            Checks.require("Unsupported export schema version: " + schemaVersion);
            return null;
        }
        JSONArray stationsArray = root.optJSONArray("stations");
        List list = CollectionsKt.emptyList();
        if (stationsArray != null) {
            List stationsBuilder = CollectionsKt.createListBuilder();
            int length = stationsArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject stationObject = stationsArray.optJSONObject(i);
                if (stationObject != null) {
                    String rawStreamUrl = stationObject.optString("streamUrl");
                    rawStreamUrl.getClass();
                    // The URL is trimmed and cut to 2048 characters before normalizing, and the
                    // blank check applies to the normalized result.
                    String streamUrl = UrlText.normalize(StringsKt.take(StringsKt.trim((CharSequence) rawStreamUrl).toString(), 2048));
                    if (!StringsKt.isBlank(streamUrl)) {
                        String rawTitle = stationObject.optString("title");
                        rawTitle.getClass();
                        String title = StringsKt.trim((CharSequence) rawTitle).toString();
                        if (StringsKt.isBlank(title)) {
                            // A blank title falls back to the first 100 characters of the stream
                            // URL.
                            title = StringsKt.take(streamUrl, 100);
                        }
                        String truncatedTitle = StringsKt.take(title, 100);
                        String id = stationObject.optString("id");
                        id.getClass();
                        // A missing or blank id gets a fresh random UUID, so the same id-less
                        // entry imported twice yields two different ids.
                        if (StringsKt.isBlank(id)) {
                            id = null;
                        }
                        if (id == null) {
                            id = UUID.randomUUID().toString();
                            id.getClass();
                        }
                        JSONArray tagsArray = stationObject.optJSONArray("tags");
                        List tags;
                        if (tagsArray != null) {
                            List tagsBuilder = CollectionsKt.createListBuilder();
                            int tagCount = tagsArray.length();
                            for (int j = 0; j < tagCount; j++) {
                                String rawTag = tagsArray.optString(j);
                                rawTag.getClass();
                                String tag = StringsKt.trim((CharSequence) rawTag).toString();
                                // Tags are trimmed, and tags that are empty after trimming are
                                // dropped before de-duplication.
                                if (tag.length() <= 0) {
                                    tag = null;
                                }
                                if (tag != null) {
                                    tagsBuilder.add(tag);
                                }
                            }
                            List builtTags = CollectionsKt.build(tagsBuilder);
                            HashSet seenTags = new HashSet();
                            ArrayList uniqueTags = new ArrayList();
                            ListIterator it = builtTags.listIterator(0);
                            // Keep the first spelling of each tag, ignoring case.
                            while (true) {
                                ListIterator elementCursor = it;
                                if (!elementCursor.hasNext()) {
                                    break;
                                }
                                Object next = elementCursor.next();
                                String str = (String) next;
                                // Locale.ROOT keeps the case-folding independent of the device
                                // locale, so the same tags de-duplicate identically everywhere.
                                Locale locale = Locale.ROOT;
                                String lowerCase = str.toLowerCase(locale);
                                lowerCase.getClass();
                                if (seenTags.add(lowerCase)) {
                                    uniqueTags.add(next);
                                }
                            }
                            tags = uniqueTags;
                        } else {
                            // Without a tags array, the station shares the empty list.
                            tags = list;
                        }
                        String rawImageUrl = stationObject.optString("imageUrl");
                        rawImageUrl.getClass();
                        String imageUrl = StringsKt.trim((CharSequence) rawImageUrl).toString();
                        if (StringsKt.isBlank(imageUrl)) {
                            imageUrl = null;
                        }
                        boolean isFavorite = stationObject.optBoolean("isFavorite", false);
                        String dateAdded = stationObject.optString("dateAdded");
                        dateAdded.getClass();
                        Object parsedDate;
                        try {
                            // Only strings that Instant.parse accepts are kept, and they are kept
                            // as the original text rather than the reformatted instant. A missing
                            // field reads as "" and fails here.
                            parsedDate = Instant.parse(dateAdded);
                        } catch (Throwable e) {
                            parsedDate = ResultChecks.failure(e);
                        }
                        if (parsedDate instanceof Result.Failure) {
                            dateAdded = null;
                        }
                        if (dateAdded == null) {
                            // An unparsable or missing date becomes the import time.
                            dateAdded = Instant.now().toString();
                            dateAdded.getClass();
                        }
                        stationsBuilder.add(new Station(id, truncatedTitle, streamUrl, tags, imageUrl, isFavorite, dateAdded));
                    }
                }
            }
            list = CollectionsKt.build(stationsBuilder);
        }
        JSONObject sortObject = root.optJSONObject("sort");
        StationSortMode sortMode = StationSortMode.DateAdded;
        if (sortObject != null) {
            String mode = sortObject.optString("mode");
            if (mode != null) {
                // Modes match by exact, case-sensitive enum name. An unknown name falls back to
                // DateAdded, as does a missing sort object.
                Iterator modes = StationSortMode.getEntries().iterator();
                while (true) {
                    if (!modes.hasNext()) {
                        sortMode = null;
                        break;
                    }
                    Object candidate = modes.next();
                    if (Intrinsics.areEqual(((StationSortMode) candidate).name(), mode)) {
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
        boolean ascending = sortObject != null ? sortObject.optBoolean("ascending", false) : false;
        SortSpec sortSpec = new SortSpec(sortMode, ascending);
        // Custom orders keep only ids of stations that survived the import, so ids of dropped
        // entries vanish from the order.
        List stationOrder = filterOrderByIds(parseStringArray(sortObject != null ? sortObject.optJSONArray("customStationOrder") : null), list);
        List favoriteOrder = filterOrderByIds(parseStringArray(sortObject != null ? sortObject.optJSONArray("customFavoriteOrder") : null), list);
        String exportedAt = root.optString("exportedAt");
        exportedAt.getClass();
        // exportedAt is only checked for blankness, not parsed, unlike dateAdded.
        if (StringsKt.isBlank(exportedAt)) {
            exportedAt = null;
        }
        if (exportedAt == null) {
            exportedAt = Instant.now().toString();
            exportedAt.getClass();
        }
        return new StationExportData(list, sortSpec, stationOrder, favoriteOrder, exportedAt);
    }

    /**
     * A null array gives the empty list. Blank entries are dropped, and the remaining entries are
     * kept untrimmed and in order.
     */
    public static List parseStringArray(JSONArray array) {
        if (array == null) {
            return CollectionsKt.emptyList();
        }
        List builder = CollectionsKt.createListBuilder();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            String value = array.optString(i);
            value.getClass();
            if (StringsKt.isBlank(value)) {
                value = null;
            }
            if (value != null) {
                builder.add(value);
            }
        }
        return CollectionsKt.build(builder);
    }

    /**
     * Keeps the ids that belong to a station, in their original order and with duplicates.
     * Example: stations {a, b}, order [b, z, a, b] gives [b, a, b].
     */
    public static List filterOrderByIds(List orderIds, List stations) {
        ArrayList stationIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(stations, 10));
        Iterator it = stations.iterator();
        while (it.hasNext()) {
            stationIds.add(((Station) it.next()).stationId);
        }
        Set knownIds = CollectionsKt.toHashSet(stationIds);
        ArrayList filtered = new ArrayList();
        Iterator ids = orderIds.iterator();
        while (ids.hasNext()) {
            Object next = ids.next();
            if (knownIds.contains((String) next)) {
                filtered.add(next);
            }
        }
        return CollectionsKt.toList(filtered);
    }
}
