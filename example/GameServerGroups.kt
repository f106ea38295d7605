// Example: runs the game server group and game server operations and prints each result.
package example

import aws.sdk.kotlin.services.gamelift.GameLiftClient
import aws.sdk.kotlin.services.gamelift.model.*

internal suspend fun gameServerGroups(client: GameLiftClient) {
    // One group name is shared by every call below, so changing it here retargets all of them.
    val name = "my-group"
    println("createGameServerGroup: " + client.createGameServerGroup(CreateGameServerGroupRequest {
        gameServerGroupName = name
        roleArn = "arn:aws:iam::111122223333:role/game-servers"
        // SdkUnknown passes the instance type through as its raw string instead of as a named enum
        // member.
        instanceDefinitions = listOf(InstanceDefinition { instanceType = GameServerGroupInstanceType.SdkUnknown("c5.large") })
        launchTemplate = LaunchTemplateSpecification { launchTemplateName = "game-template" }
    }))
    // The listing is capped at 10 groups per response.
    println("listGameServerGroups: " + client.listGameServerGroups(ListGameServerGroupsRequest { limit = 10 }))
    println("updateGameServerGroup: " + client.updateGameServerGroup(UpdateGameServerGroupRequest { gameServerGroupName = name; roleArn = "arn:aws:iam::111122223333:role/other" }))
    // Suspend and resume carry the same single action, built the same way through SdkUnknown with
    // a raw string.
    println("suspendGameServerGroup: " + client.suspendGameServerGroup(SuspendGameServerGroupRequest { gameServerGroupName = name; suspendActions = listOf(GameServerGroupAction.SdkUnknown("REPLACE_INSTANCE_TYPES")) }))
    println("resumeGameServerGroup: " + client.resumeGameServerGroup(ResumeGameServerGroupRequest { gameServerGroupName = name; resumeActions = listOf(GameServerGroupAction.SdkUnknown("REPLACE_INSTANCE_TYPES")) }))
    println("describeGameServerInstances: " + client.describeGameServerInstances(DescribeGameServerInstancesRequest { gameServerGroupName = name }))
    println("listGameServers: " + client.listGameServers(ListGameServersRequest { gameServerGroupName = name }))
    // describeGameServer and updateGameServer both name server-1 inside the group. The update
    // sends gameServerData as a plain string.
    println("describeGameServer: " + client.describeGameServer(DescribeGameServerRequest { gameServerGroupName = name; gameServerId = "server-1" }))
    println("updateGameServer: " + client.updateGameServer(UpdateGameServerRequest { gameServerGroupName = name; gameServerId = "server-1"; gameServerData = "map=forest" }))
    // Deletion comes last, after every other call on the group, and uses the SafeDelete option.
    println("deleteGameServerGroup: " + client.deleteGameServerGroup(DeleteGameServerGroupRequest { gameServerGroupName = name; deleteOption = GameServerGroupDeleteOption.SafeDelete }))
}
