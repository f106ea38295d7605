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
public fun GameLiftClient.describeGameSessionsPaginated(initialRequest: DescribeGameSessionsRequest): Flow<DescribeGameSessionsResponse> =
    pages(initialRequest.nextToken, { describeGameSessions(initialRequest.copy { nextToken = it }) }) { it.nextToken }

/** The game sessions of every page, in page order. */
public fun Flow<DescribeGameSessionsResponse>.gameSessions(): Flow<GameSession> = flow { collect(GameSessionsCollector(this)) }

/**
 * Pages through describeGameSessionDetails, asking again with each page's nextToken until it is null or empty.
 */
public fun GameLiftClient.describeGameSessionDetailsPaginated(initialRequest: DescribeGameSessionDetailsRequest): Flow<DescribeGameSessionDetailsResponse> =
    pages(initialRequest.nextToken, { describeGameSessionDetails(initialRequest.copy { nextToken = it }) }) { it.nextToken }

/** The game session details of every page, in page order. */
public fun Flow<DescribeGameSessionDetailsResponse>.gameSessionDetails(): Flow<GameSessionDetail> = flow { collect(GameSessionDetailsCollector(this)) }

/**
 * Pages through describeGameSessionQueues, asking again with each page's nextToken until it is null or empty.
 */
public fun GameLiftClient.describeGameSessionQueuesPaginated(initialRequest: DescribeGameSessionQueuesRequest): Flow<DescribeGameSessionQueuesResponse> =
    pages(initialRequest.nextToken, { describeGameSessionQueues(initialRequest.copy { nextToken = it }) }) { it.nextToken }

/** The game session queues of every page, in page order. */
public fun Flow<DescribeGameSessionQueuesResponse>.gameSessionQueues(): Flow<GameSessionQueue> = flow { collect(GameSessionQueuesCollector(this)) }

// Fetches the page of each token, starting at [firstToken], until a page's next token is null or empty.
private fun <R> pages(firstToken: String?, fetch: suspend (String?) -> R, nextToken: (R) -> String?): Flow<R> = flow {
    var cursor = firstToken
    do {
        val result = fetch(cursor)
        cursor = nextToken(result)
        emit(result)
    } while (!cursor.isNullOrEmpty())
}
