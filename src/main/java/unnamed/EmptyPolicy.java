/*
 * Implements Marker with no members, so an instance carries only its type.
 */
package unnamed;

class EmptyPolicy implements Marker {
}
