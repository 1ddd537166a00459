/*
 * Abstract class whose body is empty, so it supplies no state or behaviour.
 */
package com.talnolin.quancai.listener;

public abstract class BaseRecyclerListener {

}
