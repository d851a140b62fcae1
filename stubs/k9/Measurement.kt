// Stand-ins for renamed Play services measurement types (k9, the app's R8 names, not in any served
// library under these names), as app/reader/card/CallbackHolder implements and calls them: the
// service-context interface d3_2 (context, clock, log, scheduler and a(), which CallbackHolder
// answers by throwing), the network callback l4_2 and its target o6_2, and the scheduler a4_2
// whose f and g pause and resume it.
package k9

import android.content.Context

interface d3_2 {
    fun zzaw(): Context
    fun zzax(): a9.c_2
    fun zzaA(): b3_2
    fun zzaB(): a4_2
    fun a(): f4.f_2
}

interface l4_2 {
    fun c(name: String?, code: Int, error: Throwable?, data: ByteArray?, headers: Map<String?, MutableList<String?>?>?)
}

interface o6_2 {
    fun i(name: String?, code: Int, error: Throwable?, data: ByteArray?, headers: Map<String?, MutableList<String?>?>?)
}

/** The log of a service context; CallbackHolder never reaches one. */
open class b3_2

open class a4_2 {
    var paused = false
        private set

    fun f() {
        paused = true
    }

    fun g() {
        paused = false
    }
}

interface b4_2 {
    fun zzaB(): a4_2
}
