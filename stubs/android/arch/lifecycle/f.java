// Stands in for an obfuscated helper of the android.arch lifecycle library whose real name is not known; the
// decompiled callers pass a value to it just before code that was lost (throw null).
package android.arch.lifecycle;

public final class f {

    private f() {
    }

    public static void a(Object value) {
    }
}
