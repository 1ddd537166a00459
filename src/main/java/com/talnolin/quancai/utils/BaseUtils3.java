package com.talnolin.quancai.utils;

/**
 * 基础辅助类
 */

public abstract class BaseUtils3 {
}
