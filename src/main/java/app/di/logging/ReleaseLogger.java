/*
 * A logger whose put drops every tag and message unwritten.
 */
package app.di.logging;

import app.core.common.parser.ParserFactory;

/** Logs nothing. */
public final class ReleaseLogger implements ParserFactory {
    @Override
    public void put(String tag, String message) {
    }
}
