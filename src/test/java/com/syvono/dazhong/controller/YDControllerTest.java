/*
 * Starts a local HTTP server that records every request body posted to the form-create path and
 * points yd.domain at it. It then checks that the controller's second insert reports success and
 * posts form data whose field equals 2.
 */
package com.syvono.dazhong.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpServer;
import com.syvono.server.aliwork.YDConf;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class YDControllerTest {
    static ArrayList<String> posts = new ArrayList<>();

    @BeforeAll
    static void startYida() throws Exception {
        // Port 0 lets the system choose a free port, which is read back after start.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext(YDConf.API_FORM_CREATE, exchange -> {
            posts.add(new String(exchange.getRequestBody().readAllBytes()));
            // Length -1 sends no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // This must be set before the Spring context loads, or yd.domain will not resolve to this
        // server.
        System.setProperty("yd.domain", "http://localhost:" + server.getAddress().getPort());
    }

    @Autowired
    YDController controller;

    @Test
    void insertPostsNumberedRecords() {
        // The first call fills posts index 0, and the assertions below read the second post at
        // index 1.
        controller.dzInsert();
        assertEquals("{\"code\":200,\"msg\":\"success\"}", JSON.toJSONString(controller.dzInsert()));
        // formDataJson holds a JSON string, so it is parsed a second time.
        String data = JSON.parseObject(posts.get(1)).getString("formDataJson");
        assertEquals(2, JSON.parseObject(data).getIntValue("textField_qzpa61f"));
    }
}
