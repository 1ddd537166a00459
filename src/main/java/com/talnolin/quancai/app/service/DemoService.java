/*
 * Empty service shell whose init performs no work when called.
 */
package com.talnolin.quancai.app.service;

import me.jessyan.art.base.BaseService;

public class DemoService extends BaseService {

    @Override
    public void init() {

    }
}
