// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: a binder built from a use case, an archive record and a locale state; it holds what
// it is built from.
package views;

public class VideoBinder {
    public final UseCase useCase;
    public final records.ArchiveRecord archiveRecord;
    public final core.LocaleState localeState;

    public VideoBinder(UseCase useCase, records.ArchiveRecord archiveRecord, core.LocaleState localeState) {
        this.useCase = useCase;
        this.archiveRecord = archiveRecord;
        this.localeState = localeState;
    }
}
