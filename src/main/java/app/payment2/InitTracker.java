package app.payment2;

/** Built by DependencyFactory2 case 14; no member of it is read in the files. */
public final class InitTracker {
}
