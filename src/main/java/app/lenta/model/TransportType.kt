package app.lenta.model

import plus.yeti.plantain.R

/**
 * Each constant carries a fixed integer code, so reordering the entries leaves the codes
 * unchanged.
 */
enum class TransportType(val code: Int) {
    General(0),
    Subway(1),
    Bus(2),
    Trolleybus(3),
    Tram(4),
    Taxi(5),
    ToDevelopers(6);

    /**
     * The type's name as a string resource.
     */
    fun displayName(): Int = when (this) {
        General -> R.string.lenta_transport_common
        Subway -> R.string.lenta_transport_metro
        Bus -> R.string.lenta_transport_bus
        Trolleybus -> R.string.lenta_transport_trolleybus
        Tram -> R.string.lenta_transport_tram
        Taxi -> R.string.lenta_transport_taxi
        ToDevelopers -> R.string.lenta_transport_developers
    }

    /** The type's title in the topic list: its name. */
    val titleRes: Int get() = displayName()

    companion object
}
