// Stand-in for the Flutter engine: no registry serves it here. Only the members this app calls.
package io.flutter.plugin.common;

import java.util.Map;

/**
 * One call from the Dart side: the method's name and its named arguments.
 */
public class MethodCall {
    public final String method;
    private final Map<String, Object> arguments;

    public MethodCall(String method, Map<String, Object> arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /**
     * The named argument, or null where the call has no such argument.
     */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        return arguments == null ? null : (T) arguments.get(key);
    }
}
