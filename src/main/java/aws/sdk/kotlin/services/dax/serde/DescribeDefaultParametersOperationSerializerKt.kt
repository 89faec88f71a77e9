/*
 * Encodes a DescribeDefaultParametersRequest as a JSON object holding its optional MaxResults and
 * NextToken. The serializer class calls it to get the request body bytes.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.DescribeDefaultParametersRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeDefaultParametersOperationBody(context: ExecutionContext, input: DescribeDefaultParametersRequest): ByteArray {
  val serializer = JsonSerializer()
  val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
  val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
  val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
  }
  
  serializer.serializeStruct(OBJ_DESCRIPTOR) {
    // Null inputs are left out rather than written as JSON null, so a request with both fields
    // null produces an object with no members.
    input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
    input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
  }
  return serializer.toByteArray()
}
