package controllers;

/** Built by ServiceFactory case 1; none of its members is read. */
public final class ControllerBinding {
}
