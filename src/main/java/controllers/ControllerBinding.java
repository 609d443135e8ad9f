package controllers;

/** Built by ServiceFactory case 1; no member of it is read in the files. */
public final class ControllerBinding {
}
