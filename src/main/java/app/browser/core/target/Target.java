package app.browser.core.target;

/**
 * Where a page request is carried out.
 */
public interface Target {
}
