package com.talnolin.quancai.moudle.lease.databean;

import com.talnolin.quancai.model.entity.resumePreview.MyResultBean;

public class MyhouseingDatabean extends MyResultBean {
}
