package controllers;

/** Built by DependencyFactory2 case 5; none of its members is read. */
public final class ControllerScope {
}
