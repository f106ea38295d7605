package aws.sdk.kotlin.services.gamelift.paginators

import aws.sdk.kotlin.services.gamelift.model.DescribeGameSessionQueuesResponse
import aws.sdk.kotlin.services.gamelift.model.GameSessionQueue
import kotlinx.coroutines.flow.FlowCollector

internal class GameSessionQueuesCollector<T>(
    private val collector: FlowCollector<GameSessionQueue>
) : FlowCollector<T> {
    /**
     * Each page is unpacked as it arrives, so items reach the collector before the next page is
     * handled.
     */
    override suspend fun emit(value: T) {
        value as DescribeGameSessionQueuesResponse

        // A page whose gameSessionQueues is null or empty adds nothing to the downstream flow.
        value.gameSessionQueues?.forEach { item ->
            collector.emit(item)
        }
    }
}
