/*
 * Groups one instance of each of the three card parsers.
 */
package parser

class ParserSet(
    val preferentialParser: PreferentialParser,
    val plantainParser: PlantainParser,
    val dailyParser: DailyParser
)
