/*
 * Log severities, lowest to highest; comparisons use this declaration order.
 */
package app.logging

enum class LogLevel {
    DEBUG, INFO, ERROR, NONE
}
