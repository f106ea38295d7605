/*
 * Unpacks each ListContainerFleetsResponse page into its ContainerFleet items and emits them in
 * list order to the wrapped collector.
 */
package aws.sdk.kotlin.services.gamelift.paginators

import aws.sdk.kotlin.services.gamelift.model.ContainerFleet
import aws.sdk.kotlin.services.gamelift.model.ListContainerFleetsResponse
import kotlinx.coroutines.flow.FlowCollector

class ContainerFleetsCollector<T>(private val collector: FlowCollector<ContainerFleet>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A page with a null list emits nothing. A value that is not a ListContainerFleetsResponse
        // throws ClassCastException.
        val items = (value as ListContainerFleetsResponse).containerFleets ?: return
        items.forEach { collector.emit(it) }
    }
}
