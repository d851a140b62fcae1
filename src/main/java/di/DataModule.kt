package di

import app.di2.ApplicationSingleton
import app.di2.CombinedParserFactory
import app.di2.DailyParserFactory
import app.di2.ParserSetFactory
import app.di2.PlantainParserFactory
import app.di2.PreferentialParserFactory
import app.di2.TagHolderSingleton
import app.nfc.NfcCardReader
import app.nfc.NfcStateSource
import app.nfc.ScanResultSource
import app.nfc.TagHolderImpl
import app.nfc.TagListener
import org.koin.dsl.binds
import org.koin.dsl.module
import parser.DailyParser
import parser.ParserSet
import parser.PlantainParser
import parser.PreferentialParser

val dataModule = module {
    single<NfcStateSource>(definition = ApplicationSingleton)
    // One holder: MainActivity hands it the tags and the home screen reads its results.
    single<TagHolderImpl>(definition = TagHolderSingleton) binds arrayOf(TagListener::class, ScanResultSource::class)
    factory<NfcCardReader>(definition = CombinedParserFactory)
    factory<ParserSet>(definition = ParserSetFactory)
    factory<PlantainParser>(definition = PlantainParserFactory)
    factory<PreferentialParser>(definition = PreferentialParserFactory)
    factory<DailyParser>(definition = DailyParserFactory)
}
