/*
 * Captures one DeleteParameterGroup call as a suspending function object, keeping the operation,
 * the owning DefaultDaxClient and the request so the call can be passed along and run later.
 */
package aws.sdk.kotlin.services.dax

import aws.sdk.kotlin.services.dax.model.DeleteParameterGroupRequest
import aws.sdk.kotlin.services.dax.model.DeleteParameterGroupResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

public class DefaultDaxClientDeleteParameterGroupInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<DeleteParameterGroupRequest, DeleteParameterGroupResponse>,
    private val client: DefaultDaxClient,
    private val request: DeleteParameterGroupRequest,
) : suspend (CoroutineScope) -> DeleteParameterGroupResponse {
    /**
     * Runs roundTrip on the stored operation with client.client and the captured request,
     * returning the resulting DeleteParameterGroupResponse for each call.
     */
    override suspend fun invoke(scope: CoroutineScope): DeleteParameterGroupResponse {
        return operation.roundTrip(client.client, request)
    }
}
