// Stand-in for the compiler-made holder of IView's default methods (obfuscated as mvp.d), which Java
// source cannot name: a(view) runs the default hideLoading body, b(view) the default showLoading body.
package me.jessyan.art.mvp;

public final class d {
    public static void a(IView view) {
    }

    public static void b(IView view) {
    }
}
