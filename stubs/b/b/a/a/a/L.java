// Stands for the analytics library's log level (Google Analytics v3 Logger.LogLevel, not served).
package b.b.a.a.a;

public enum L {
    INFO
}
