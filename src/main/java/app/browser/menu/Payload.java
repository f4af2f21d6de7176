package app.browser.menu;

import app.browser.core.target.Target;

/**
 * What a menu row acts on.
 */
public final class Payload {
    public Target target;

    public Payload(Target target) {
        this.target = target;
    }
}
