// Stand-in for the renamed clock of Play services measurement's service context (a9, an R8 name,
// not served under it) that k9.d3_2's zzax returns; CallbackHolder answers zzax by throwing, so
// nothing reads one.
package a9

open class c_2
