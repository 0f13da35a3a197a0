// Stands in for kotlinx.coroutines' Flow.first under the name the browse tree calls it by.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object Flows {
    suspend fun <T> first(flow: Flow<T>): T = flow.first()
}
