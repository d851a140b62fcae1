package usecase

/**
 * Refreshes the data the app keeps from the remote config before it is read: the first-run screen
 * and the route screen call it.
 */
class RemoteConfigService {

    fun fetch() {
        // the metro data (remote "subwayVersion" and "spbSubwayJson"; registered in
        // app/di2/ModuleDefinitions.kt with PlantainRepository, PreferencesStore and
        // FavoritesRepository): issue 6
    }
}
