/*
 * Builds the JSON request body for DescribeParameterGroups from a DescribeParameterGroupsRequest
 * and returns the bytes. MaxResults and NextToken are the paging inputs, and ParameterGroupNames
 * optionally narrows the groups.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.DescribeParameterGroupsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Null members are left out, so an unset request is an empty object.
 */
internal fun serializeDescribeParameterGroupsOperationBody(context: ExecutionContext, input: DescribeParameterGroupsRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PARAMETERGROUPNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ParameterGroupNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(PARAMETERGROUPNAMES_DESCRIPTOR)
    }
    // Members are written in the order MaxResults, NextToken, ParameterGroupNames.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // MaxResults is written as a JSON number. For example, maxResults 20 and nextToken "t"
        // give {"MaxResults":20,"NextToken":"t"}.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // An empty list is still written as [], unlike a null list, which is left out.
        input.parameterGroupNames?.let {
            listField(PARAMETERGROUPNAMES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
    // The object is closed by serializeStruct before the bytes are taken.
    return serializer.toByteArray()
}
