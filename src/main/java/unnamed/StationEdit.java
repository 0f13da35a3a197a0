package unnamed;

import java.util.ArrayList;

/** The station editor's target: the library index of the station edited, null for a new one. */
public final class StationEdit {
    public final Integer index;

    public StationEdit(Integer index) {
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
