package unnamed

import android.content.Context
import org.json.JSONObject

/** Where an imported translation file goes: the store keeps it until the language is cleared. */
interface ImportTarget {
    suspend fun update(context: Context, translation: JSONObject)
}
