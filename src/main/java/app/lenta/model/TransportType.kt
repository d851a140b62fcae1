package app.lenta.model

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

    companion object
}
