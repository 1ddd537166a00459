// Stand-in for MVPArt's me.jessyan.art.utils.Preconditions.
package me.jessyan.art.utils;

public final class Preconditions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
