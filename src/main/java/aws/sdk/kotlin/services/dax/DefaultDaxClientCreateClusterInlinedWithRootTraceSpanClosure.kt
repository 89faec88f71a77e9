/*
 * Packages one CreateCluster call as a suspending function object, so the operation, the client
 * and the request are fixed when it is built and the network call happens only when something
 * invokes it.
 */
package aws.sdk.kotlin.services.dax

import aws.sdk.kotlin.services.dax.model.CreateClusterRequest
import aws.sdk.kotlin.services.dax.model.CreateClusterResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

public class DefaultDaxClientCreateClusterInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<CreateClusterRequest, CreateClusterResponse>,
    private val client: DefaultDaxClient,
    private val request: CreateClusterRequest,
) : suspend (CoroutineScope) -> CreateClusterResponse {
    /**
     * Each invoke runs a new round trip of the stored operation through client.client, returning
     * the CreateClusterResponse it produces.
     */
    override suspend fun invoke(scope: CoroutineScope): CreateClusterResponse {
        return operation.roundTrip(client.client, request)
    }
}
