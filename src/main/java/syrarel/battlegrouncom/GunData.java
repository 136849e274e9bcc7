/*
 * Declares a public class with no fields or methods.
 */
package syrarel.battlegrouncom;

public class GunData {
}
