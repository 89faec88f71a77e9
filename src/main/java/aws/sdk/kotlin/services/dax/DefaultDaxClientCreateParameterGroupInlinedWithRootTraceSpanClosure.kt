/*
 * Defers one CreateParameterGroup call behind a suspend (CoroutineScope) ->
 * CreateParameterGroupResponse value: the constructor stores the operation, the DefaultDaxClient
 * and the request, and invoking the object performs the exchange.
 */
package aws.sdk.kotlin.services.dax

import aws.sdk.kotlin.services.dax.model.CreateParameterGroupRequest
import aws.sdk.kotlin.services.dax.model.CreateParameterGroupResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

public class DefaultDaxClientCreateParameterGroupInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<CreateParameterGroupRequest, CreateParameterGroupResponse>,
    private val client: DefaultDaxClient,
    private val request: CreateParameterGroupRequest,
) : suspend (CoroutineScope) -> CreateParameterGroupResponse {
    /**
     * Every call repeats the round trip with the same stored request, so invoking this object
     * twice sends the request twice.
     */
    override suspend fun invoke(scope: CoroutineScope): CreateParameterGroupResponse {
        return operation.roundTrip(client.client, request)
    }
}
