/*
 * Flattens SearchGameSessionsResponse pages into individual GameSession items for the wrapped
 * collector.
 */
package aws.sdk.kotlin.services.gamelift.paginators

import aws.sdk.kotlin.services.gamelift.model.GameSession
import aws.sdk.kotlin.services.gamelift.model.SearchGameSessionsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SearchGameSessionsCollector<T>(
    private val collector: FlowCollector<GameSession>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as SearchGameSessionsResponse

        // A null gameSessions list is skipped, so that page yields nothing.
        value.gameSessions?.forEach { item ->
            collector.emit(item)
        }
    }
}
