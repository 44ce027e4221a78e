// Stand-in for the Flutter engine: no registry serves it here. Only the members this app calls.
package io.flutter.plugin.common;

import io.flutter.view.FlutterView;

/**
 * A named channel on a FlutterView; the Dart side's calls on it reach its handler.
 */
public class MethodChannel {
    private final FlutterView view;
    private final String name;

    public MethodChannel(FlutterView view, String name) {
        this.view = view;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        view.setMethodCallHandler(name, handler);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /**
     * The reply to one call, sent back to the Dart side.
     */
    public interface Result {
        void success(Object result);

        void notImplemented();
    }
}
