/*
 * Handles GET /test/insert by creating one form record: it fills a YDParam with fixed app and form
 * settings and four field values, sends it to YDClient as a form-create call, and then replies
 * with McR.success().
 */
package com.syvono.dazhong.controller;

import com.alibaba.fastjson.JSON;
import com.syvono.server.aliwork.YDConf;
import com.syvono.server.aliwork.YDParam;
import com.syvono.server.common.McR;
import com.syvono.service.aliwork.YDClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Validated
@RestController
@RequestMapping("/test")
public class YDController {
    private static final Logger log = LoggerFactory.getLogger(YDController.class);

    @Autowired
    private YDClient ydClient;

    /**
     * Kept on the controller instance, so it is shared by every request; incrementAndGet gives
     * concurrent requests distinct values.
     */
    AtomicInteger index = new AtomicInteger();

    @GetMapping("insert")
    McR dzInsert() {

        // The first request gets 1, the second 2, and so on until the application restarts.
        int number = index.incrementAndGet();

        YDParam ydParam = new YDParam();
        ydParam.setAppType("YOUR_APP_TYPE");
        ydParam.setSystemToken("YOUR_SYSTEM_TOKEN");
        ydParam.setFormUuid("FORM-LK766AC1L2Q34W8OBVVQ998IT10I26VNEK98L31");


        Map<String, Object> data = new HashMap<>();
        // Only this field changes between records; the other three are constants.
        data.put("textField_qzpa61f", number);
        data.put("textField_algkcgh", 65.0314);
        data.put("textField_0aoq38c", 0.0146);
        data.put("textField_6doxlyu", 0.0042);

        // The field map goes out as a single JSON string rather than as separate parameters.
        ydParam.setFormDataJson(JSON.toJSONString(data));

        ydClient.operateData(YDConf.API_FORM_CREATE, ydParam);

        // The value returned by operateData is not checked before replying.
        return McR.success();
    }

}
