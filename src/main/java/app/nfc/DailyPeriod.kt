package app.nfc

/**
 * The periods a daily card can carry, with their length in minutes; DailyCard.lookupPeriod gives
 * ordinal + 1 (1 = 90 minutes, 2..8 = 1..7 days), 0 for none.
 */
enum class DailyPeriod(val minutes: Int) {
    MINUTES_90(90),
    DAYS_1(1440),
    DAYS_2(2880),
    DAYS_3(4320),
    DAYS_4(5760),
    DAYS_5(7200),
    DAYS_6(8640),
    DAYS_7(10080)
}
