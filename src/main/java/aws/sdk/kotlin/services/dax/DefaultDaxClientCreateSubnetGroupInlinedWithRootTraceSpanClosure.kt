/*
 * Wraps a CreateSubnetGroup call as a suspending function object whose constructor captures the
 * operation, the owning DefaultDaxClient and the request, so callers can hand the call around and
 * run it later.
 */
package aws.sdk.kotlin.services.dax

import aws.sdk.kotlin.services.dax.model.CreateSubnetGroupRequest
import aws.sdk.kotlin.services.dax.model.CreateSubnetGroupResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

public class DefaultDaxClientCreateSubnetGroupInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<CreateSubnetGroupRequest, CreateSubnetGroupResponse>,
    private val client: DefaultDaxClient,
    private val request: CreateSubnetGroupRequest,
) : suspend (CoroutineScope) -> CreateSubnetGroupResponse {
    /**
     * The response is whatever roundTrip returns after sending the stored request with the client
     * held by DefaultDaxClient.
     */
    override suspend fun invoke(scope: CoroutineScope): CreateSubnetGroupResponse {
        return operation.roundTrip(client.client, request)
    }
}
