/*
 * Carries the title of one strategy entry; there is no setter, so the getter is the only way to
 * reach it.
 */
package com.talnolin.quancai.moudle.main.bean;

import java.io.Serializable;

/**
 * 攻略条目：StrategyModel.content 的一项
 */
public class StrategyItemModel implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
