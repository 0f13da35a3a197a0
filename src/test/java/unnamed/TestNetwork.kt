package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.File
import java.nio.file.Files
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The tests' network: the device online (validated or not), and the local directory the app points at. */
object TestNetwork {
    @JvmStatic
    fun online(context: Context, validated: Boolean) {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (validated) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Serves a copy of stubs/directory from [dir] and points the app's directory address at it. */
    fun directory(dir: File = Files.createTempDirectory("directory").toFile()): DirectoryServer {
        File("stubs/directory").listFiles()!!.forEach { it.copyTo(File(dir, it.name)) }
        val server = DirectoryServer(dir, 0)
        StationApi.baseUrl = server.url
        return server
    }
}
