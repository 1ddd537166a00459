/*
 * Checks that every generated binding class can inflate its layout against the real app resources.
 * It lists the source files in the binding package and loads each class by name. It then calls
 * that class's static inflate method through reflection, using a themed inflater and a throwaway
 * FrameLayout parent. The three-argument inflate is tried first and the two-argument one next; a
 * class with neither is skipped. Failures thrown inside inflate are collected, so one assertion
 * reports all of them.
 */
package com.talnolin.quancai.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import com.talnolin.quancai.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding class (an included one through its parent) inflates its layout against the real resources, with no failed cast or missing view. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // screens inflate with the app's theme, which the design widgets need
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        // The path is relative to the working directory. File.list returns null if the directory
        // is missing or unreadable, and the next assertion turns that into a plain failure.
        String[] names = new File("src/main/java/com/talnolin/quancai/databinding").list();
        assertNotNull(names);
        for (String name : names) {
            // A file such as FooBinding.java becomes com.talnolin.quancai.databinding.FooBinding.
            // A ClassNotFoundException here is not caught and ends the test.
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name.replace(".java", ""));
            try {
                ViewBinding binding;
                try {
                    // Passing false for attachToRoot means the parent only supplies layout params,
                    // so each call gets a fresh FrameLayout.
                    binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, new FrameLayout(context), false);
                } catch (NoSuchMethodException e) {
                    Method merge;
                    try {
                        // A binding for a merge layout has only this two-argument inflate, which
                        // attaches to the given parent.
                        merge = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    } catch (NoSuchMethodException included) {
                        continue; // an included layout's binding: its parent's inflate binds it
                    }
                    binding = (ViewBinding) merge.invoke(null, inflater, new FrameLayout(context));
                }
                assertNotNull(binding.getRoot());
            } catch (InvocationTargetException e) {
                // Reflection wraps whatever inflate throws, such as a ClassCastException or a
                // missing-view NullPointerException, so the cause is recorded and the loop goes
                // on.
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // The assertion message holds one line per failing binding, so a single run names all of
        // them.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
