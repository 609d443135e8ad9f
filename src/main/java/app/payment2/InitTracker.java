package app.payment2;

/** Built by DependencyFactory2 case 14; none of its members is read. */
public final class InitTracker {
}
