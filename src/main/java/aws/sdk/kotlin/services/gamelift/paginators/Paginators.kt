package aws.sdk.kotlin.services.gamelift.paginators

import aws.sdk.kotlin.services.gamelift.GameLiftClient
import aws.sdk.kotlin.services.gamelift.model.DescribeGameSessionDetailsRequest
import aws.sdk.kotlin.services.gamelift.model.DescribeGameSessionDetailsResponse
import aws.sdk.kotlin.services.gamelift.model.DescribeGameSessionQueuesRequest
import aws.sdk.kotlin.services.gamelift.model.DescribeGameSessionQueuesResponse
import aws.sdk.kotlin.services.gamelift.model.DescribeGameSessionsRequest
import aws.sdk.kotlin.services.gamelift.model.DescribeGameSessionsResponse
import aws.sdk.kotlin.services.gamelift.model.GameSession
import aws.sdk.kotlin.services.gamelift.model.GameSessionDetail
import aws.sdk.kotlin.services.gamelift.model.GameSessionQueue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Pages through describeGameSessions, asking again with each page's nextToken until it is null or empty.
 */
public fun GameLiftClient.describeGameSessionsPaginated(initialRequest: DescribeGameSessionsRequest): Flow<DescribeGameSessionsResponse> = flow {
    var cursor: String? = initialRequest.nextToken
    do {
        val result = describeGameSessions(initialRequest.copy { nextToken = cursor })
        cursor = result.nextToken
        emit(result)
    } while (!cursor.isNullOrEmpty())
}

/** The game sessions of every page, in page order. */
public fun Flow<DescribeGameSessionsResponse>.gameSessions(): Flow<GameSession> = flow { collect(GameSessionsCollector(this)) }

/**
 * Pages through describeGameSessionDetails, asking again with each page's nextToken until it is null or empty.
 */
public fun GameLiftClient.describeGameSessionDetailsPaginated(initialRequest: DescribeGameSessionDetailsRequest): Flow<DescribeGameSessionDetailsResponse> = flow {
    var cursor: String? = initialRequest.nextToken
    do {
        val result = describeGameSessionDetails(initialRequest.copy { nextToken = cursor })
        cursor = result.nextToken
        emit(result)
    } while (!cursor.isNullOrEmpty())
}

/** The game session details of every page, in page order. */
public fun Flow<DescribeGameSessionDetailsResponse>.gameSessionDetails(): Flow<GameSessionDetail> = flow { collect(GameSessionDetailsCollector(this)) }

/**
 * Pages through describeGameSessionQueues, asking again with each page's nextToken until it is null or empty.
 */
public fun GameLiftClient.describeGameSessionQueuesPaginated(initialRequest: DescribeGameSessionQueuesRequest): Flow<DescribeGameSessionQueuesResponse> = flow {
    var cursor: String? = initialRequest.nextToken
    do {
        val result = describeGameSessionQueues(initialRequest.copy { nextToken = cursor })
        cursor = result.nextToken
        emit(result)
    } while (!cursor.isNullOrEmpty())
}

/** The game session queues of every page, in page order. */
public fun Flow<DescribeGameSessionQueuesResponse>.gameSessionQueues(): Flow<GameSessionQueue> = flow { collect(GameSessionQueuesCollector(this)) }
