/*
 * Static helpers that hand a RequestView to d.a when attaching it and to d.b when detaching it.
 */
package com.talnolin.quancai.listener;

import me.jessyan.art.mvp.d;

public abstract class ViewHelper{

    public static void attachView(RequestView view){
        d.a(view);
    }
    public static void handleViewEvent(RequestView view, int requestCode, int requestType){


    }
    public static void detachView(RequestView view){
        d.b(view);
    }
}
