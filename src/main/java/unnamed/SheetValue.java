/*
 * The three positions a sheet can be in: hidden, fully expanded or partly expanded.
 */
package unnamed;

public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
