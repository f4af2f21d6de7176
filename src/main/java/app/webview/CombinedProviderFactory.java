package app.webview;

import app.settings.SettingsRepository;

public final class CombinedProviderFactory implements pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm {
    public final pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm<SettingsRepository> firstProvider;
    public final pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm<PageRepository> secondProvider;
    public final pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm<PageTracker> thirdProvider;

    @Override
    public Object get() {
        SettingsRepository settings = firstProvider.get();
        PageRepository repository = secondProvider.get();
        PageTracker tracker = thirdProvider.get();
        return new WebPageService(settings, repository, tracker);
    }

    public CombinedProviderFactory(pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm<SettingsRepository> provider,
            pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm<PageRepository> provider2,
            pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm<PageTracker> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }
}
