/*
 * Collects seven providers into one object; the constructor stores each one exactly as given, with
 * no null checks, so any field may be null.
 */
package app.payment2;

/** Built by app.di.ServiceFactory case 2; none of its members is read. */
public final class RequestHeadersFactory {
    public final AppVersionProvider appVersionProvider;
    public final UserAgentProvider userAgentProvider;
    public final DeviceInfoProvider deviceInfoProvider;
    public final SessionIdProvider sessionIdProvider;
    public final LocaleProvider localeProvider;
    public final ConnectivityProvider connectivityProvider;
    public final ConfigHolder2 configHolder2;

    /**
     * Each parameter goes to the same-named field; callers that pass them by position must follow
     * this signature's order, because several of these types could be mixed up.
     */
    public RequestHeadersFactory(AppVersionProvider appVersionProvider, UserAgentProvider userAgentProvider, DeviceInfoProvider deviceInfoProvider, SessionIdProvider sessionIdProvider, LocaleProvider localeProvider, ConnectivityProvider connectivityProvider, ConfigHolder2 configHolder2) {
        this.appVersionProvider = appVersionProvider;
        this.userAgentProvider = userAgentProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.sessionIdProvider = sessionIdProvider;
        this.localeProvider = localeProvider;
        this.connectivityProvider = connectivityProvider;
        this.configHolder2 = configHolder2;
    }
}
