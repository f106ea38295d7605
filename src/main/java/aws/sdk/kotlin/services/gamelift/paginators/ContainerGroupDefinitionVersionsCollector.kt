/*
 * Turns each ListContainerGroupDefinitionVersionsResponse page into its ContainerGroupDefinition
 * items and passes them in order to the wrapped collector, so callers see one flat stream across
 * pages.
 */
package aws.sdk.kotlin.services.gamelift.paginators

import aws.sdk.kotlin.services.gamelift.model.ContainerGroupDefinition
import aws.sdk.kotlin.services.gamelift.model.ListContainerGroupDefinitionVersionsResponse
import kotlinx.coroutines.flow.FlowCollector

class ContainerGroupDefinitionVersionsCollector<T>(private val collector: FlowCollector<ContainerGroupDefinition>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null list skips the page; a value of any other type fails the cast.
        val items = (value as ListContainerGroupDefinitionVersionsResponse).containerGroupDefinitions ?: return
        items.forEach { collector.emit(it) }
    }
}
