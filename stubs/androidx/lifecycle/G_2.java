// Stand-in for androidx.lifecycle's Observer (obfuscated G_2).
package androidx.lifecycle;

public interface G_2<T> {
}
