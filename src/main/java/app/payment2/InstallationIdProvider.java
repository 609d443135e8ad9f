package app.payment2;

/**
 * Supplies the store app installation's id to InstallationInfoSource; the container reads it under
 * the name installationIdStorage. No member of it is read in the files.
 */
public final class InstallationIdProvider {
}
