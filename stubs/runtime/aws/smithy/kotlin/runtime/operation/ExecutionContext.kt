// Stand-in for the SDK runtime that this library imports: our own small replacement, written from
// the library's calls.
package aws.smithy.kotlin.runtime.operation

/** Per-call context handed to serializers and deserializers; none of them reads it yet. */
class ExecutionContext
