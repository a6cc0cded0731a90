// Stand-in for YACL's BooleanControllerBuilder: a toggle takes either value.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public final class BooleanControllerBuilder implements ControllerBuilder<Boolean> {
    /**
     * The option is ignored here, while YACL's builder keeps it.
     */
    public static BooleanControllerBuilder create(Option<Boolean> option) {
        return new BooleanControllerBuilder();
    }
}
