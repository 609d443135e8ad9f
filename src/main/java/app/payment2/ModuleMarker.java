/*
 * Declares an interface with no methods, so implementing it adds only a type.
 */
package app.payment2;

public interface ModuleMarker {
}
