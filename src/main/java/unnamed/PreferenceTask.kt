package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Store work started from the screen: 18 waits for the store's first read and sets the ready state, 19 keeps the last tab,
 * 20 stores that the onboarding is finished, 21 the theme mode chosen on it.
 */
@Suppress("UNUSED_PARAMETER")
class PreferenceTask(val preferences: PlaylistStorage, val value: Any?, completion: Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 18) {
            preferences.context.dataStore.data.first<Preferences>()
            (value as MutableState).value = true
        } else if (kind.toInt() == 20) {
            preferences.context.dataStore.edit { it[SettingsKeys.onboardingDoneKey] = true }
        } else if (kind.toInt() == 21) {
            preferences.setStoredSetting(value as ThemeMode)
        } else {
            preferences.context.dataStore.edit { it[SettingsKeys.lastPositionKey] = (value as StationSource).name }
        }
    }
}
