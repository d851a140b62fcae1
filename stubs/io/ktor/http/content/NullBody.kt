// Stand-in for Ktor 2's io.ktor.http.content.NullBody, which Ktor 1.6.8 (the version the app
// builds on) lacks: the marker that a body was read and held nothing.
package io.ktor.http.content

object NullBody
