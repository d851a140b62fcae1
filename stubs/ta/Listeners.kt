// Stand-ins for the renamed task listeners (ta, R8 names of the Tasks API's OnSuccessListener and
// OnFailureListener, not served under these names), as app/reader/card/CallbackHolder implements
// them with its latch.
package ta

interface b_2 {
    fun onSuccess(result: Any?)
}

interface c_2 {
    fun onFailure(exception: Exception?)
}
