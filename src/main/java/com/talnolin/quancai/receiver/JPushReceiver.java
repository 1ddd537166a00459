/*
 * Holds a shared tag-operation counter and a field-only holder for one push tag or alias
 * operation.
 */
package com.talnolin.quancai.receiver;

import java.util.Set;

/**
 * 极光推送标签操作
 */
public class JPushReceiver {
    /**
     * Static and public, so every caller reads and changes the same counter.
     */
    public static int sequence = 1;//标签操作序号

    /**
     * 一次标签/别名操作的参数
     */
    public static class PushTagConfig {
        public boolean enabled;
        public int operation;
        public int action;
        public Set<String> tags;
        public boolean isAliasAction;
    }
}
