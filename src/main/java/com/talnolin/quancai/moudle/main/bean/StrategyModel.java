/*
 * Serializable pairing of a title with a list of StrategyItemModel entries. The constructor sets
 * both, setters can replace them, and the list is stored by reference, not copied.
 */
package com.talnolin.quancai.moudle.main.bean;

import java.io.Serializable;
import java.util.List;

public class StrategyModel implements Serializable {
    private List<StrategyItemModel> content;
    private String title;

    public StrategyModel(String title, List<StrategyItemModel> content) {
        this.title = title;
        this.content = content;
    }

    public List<StrategyItemModel> getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(List<StrategyItemModel> content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
