package app.payment2;

/**
 * Supplies the store app installation's id to InstallationInfoSource; the container reads it under
 * the name installationIdStorage. None of its members is read.
 */
public final class InstallationIdProvider {
}
