/*
 * Flattens DescribeFleetEventsResponse pages into single Event items for the wrapped collector,
 * keeping the order within each page.
 */
package aws.sdk.kotlin.services.gamelift.paginators

import aws.sdk.kotlin.services.gamelift.model.DescribeFleetEventsResponse
import aws.sdk.kotlin.services.gamelift.model.Event
import kotlinx.coroutines.flow.FlowCollector

class EventsCollector<T>(private val collector: FlowCollector<Event>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is cast here, so only DescribeFleetEventsResponse values may be emitted. Null events
        // produce nothing.
        val items = (value as DescribeFleetEventsResponse).events ?: return
        items.forEach { collector.emit(it) }
    }
}
