/*
 * Stores everything one DecreaseReplicationFactor call needs and exposes it as a suspend
 * (CoroutineScope) -> DecreaseReplicationFactorResponse function, so the operation runs only when
 * invoked.
 */
package aws.sdk.kotlin.services.dax

import aws.sdk.kotlin.services.dax.model.DecreaseReplicationFactorRequest
import aws.sdk.kotlin.services.dax.model.DecreaseReplicationFactorResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * The operation, client and request are all fixed at construction, so the closure always targets
 * the same request.
 */
public class DefaultDaxClientDecreaseReplicationFactorInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<DecreaseReplicationFactorRequest, DecreaseReplicationFactorResponse>,
    private val client: DefaultDaxClient,
    private val request: DecreaseReplicationFactorRequest,
) : suspend (CoroutineScope) -> DecreaseReplicationFactorResponse {
    /**
     * Sends the stored request through client.client by way of roundTrip and returns the
     * DecreaseReplicationFactorResponse it yields.
     */
    override suspend fun invoke(scope: CoroutineScope): DecreaseReplicationFactorResponse {
        return operation.roundTrip(client.client, request)
    }
}
