/*
 * Turns a DeleteClusterRequest into a deferred call: the constructor keeps the operation, client
 * and request, and invoking the suspend function performs the deletion round trip.
 */
package aws.sdk.kotlin.services.dax

import aws.sdk.kotlin.services.dax.model.DeleteClusterRequest
import aws.sdk.kotlin.services.dax.model.DeleteClusterResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

public class DefaultDaxClientDeleteClusterInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<DeleteClusterRequest, DeleteClusterResponse>,
    private val client: DefaultDaxClient,
    private val request: DeleteClusterRequest,
) : suspend (CoroutineScope) -> DeleteClusterResponse {
    /**
     * Each invocation issues a fresh DeleteCluster round trip with the same captured request.
     */
    override suspend fun invoke(scope: CoroutineScope): DeleteClusterResponse {
        return operation.roundTrip(client.client, request)
    }
}
