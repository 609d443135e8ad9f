package controllers;

/** Built by DependencyFactory2 case 5; no member of it is read in the files. */
public final class ControllerScope {
}
