package unnamed;

import org.json.JSONException;

/** The JSON import under the name the import coroutine calls: MediaAndExportUtils.parseExport. */
public final class JsonImportParser {
    public static StationExportData parse(String text) throws JSONException {
        return MediaAndExportUtils.parseExport(text);
    }
}
