/*
 * Turns DescribeGameSessionsResponse pages into a flow of single GameSession items, kept in each
 * page's order.
 */
package aws.sdk.kotlin.services.gamelift.paginators

import aws.sdk.kotlin.services.gamelift.model.DescribeGameSessionsResponse
import aws.sdk.kotlin.services.gamelift.model.GameSession
import kotlinx.coroutines.flow.FlowCollector

internal class GameSessionsCollector<T>(
    private val collector: FlowCollector<GameSession>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only this response type is accepted; others fail the cast.
        value as DescribeGameSessionsResponse

        value.gameSessions?.forEach { item ->
            collector.emit(item)
        }
    }
}
