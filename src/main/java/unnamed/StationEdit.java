package unnamed;

import java.util.ArrayList;

/**
 * The station editor's target: the library index of the station edited, null for a new one, and the
 * texts the editor starts with (empty for a new station).
 */
public final class StationEdit extends BitrateRange {
    public final Integer index;
    public String title = "";
    public String url = "";
    public String tags = "";
    /** What the stream reports, shown read-only while stream details are on; null shows nothing. */
    public String streamInfo;

    public StationEdit(Integer index) {
        super(index);
        this.index = index;
    }

    /** The editor's tag text: comma-separated, each tag trimmed, empty ones dropped. */
    public static ArrayList parseTags(String text) {
        ArrayList tags = new ArrayList();
        for (String part : text.split(",")) {
            String tag = part.trim();
            if (!tag.isEmpty()) {
                tags.add(tag);
            }
        }
        return tags;
    }
}
