package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.IOException
import omnibeat.app.R
import org.json.JSONObject

/** The imported translation, a JSON object of this app's string names and their texts. */
val customTranslationKey = stringPreferencesKey("custom_translation")

/**
 * Reads a picked translation file: a JSON object from string names to texts. A file that is not
 * such an object throws with the parser's message; one that names none of the app's strings is
 * refused.
 */
fun loadFromUri(context: Context, uri: Uri, resources: Resources): JSONObject {
    val text = context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
        ?: throw IOException(resources.getString(R.string.translation_unreadable))
    val translation = JSONObject(text)
    val names = translation.keys().asSequence().toList()
    if (names.none { resources.getIdentifier(it, "string", context.packageName) != 0 }) {
        throw IOException(resources.getString(R.string.translation_no_strings))
    }
    return translation
}
