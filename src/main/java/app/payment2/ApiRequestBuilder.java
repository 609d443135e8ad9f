package app.payment2;

/** Built by ServiceFactory case 18; no member of it is read in the files. */
public final class ApiRequestBuilder {
}
