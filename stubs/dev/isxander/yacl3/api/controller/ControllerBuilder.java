// Stand-in for YACL's ControllerBuilder: the values that an option's widget accepts.
package dev.isxander.yacl3.api.controller;

public interface ControllerBuilder<T> {
    /**
     * YACL's ControllerBuilder has no such method.
     */
    default T constrain(T value) {
        return value;
    }
}
