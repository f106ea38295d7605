package aws.sdk.kotlin.services.gamelift

import aws.sdk.kotlin.services.gamelift.model.*
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ContainerFleetsTest : StandInTest() {
    @Test
    fun deleteContainerFleet() = runBlocking {
        reply("DeleteContainerFleet", "{}")
        assertNotNull(client.deleteContainerFleet(DeleteContainerFleetRequest { fleetId = "cf-1" }))
        assertEquals("""DeleteContainerFleet {"FleetId":"cf-1"}""", seen.single())
    }

    @Test
    fun deleteContainerGroupDefinition() = runBlocking {
        reply("DeleteContainerGroupDefinition", "{}")
        assertNotNull(client.deleteContainerGroupDefinition(DeleteContainerGroupDefinitionRequest { name = "cgd"; versionNumber = 2 }))
        assertEquals("""DeleteContainerGroupDefinition {"Name":"cgd","VersionNumber":2}""", seen.single())
    }
}
