/*
 * Finds a resource id at runtime by reflection on the app's generated R class, picking the nested
 * class whose simple name matches className and reading the static int field called name. Lookup
 * failures are printed and yield 0.
 */
package com.garlator.dyrz.utils;

import android.content.Context;

public class ResourceUtils
{
    public static int getIdByName(Context context, String className, String name)
    {
        String packageName = context.getPackageName();
        Class<?> rClass = null;
        int id = 0;
        try {
            // The R class is looked up under the context's package name, so it must be generated
            // in that package.
            rClass = Class.forName(packageName + ".R");

            Class<?>[] classes = rClass.getClasses();
            Class<?> desireClass = null;

            for (int i = 0; i < classes.length; ++i) {
                // Nested class names look like "pkg.R$drawable", and the part after "$" is
                // compared with className.
                if (classes[i].getName().split("\\$")[1].equals(className)) {
                    desireClass = classes[i];

                    break;
                }
            }

            // getInt reads a static field, so the object argument is ignored. An unknown className
            // leaves id at 0.
            if (desireClass != null) id = desireClass.getField(name).getInt(desireClass);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        return id;
    }
}
