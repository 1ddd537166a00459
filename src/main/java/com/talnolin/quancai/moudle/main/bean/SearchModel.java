/*
 * Serializable record of one search, holding its key text, an insert date kept as a string, and an
 * int talentPost. It has plain getters and setters only.
 */
package com.talnolin.quancai.moudle.main.bean;

import java.io.Serializable;

public class SearchModel implements Serializable {
    private String insertDate;
    private String searchKey;
    /**
     * Defaults to 0 until setTalentPost is called, and no value range is enforced.
     */
    private int talentPost;

    public String getInsertDate() {
        return insertDate;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public int getTalentPost() {
        return talentPost;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setTalentPost(int talentPost) {
        this.talentPost = talentPost;
    }
}
