// Stand-in for a renamed Play services measurement type (f4.f_2, an R8 name, not served under
// it) that k9.d3_2's a() returns; CallbackHolder answers a() by throwing, so nothing reads one.
package f4

open class f_2
