/*
 * Emits every ContainerGroupDefinition of each ListContainerGroupDefinitionsResponse page, in
 * order, to the wrapped collector.
 */
package aws.sdk.kotlin.services.gamelift.paginators

import aws.sdk.kotlin.services.gamelift.model.ContainerGroupDefinition
import aws.sdk.kotlin.services.gamelift.model.ListContainerGroupDefinitionsResponse
import kotlinx.coroutines.flow.FlowCollector

class ContainerGroupDefinitionsCollector<T>(private val collector: FlowCollector<ContainerGroupDefinition>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val items = (value as ListContainerGroupDefinitionsResponse).containerGroupDefinitions ?: return
        // Each emit suspends until the downstream collector accepts the item, so the next item
        // waits for it. A null list was already skipped above.
        items.forEach { collector.emit(it) }
    }
}
