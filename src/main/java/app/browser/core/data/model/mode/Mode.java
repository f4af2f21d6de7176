/*
 * An enum of page request modes that holds a single value, DEFAULT.
 */
package app.browser.core.data.model.mode;

public enum Mode {
    DEFAULT
}
