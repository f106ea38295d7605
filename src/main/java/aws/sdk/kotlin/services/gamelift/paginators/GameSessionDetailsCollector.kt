/*
 * Flattens each DescribeGameSessionDetailsResponse page into separate GameSessionDetail items,
 * passing them in list order to the wrapped collector.
 */
package aws.sdk.kotlin.services.gamelift.paginators

import aws.sdk.kotlin.services.gamelift.model.DescribeGameSessionDetailsResponse
import aws.sdk.kotlin.services.gamelift.model.GameSessionDetail
import kotlinx.coroutines.flow.FlowCollector

internal class GameSessionDetailsCollector<T>(
    private val collector: FlowCollector<GameSessionDetail>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if a page of any other type arrives.
        value as DescribeGameSessionDetailsResponse

        value.gameSessionDetails?.forEach { item ->
            collector.emit(item)
        }
    }
}
