package app.browser.core.action;

import app.browser.core.data.model.Request;
import app.browser.core.target.Target;
import web.browser.network.browser.activity.BrowserActivity;

/**
 * Carries out a request for a page on the target it names.
 */
public interface Promise {
    void handle(BrowserActivity activity, Target target, Request request);
}
