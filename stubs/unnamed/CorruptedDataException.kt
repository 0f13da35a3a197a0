// Stands in for DataStore's CorruptionException: the stored data could not be read back.
package unnamed

import java.io.IOException

class CorruptedDataException(message: String, cause: Throwable?) : IOException(message, cause)
