package unnamed

import kotlinx.coroutines.CoroutineScope

/** Stores one setting from the settings page: kinds 1-14 are the store's flags, 15 its number setting. */
class SettingWrite(val storage: PlaylistStorage, val value: Any?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> storage.setFlag1(value as Boolean)
            2 -> storage.setFlag2(value as Boolean)
            3 -> storage.setFlag3(value as Boolean)
            4 -> storage.setFlag4(value as Boolean)
            5 -> storage.setFlag5(value as Boolean)
            6 -> storage.setFlag6(value as Boolean)
            7 -> storage.setFlag7(value as Boolean)
            8 -> storage.setFlag8(value as Boolean)
            9 -> storage.setFlag9(value as Boolean)
            10 -> storage.setFlag10(value as Boolean)
            11 -> storage.setFlag11(value as Boolean)
            12 -> storage.setFlag12(value as Boolean)
            13 -> storage.setFlag13(value as Boolean)
            14 -> storage.setFlag14(value as Boolean)
            else -> storage.setIntSetting(value as Int)
        }
    }
}
